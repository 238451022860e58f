// Stand-in for cocos2d-x plugin-x's UserWrapper (the engine's, served by no registry). The engine
// hands the result to the game's native code; here it is logged, and the game reads it there.
package org.cocos2dx.plugin;

import android.util.Log;

public class UserWrapper {
    public static void onActionResult(InterfaceUser obj, int ret, String msg) {
        Log.d("UserWrapper", ret + " " + msg);
    }
}
