// Stand-in for Tencent's payment SDK (billing, served by no registry): it answers unpaid.
package com.tencent.unipay.plugsdk;

import android.content.Context;

public class UnipayPlugTools {
    public UnipayPlugTools(Context context) {
    }

    /** True: this stand-in is the plug-in. */
    public boolean isInstalledTencentUnipay(Context context) {
        return true;
    }
}
