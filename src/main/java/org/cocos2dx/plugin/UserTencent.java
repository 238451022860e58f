/*
 * Implements the plugin framework's user interface on top of TencentWrapper, which owns the real
 * login state. configDeveloperInfo initializes the shared SDK inside a
 * PluginWrapper.runOnMainThread runnable. login then reports code 1 until initialization has
 * succeeded, reports code 0 at once when already logged in, and otherwise starts a platform login.
 * The result of that login comes later from TencentWrapper's observer through the static mAdapter.
 */
package org.cocos2dx.plugin;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class UserTencent implements InterfaceUser  {
    private static Context mContext = null;
    protected static String TAG = "UserTencent";
    /**
     * Static so that TencentWrapper's login observer can report results; holds the most recently
     * constructed instance.
     */
    public static InterfaceUser mAdapter = null;
    private static boolean isDebug = false;

    protected static void LogE(String msg, Exception e) {
        Log.e(TAG, msg, e);
        e.printStackTrace();
    }

    protected static void LogD(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public UserTencent(Context context) {
        mContext = context;
        mAdapter = this;
    }

    @Override
    public void configDeveloperInfo(final Hashtable<String, String> cpInfo) {
        PluginWrapper.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                try {
                    TencentWrapper.initSDK(mContext, cpInfo, isDebug);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void login() {
        // Type 2 makes TencentWrapper.userLogin choose WeChat, since only type 1 selects QQ.
        login( 2 );
    }

    public void login( final int type ) {
        LogD( "userloging=====" + type );
        if (!TencentWrapper.SDKInited()) {
            UserWrapper.onActionResult(mAdapter,
                    1,
                    "SDK init failed");
            return;
        }

        if (isLogined()) {
            UserWrapper.onActionResult(mAdapter, 0,
                    "Already logined!");
        } else {
            TencentWrapper.userLogin(type);
        }
    }

    @Override
    public void logout() {
        // Logging out while not logged in only writes a debug log and sends no result.
        if (!isLogined()) {
            LogD("User not logined!");
            return;
        }
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                TencentWrapper.userLogout(mContext);
            }
        });
    }

    @Override
    public boolean isLogined() {
        return TencentWrapper.isLogined();
    }

    @Override
    public String getSessionID() {
        LogD("getSessionID() invoked!");
        return TencentWrapper.getSessionID();
    }

    @Override
    public void setDebugMode(boolean debug) {
        isDebug = debug;
    }

    @Override
    public String getPluginVersion() {
        return "1";
    }

    @Override
    public String getSDKVersion() {
        return TencentWrapper.getSDKVersion();
    }
}
