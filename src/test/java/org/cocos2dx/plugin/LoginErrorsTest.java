/*
 * Walks one user plugin through its login failures in turn: before configuration, with Weixin not
 * installed, with a Weixin answer that carries an error flag, and a login repeated after a
 * success.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.msdk.api.TokenRet;
import com.tencent.tmgp.boomgame3.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginErrorsTest extends PluginTestBase {
    @Test
    public void loginReportsEachFailure() {
        // Without configure() the SDK is not initialised, so login fails at once.
        user.login();
        assertEquals("1 SDK init failed", lastResult("UserWrapper"));

        configure();
        user.login();
        // The stub WGLogin finds no Weixin package and reports flag 2000 to the observer, which
        // the game sees as "not install".
        assertEquals("1 not install", lastResult("UserWrapper"));

        install("com.tencent.mm");
        user.login();
        Robolectric.buildActivity(WXEntryActivity.class, answer(2002, "WXOPENID")).create();
        assertEquals("1  fail!", lastResult("UserWrapper"));
        assertFalse(user.isLogined());

        Robolectric.buildActivity(WXEntryActivity.class,
                answer(0, "WXOPENID", new TokenRet(3, "WXTOKEN"))).create();
        user.login();
        // After the successful answer above, a further login reports success without starting
        // Weixin again.
        assertEquals("0 Already logined!", lastResult("UserWrapper"));
    }
}
