// Stand-in for Tencent's payment SDK (billing, served by no registry): it answers unpaid.
// A saving answers resultCode 2 (the user left without paying) unless a test's own call to
// setPaidAnswer has asked for a paid one; nothing else sets it.
package com.tencent.unipay.plugsdk;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public class UnipayPlugAPI {
    private static boolean sPaidAnswer = false;

    private IUnipayServiceCallBack callBack;
    private boolean bound = false;
    private String env;
    private String offerId;
    private boolean logEnable = false;

    public UnipayPlugAPI(Context context) {
    }

    /** For tests only. */
    public static void setPaidAnswer(boolean paid) {
        sPaidAnswer = paid;
    }

    public void setCallBack(IUnipayServiceCallBack callBack) {
        this.callBack = callBack;
    }

    public void bindUnipayService() {
        bound = true;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void SaveGameCoinsWithNum(String userId, String userKey, String sessionId,
            String sessionType, String zoneId, String pf, String pfKey, String acctType,
            String saveValue, boolean isCanChange, byte[] resData) throws RemoteException {
        if (!bound || callBack == null) {
            throw new RemoteException("Unipay service not bound");
        }
        if (logEnable) {
            Log.d("UnipayPlugAPI", "SaveGameCoinsWithNum env=" + env + " offerId=" + offerId
                    + " userId=" + userId + " zoneId=" + zoneId + " saveValue=" + saveValue);
        }
        if (sPaidAnswer) {
            callBack.UnipayCallBack(0, 0, 0, 0, Integer.parseInt(saveValue), "paid", "");
        } else {
            callBack.UnipayCallBack(2, 0, 0, 0, 0, "user left without paying", "");
        }
    }
}
