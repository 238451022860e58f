/*
 * Checks TencentWrapper.isLandscape against the device configuration: it starts in landscape
 * through the Config qualifier and switches to portrait partway through.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class OrientationTest extends PluginTestBase {
    @Test
    @Config(qualifiers = "land")
    public void landscapeOnlyInLandscape() {
        assertTrue(TencentWrapper.isLandscape(game));
        // Since the configuration changes at runtime, the second call has to read the current
        // orientation.
        RuntimeEnvironment.setQualifiers("port");
        assertFalse(TencentWrapper.isLandscape(game));
    }
}
