// Stand-in for Tencent's payment SDK (billing, served by no registry): it answers unpaid.
package com.tencent.unipay.plugsdk;

import android.content.Context;

public class UnipayPlugTools {
    private static boolean sInstalled = true;

    public UnipayPlugTools(Context context) {
    }

    /** For tests only. */
    public static void setInstalledAnswer(boolean installed) {
        sInstalled = installed;
    }

    /** True unless a test says otherwise: this stand-in is the plug-in. */
    public boolean isInstalledTencentUnipay(Context context) {
        return sInstalled;
    }
}
