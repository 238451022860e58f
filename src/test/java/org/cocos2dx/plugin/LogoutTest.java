/*
 * Checks that logout before any login sends the game no result, and that logout after a QQ login
 * clears the logged-in state.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.msdk.api.TokenRet;

import org.junit.Test;

public class LogoutTest extends PluginTestBase {
    @Test
    public void logoutEndsTheLogin() {
        configure();
        user.logout();
        idle();
        assertTrue(results("UserWrapper").isEmpty());

        install("com.tencent.mobileqq");
        user.login(1);
        // The QQ answer comes back as the game's new intent, which PluginWrapper hands to every
        // listener.
        PluginWrapper.onNewIntent(answer(0, "QQOPENID", new TokenRet(2, "QQPAY")));
        assertTrue(user.isLogined());

        user.logout();
        idle();
        assertFalse(user.isLogined());
    }
}
