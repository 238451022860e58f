/*
 * Runs one scripted session through both plugins and prints the log to standard output instead of
 * asserting anything, so the outcome is read by eye. The Weixin login supplies the open id that
 * the purchase uses. The main looper is idled after configuring, paying and logging out, so that
 * work posted to it runs before the next step.
 */
package org.cocos2dx.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.boomgame3.wxapi.WXEntryActivity;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part, which cocos2d-x's plugin manager does in the real game: loads the two
 * plugins, logs in with Weixin, buys coins, passes on its lifecycle and logs out. The results that
 * the game gets are the UserWrapper and IAPWrapper lines of the printed log.
 * Run: mvn -q test -Dtest=PluginHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    @Test
    public void playTheGame() {
        // Sends Robolectric's captured log to stdout, where the UserWrapper and IAPWrapper result
        // lines appear.
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // PluginWrapper keeps this context for meta-data lookups, and it is set before either
        // plugin is built.
        PluginWrapper.init(game);
        UserTencent user = new UserTencent(game);
        IAPOnlineTencent iap = new IAPOnlineTencent(game);
        user.setDebugMode(true);
        // As PayTest shows, debug mode makes the payment plugin use the test payment environment.
        iap.setDebugMode(true);
        user.configDeveloperInfo(new Hashtable<String, String>());
        iap.configDeveloperInfo(new Hashtable<String, String>());
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("-- login, Weixin not installed");
        // With no Weixin package installed, the stub WGLogin answers flag 2000 at once, so a
        // failure is logged here.
        user.login();

        System.out.println("-- login, Weixin installed; Weixin answers through WXEntryActivity");
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // The package lookup in WGLogin now succeeds, so WGLogin starts Weixin instead of failing.
        shadowOf(game.getPackageManager()).installPackage(weixin);
        user.login();
        LoginRet answer = new LoginRet();
        answer.flag = 0;
        answer.open_id = "OPENID0001";
        answer.pf = "wechat_wx-2001-android";
        answer.pf_key = "PFKEY0001";
        // Type 3 is Weixin's access token, which LoginRet.getAccessToken picks out.
        answer.token.add(new TokenRet(3, "WXTOKEN0001"));
        // Creating WXEntryActivity with the answer under LOGIN_RET plays Weixin's reply: the stub
        // base activity passes the intent to WGPlatform.handleCallback and then finishes.
        Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra(WGPlatform.LOGIN_RET, answer)).create();

        System.out.println("-- buy 60 coins in zone 1");
        Hashtable<String, String> product = new Hashtable<String, String>();
        product.put("goldCount", "60");
        product.put("zoneid", "1");
        // This works only after the login above; PayTest shows that without a login it starts a QQ
        // login instead.
        iap.payForProduct(product);
        // No paid answer has been set, so the payment stub answers code 2 and the purchase reports
        // unpaid.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("-- the game pauses and resumes");
        PluginWrapper.onPause();
        PluginWrapper.onResume();

        System.out.println("-- logout");
        user.logout();
        shadowOf(Looper.getMainLooper()).idle();
        // Expected false, as LogoutTest checks after idling the looper.
        System.out.println("isLogined: " + user.isLogined());
    }
}
