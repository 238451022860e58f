// Stand-in for Tencent's sign-in SDK (a sign-in service, served by no registry): a plain
// stand-in that lets the plugins run.
package com.tencent.msdk.tools;

import android.util.Log;

public class Logger {
    public static void d(Object msg) {
        Log.d("MSDK", String.valueOf(msg));
    }
}
