/*
 * Logs in with Weixin and delivers its answer the way Weixin does, by starting WXEntryActivity
 * with the LoginRet, then checks the JSON result and the login state.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.msdk.api.TokenRet;
import com.tencent.tmgp.boomgame3.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WeixinLoginTest extends PluginTestBase {
    @Test
    public void weixinAnswerThroughWXEntryActivityLogsIn() throws Exception {
        configure();
        install("com.tencent.mm");
        user.login();
        assertEquals("com.tencent.mm", startedApp());

        // On create, the activity's base class passes its intent to WGPlatform.handleCallback,
        // which notifies the plugin's observer.
        Robolectric.buildActivity(WXEntryActivity.class,
                answer(0, "WXOPENID", new TokenRet(3, "WXTOKEN"))).create();

        JSONObject info = successInfo("UserWrapper");
        assertEquals("WXOPENID", info.getString("openid"));
        // Weixin gives no separate pay token here, so pay_token carries the type 3 access token.
        assertEquals("WXTOKEN", info.getString("pay_token"));
        assertEquals("wc_actoken", info.getString("sessionType"));
        assertTrue(user.isLogined());
    }
}
