/*
 * Logs in with QQ, which the stub starts as the mobileqq app. It then returns QQ's answer through
 * PluginWrapper.onNewIntent and checks the session the game receives.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.msdk.api.TokenRet;

import org.json.JSONObject;
import org.junit.Test;

public class QqLoginTest extends PluginTestBase {
    @Test
    public void qqAnswerThroughTheGamesNewIntentLogsIn() throws Exception {
        configure();
        install("com.tencent.mobileqq");
        user.login(1);
        assertEquals("com.tencent.mobileqq", startedApp());

        // Type 1 is QQ's access token and type 2 its pay token, and each ends up in its own JSON
        // field below.
        PluginWrapper.onNewIntent(answer(0, "QQOPENID",
                new TokenRet(1, "QQACCESS"), new TokenRet(2, "QQPAY")));

        JSONObject info = successInfo("UserWrapper");
        assertEquals("kp_actoken", info.getString("sessionType"));
        assertEquals("QQPAY", info.getString("pay_token"));
        assertEquals("QQACCESS", info.getString("access_token"));
        assertTrue(user.isLogined());
        // The session id is the QQ open id from the answer.
        assertEquals("QQOPENID", user.getSessionID());
    }
}
