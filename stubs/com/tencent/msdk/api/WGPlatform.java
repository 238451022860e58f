// Stand-in for Tencent's sign-in SDK (a sign-in service, served by no registry): a plain
// stand-in that lets the plugins run. Login starts the platform's app, whose answer comes back
// later as an intent carrying a LoginRet under LOGIN_RET.
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.msdk.consts.EPlatform;

public class WGPlatform {
    public static final String LOGIN_RET = "com.tencent.msdk.LoginRet";
    private static final String TAG = "WGPlatform";

    private static Activity sActivity;
    private static MsdkBaseInfo sBaseInfo;
    private static WGPlatformObserver sObserver;

    public static void Initialized(Activity activity, MsdkBaseInfo baseInfo) {
        sActivity = activity;
        sBaseInfo = baseInfo;
    }

    public static void WGSetPermission(int permissions) {
    }

    public static void WGSetObserver(WGPlatformObserver observer) {
        sObserver = observer;
    }

    public static void WGLogin(EPlatform platform) {
        String app = platform == EPlatform.ePlatform_QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            sActivity.getPackageManager().getPackageInfo(app, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LoginRet ret = new LoginRet();
            ret.flag = 2000;
            sObserver.OnLoginNotify(ret);
            return;
        }
        String appId = platform == EPlatform.ePlatform_QQ ? sBaseInfo.qqAppId : sBaseInfo.wxAppId;
        sActivity.startActivity(new Intent(Intent.ACTION_MAIN).setPackage(app)
                .putExtra("appId", appId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Hands the LoginRet that the intent carries to the observer. */
    public static boolean handleCallback(Intent intent) {
        if (intent == null || sObserver == null || !intent.hasExtra(LOGIN_RET)) {
            return false;
        }
        sObserver.OnLoginNotify((LoginRet) intent.getSerializableExtra(LOGIN_RET));
        return true;
    }

    public static boolean wakeUpFromHall(Intent intent) {
        return false;
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onStop() {
        Log.d(TAG, "onStop");
    }

    public static void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public static void onDestory(Activity activity) {
        Log.d(TAG, "onDestory");
    }
}
