/*
 * Connects the plugin framework's in-app purchase interface to the Unipay service for buying game
 * coins. payForProduct stores the product table and then, inside a PluginWrapper.runOnMainThread
 * runnable, either starts a purchase through addPayment when TencentWrapper reports a login, or
 * starts a QQ login instead. addPayment reads credentials from the shared TencentWrapper.info
 * JSON, creates and binds one static UnipayPlugAPI on first use, and calls SaveGameCoinsWithNum.
 * Unipay answers through unipayStubCallBack, which turns its result code into a payResult call to
 * IAPWrapper.onPayResult. configDeveloperInfo must run first so that TencentWrapper holds the
 * activity and appid.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.tencent.unipay.plugsdk.IUnipayServiceCallBack;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayPlugTools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import org.json.JSONObject;

public class IAPOnlineTencent implements InterfaceIAP{

    private static final String LOG_TAG = "IAPOnlineTencent";
    /**
     * Static, so every instance shares the activity of the most recently constructed adapter; the
     * constructor casts the context, so anything other than an Activity throws ClassCastException.
     */
    private static Activity mContext = null;
    /**
     * The last constructed instance; payResult reports every outcome through it.
     */
    private static IAPOnlineTencent mAdapter = null;
    /**
     * Shared by all instances; besides gating debug logs it picks the Unipay environment in
     * addPayment, test when true and release when false.
     */
    private static boolean bDebug = false;

    /**
     * Product table from the latest payForProduct call; the -2 retry path in unipayStubCallBack
     * passes it to addPayment again.
     */
    Hashtable<String, String> info;

    /**
     * Created and bound on the first addPayment that finds Unipay installed, then reused for every
     * later purchase.
     */
    private static UnipayPlugAPI unipayAPI = null;

    public IAPOnlineTencent(Context context) {
        mContext = (Activity) context;
        mAdapter = this;
    }

    protected static void LogE(String msg, Exception e) {
        Log.e(LOG_TAG, msg, e);
        e.printStackTrace();
    }

    protected static void LogD(String msg) {
        if (bDebug) {
            Log.d(LOG_TAG, msg);
        }
    }

    @Override
    public void configDeveloperInfo(final Hashtable<String, String> cpInfo) {
        PluginWrapper.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                TencentWrapper.initSDK( mContext, cpInfo, bDebug );
            }
        });
    }

    @Override
    public void payForProduct(final Hashtable<String, String> info) {
        // A null table throws here, before the field is set or any work is posted.
        LogD("payForProduct invoked " + info.toString());
        this.info = info;
        PluginWrapper.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                // The else branch only starts a QQ login (type 1 in TencentWrapper.userLogin) and
                // starts no purchase, so the caller has to request payment again after logging in.
                if (TencentWrapper.isLogined()) {
                    addPayment( info );
                } else {
                    TencentWrapper.userLogin(1);
                }
            }
        });
    }

    @Override
    public void setDebugMode(boolean debug) {
        bDebug = debug;
    }

    @Override
    public String getSDKVersion() {
        return TencentWrapper.getSDKVersion();
    }

    /**
     * Codes sent from this class are 0 for success, 1 for failure, and 2 when Unipay itself
     * returns 2.
     */
    private static void payResult( int code, String msg ) {
        IAPWrapper.onPayResult(mAdapter, code, msg);
        // msg may carry the login tokens, so only the code is logged
        LogD("IAPOnlineTencent result : " + code);
    }

    @Override
    public String getPluginVersion() {
        return "1";
    }

    /**
     * Every failure inside, including a missing asset, an undecodable icon or a JSON error, ends
     * in payResult(1, ...) rather than an exception for the caller.
     */
    private void addPayment( Hashtable<String, String> curInfo ) {
        try {
            String goldCount = curInfo.get("goldCount");
            JSONObject loginInfo = TencentWrapper.info;
            LogD( " TencentWrapper.info openid " + loginInfo.optString("openid"));
            // optString gives an empty string for a missing key, so absent login fields reach
            // Unipay as empty strings instead of failing here.
            String userId = loginInfo.optString("openid");
            String userKey = loginInfo.optString("pay_token");
            String sessionId = loginInfo.optString("sessionId");
            String sessionType = loginInfo.optString("sessionType");
            String pf = loginInfo.optString("pf");
            String pfKey = loginInfo.optString("pfkey");
            String zoneId = curInfo.get("zoneid");

            UnipayPlugTools tool = new UnipayPlugTools(mContext);
            // Checked before the API is created, so no service is bound when the Unipay plugin is
            // absent.
            if (!tool.isInstalledTencentUnipay(mContext)) {
                payResult(1, " UnipayPlug not install");
                return;
            }

            if (unipayAPI == null) {
                unipayAPI = new UnipayPlugAPI(mContext);
                unipayAPI.setCallBack(unipayStubCallBack);
                unipayAPI.bindUnipayService();
            }

            // Set on each call, so a debug-mode change takes effect on the next purchase.
            if (bDebug) {
                unipayAPI.setEnv("test");
            } else {
                unipayAPI.setEnv("release");
            }

            unipayAPI.setOfferId(TencentWrapper.appid);
            unipayAPI.setLogEnable(true);
            // The asset icon is decoded and re-encoded as PNG at quality 100 so Unipay receives it
            // as a byte array.
            InputStream icon = mContext.getAssets().open("sample_yuanbao.png");
            Bitmap bmp = BitmapFactory.decodeStream(icon);
            icon.close();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] appResData = baos.toByteArray();
            try {
                LogD("unipayAPI.SaveGoods");
                unipayAPI.SaveGameCoinsWithNum(userId, userKey, sessionId,
                        sessionType, zoneId, pf, pfKey, "common", goldCount, false,
                        appResData);
            } catch (RemoteException e) {
                payResult(1, "Unipay service error");
                e.printStackTrace();
            }
        } catch ( Exception ex ) {
            payResult(1, "Unknown Error");
            LogE("Unknown Error", ex);
        }
    }

    /**
     * Result codes map as follows: 0 reports success with the login info and all callback fields
     * merged into one JSON string; 2 passes on as code 2 with the login info; -2 runs addPayment
     * again; any other code reports failure with resultMsg.
     */
    IUnipayServiceCallBack.Stub unipayStubCallBack = new IUnipayServiceCallBack.Stub() {

        @Override
        public void UnipayCallBack(int resultCode, int payChannel, int payState, int providerState, int saveNum, String resultMsg, String extendInfo) throws RemoteException {
            System.out.println("----------------UnipayCallBack----------------");
            if ( resultCode == -2 ) {
                // retry the payment with the last product info
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        addPayment( info );
                    }
                }, 1);
            } else if ( resultCode == 0 ) {
                try {
                    // Copies the shared login info through its string form, so the result fields
                    // added below do not change TencentWrapper.info.
                    JSONObject retinfo = new JSONObject(TencentWrapper.info.toString());
                    retinfo.put("resultCode", resultCode);
                    retinfo.put("payChannel", payChannel);
                    retinfo.put("payState", payState);
                    retinfo.put("providerState", providerState);
                    retinfo.put("saveNum", saveNum);
                    retinfo.put("resultMsg", resultMsg);
                    retinfo.put("extendInfo", extendInfo);
                    payResult(0, retinfo.toString());
                } catch (Exception e) {
                    // Even when building the merged JSON fails, the payment is still reported as
                    // successful, carrying only the login info.
                    payResult(0,TencentWrapper.info.toString());
                }
            } else if ( resultCode == 2 ) {
                payResult(2, TencentWrapper.info.toString());
            } else {
                payResult(1, resultMsg);
            }
        }

        @Override
        public void UnipayNeedLogin() throws RemoteException {
            System.out.println("----------------UnipayNeedLogin----------------");
        }
    };
}
