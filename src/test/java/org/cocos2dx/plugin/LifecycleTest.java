/*
 * Checks that each lifecycle call the game passes to PluginWrapper reaches the sign-in SDK, by
 * reading what the WGPlatform stub logs under its tag, in call order.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LifecycleTest extends PluginTestBase {
    @Test
    public void gameLifecycleReachesTheSignInSdk() {
        configure();
        PluginWrapper.onResume();
        PluginWrapper.onPause();
        PluginWrapper.onStop();
        PluginWrapper.onRestart();
        PluginWrapper.onDestroy();

        // The last entry is "onDestory", the name the stub's WGPlatform.onDestory logs.
        assertEquals(Arrays.asList("onResume", "onPause", "onStop", "onRestart", "onDestory"),
                results("WGPlatform"));
    }
}
