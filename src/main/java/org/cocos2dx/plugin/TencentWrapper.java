/*
 * Holds process-wide MSDK login state: the activity, the QQ app id, a login flag, and a JSON
 * object of credentials that IAPOnlineTencent reads for payments. initSDK runs once. It configures
 * WGPlatform from PluginWrapper.getMetaString values and registers an observer that fills info and
 * reports login outcomes to UserWrapper through UserTencent.mAdapter. It also forwards the host's
 * lifecycle events to WGPlatform through a PluginListener. userLogin starts a QQ or WeChat login
 * whose outcome arrives later through that observer, and isLogined and getSessionID read the state
 * it leaves.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.Logger;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentWrapper {
    /**
     * Set by initSDK; the listener's onDestroy passes it to WGPlatform.onDestory.
     */
    private static Activity activity;
    /**
     * Becomes true only after every step of initSDK succeeds; an exception leaves it false, so a
     * later initSDK call tries the whole setup again.
     */
    private static boolean isInited = false;
    /**
     * Set true only by a login notification with flag 0; cleared by userLogout or by a userLogin
     * that throws.
     */
    private static boolean mLogined = false;
    private static boolean waitHandle = false;

    /**
     * The qqAppId meta string without its first character; also used as the MSDK offer id and the
     * Unipay offer id.
     */
    public static String appid;
    /**
     * Keys are only added or overwritten, never removed, so values from an earlier login stay
     * after userLogout.
     */
    public static JSONObject info = new JSONObject();

    /**
     * Calls after a successful run do nothing, so when both the user and the IAP plugin call it,
     * the first caller's activity is kept.
     */
    public static void initSDK( Context ctx, Hashtable<String, String> cpInfo, boolean isDebug ) {
        if ( !isInited ) {
            try {
                activity = (Activity)ctx;
                // substring(1) drops one character, so a meta value of length n gives an id of
                // length n-1; a null or empty value throws and leaves isInited false.
                appid = PluginWrapper.getMetaString("qqAppId").substring(1);

                MsdkBaseInfo baseInfo = new MsdkBaseInfo();
                baseInfo.qqAppId = appid;
                baseInfo.qqAppKey = PluginWrapper.getMetaString("qqAppKey");
                baseInfo.wxAppId = PluginWrapper.getMetaString("wxAppId");
                baseInfo.wxAppKey = PluginWrapper.getMetaString("wxAppKey");
                baseInfo.offerId = appid;

                WGPlatform.Initialized(activity, baseInfo);
                WGPlatform.WGSetPermission(0xffffff);

                // handle call back from msdk
                WGPlatform.handleCallback(activity.getIntent());
                WGPlatform.WGSetObserver(new WGPlatformObserver() {

                    @Override
                    public void OnLoginNotify(LoginRet loginRet) {
                        // Flag 0 records success, 2000 and 2001 report "not install", 2002 and
                        // 2004 report failure, and any other flag is ignored with no result sent.
                        switch (loginRet.flag) {
                            case 0:
                                // 登录成功
                                mLogined = true;
                                try {
                                    info.put("openid", loginRet.open_id);
                                    info.put("access_token", loginRet.getAccessToken());
                                    info.put("pf", loginRet.pf);
                                    info.put("pfkey", loginRet.pf_key);

                                    // A type 2 token writes the kp_actoken session fields and a
                                    // type 3 token the wc_actoken ones; if both appear, whichever
                                    // comes later in the list wins, because each put overwrites
                                    // the same keys.
                                    for (TokenRet token : loginRet.token) {
                                        switch (token.type) {
                                            case 2:
                                                info.put("pay_token", token.value);
                                                info.put("sessionType", "kp_actoken");
                                                info.put("sessionId", "openid");
                                                break;
                                            case 3:
                                                info.put("sessionType", "wc_actoken");
                                                info.put("sessionId", "hy_gameid");
                                                info.put("pay_token", token.value);
                                                break;
                                        }
                                    }
                                    Log.d("UserTencent", "login succeeded, openid: " + info.optString("openid"));
                                    UserWrapper.onActionResult(UserTencent.mAdapter, 0, info.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                break;
                            case 2000:
                            case 2001:
                                UserWrapper.onActionResult(
                                        UserTencent.mAdapter,
                                        1,
                                        "not install");
                                break;
                            case 2002:
                            case 2004:
                                // 登录失败
                                UserWrapper.onActionResult(
                                        UserTencent.mAdapter,
                                        1,
                                        " fail!");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void OnWakeupNotify(WakeupRet wakeupRet) {
                    }
                });

                // Both branches handle the intent in the same way and differ only in the log
                // message.
                if (WGPlatform.wakeUpFromHall(activity.getIntent())) {
                    Logger.d("LoginPlatform is Hall");
                    Logger.d(activity.getIntent());
                    WGPlatform.handleCallback(activity.getIntent());
                } else {
                    Logger.d("LoginPlatform is not Hall");
                    Logger.d(activity.getIntent());
                    WGPlatform.handleCallback(activity.getIntent());
                }

                // Added only on a successful initialisation; onActivityResult always returns
                // false.
                PluginWrapper.addListener(new PluginListener() {

                    @Override
                    public void onCreate() {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResume() {
                        WGPlatform.onResume();
                    }

                    @Override
                    public void onPause() {
                        WGPlatform.onPause();
                    }

                    @Override
                    public void onStop() {
                        WGPlatform.onStop();
                    }

                    @Override
                    public void onDestroy() {
                        WGPlatform.onDestory(activity);
                    }

                    @Override
                    public void onNewIntent(Intent intent) {
                        WGPlatform.handleCallback(intent);
                    }

                    @Override
                    public void onRestart() {
                        WGPlatform.onRestart();
                    }

                    @Override
                    public void onSaveInstanceState(Bundle outState) {

                    }

                    @Override
                    public void onRestoreInstanceState(Bundle state) {

                    }

                    @Override
                    public void onBackPressed() {

                    }

                    @Override
                    public boolean onActivityResult(int requestCode,
                                                    int resultCode, Intent data) {
                        return false;
                    }
                });

                isInited = true;
            } catch (Exception e) {
                isInited = false;
                e.printStackTrace();
            }
        }
    }

    public static boolean SDKInited() {
        return isInited;
    }

    /**
     * Any orientation other than landscape or portrait is treated as portrait, so only an explicit
     * landscape configuration returns true.
     */
    public static boolean isLandscape(Context ctx) {
        int orientation = ctx.getResources().getConfiguration().orientation;
        if (orientation != Configuration.ORIENTATION_LANDSCAPE
                && orientation != Configuration.ORIENTATION_PORTRAIT) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getSDKVersion() {
        return "2.3.8";
    }

    /**
     * Type 1 selects QQ and any other value selects WeChat; the outcome arrives asynchronously
     * through the observer set in initSDK, not from this call.
     */
    public static void userLogin(int loginType) {
        try {
            if (loginType == 1) {
                WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
            } else {
                WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
            }
        } catch (Exception e) {
            mLogined = false;
            waitHandle = false;
        }
    }

    /**
     * Only clears the local flag; WGPlatform is not called and info keeps its credentials.
     */
    public static void userLogout(Context ctx) {
        try {
            mLogined = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isLogined() {
        return mLogined;
    }

    /**
     * optString never returns null, so this yields the stored openid, or an empty string when
     * there is none.
     */
    public static String getSessionID() {
        return info != null && info.optString("openid") != null ? info.optString("openid") : "";
    }
}
