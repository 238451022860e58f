package org.cocos2dx.plugin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Joins the plugins as the game does; each test class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {
    protected Activity game;
    protected UserTencent user;
    protected IAPOnlineTencent iap;

    @Before
    public void loadPlugins() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        PluginWrapper.init(game);
        user = new UserTencent(game);
        iap = new IAPOnlineTencent(game);
    }

    protected void configure() {
        user.configDeveloperInfo(new Hashtable<String, String>());
        iap.configDeveloperInfo(new Hashtable<String, String>());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        shadowOf(game.getPackageManager()).installPackage(info);
    }

    /** The package of the app that the last login started, or null. */
    protected String startedApp() {
        Intent started = shadowOf(game).getNextStartedActivity();
        return started == null ? null : started.getPackage();
    }

    /** An app's login answer, as the intent that carries it back. */
    protected static Intent answer(int flag, String openId, TokenRet... tokens) {
        LoginRet ret = new LoginRet();
        ret.flag = flag;
        ret.open_id = openId;
        ret.pf = "pf-" + openId;
        ret.pf_key = "pfkey-" + openId;
        ret.token.addAll(Arrays.asList(tokens));
        return new Intent().putExtra(WGPlatform.LOGIN_RET, ret);
    }

    /** The results that reached the game through the wrapper ("UserWrapper" or "IAPWrapper"). */
    protected static List<String> results(String wrapper) {
        List<String> results = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(wrapper)) {
            results.add(item.msg);
        }
        return results;
    }

    protected static String lastResult(String wrapper) {
        List<String> all = results(wrapper);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The JSON of the wrapper's last result, which must be a success (0). */
    protected static JSONObject successInfo(String wrapper) throws JSONException {
        String result = lastResult(wrapper);
        assertTrue(result, result != null && result.startsWith("0 "));
        return new JSONObject(result.substring(2));
    }
}
