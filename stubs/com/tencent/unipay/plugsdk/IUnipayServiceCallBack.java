// Stand-in for Tencent's payment SDK (billing, served by no registry): it answers unpaid.
package com.tencent.unipay.plugsdk;

import android.os.Binder;
import android.os.RemoteException;

public interface IUnipayServiceCallBack {
    void UnipayCallBack(int resultCode, int payChannel, int payState, int providerState,
            int saveNum, String resultMsg, String extendInfo) throws RemoteException;

    void UnipayNeedLogin() throws RemoteException;

    abstract class Stub extends Binder implements IUnipayServiceCallBack {
    }
}
