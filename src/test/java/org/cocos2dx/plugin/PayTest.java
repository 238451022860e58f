package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import com.tencent.msdk.api.TokenRet;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayPlugTools;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Hashtable;

import org.json.JSONObject;
import org.junit.Test;

public class PayTest extends PluginTestBase {
    private static Hashtable<String, String> product(String goldCount) {
        Hashtable<String, String> product = new Hashtable<String, String>();
        product.put("goldCount", goldCount);
        product.put("zoneid", "1");
        return product;
    }

    @Test
    public void payForProductGoesThroughUnipay() throws Exception {
        configure();
        install("com.tencent.mobileqq");

        // Not logged in: no pay result, a QQ login starts instead.
        iap.payForProduct(product("60"));
        idle();
        assertTrue(results("IAPWrapper").isEmpty());
        assertEquals("com.tencent.mobileqq", startedApp());
        PluginWrapper.onNewIntent(answer(0, "QQOPENID", new TokenRet(2, "QQPAY")));

        // Logged in: the payment stand-in answers unpaid, in the release environment.
        iap.payForProduct(product("60"));
        idle();
        assertTrue(lastResult("IAPWrapper").startsWith("2 "));
        assertEquals("SaveGameCoinsWithNum env=release offerId=1100000001 userId=QQOPENID"
                + " zoneId=1 saveValue=60", lastResult("UnipayPlugAPI"));

        // Paid, in the test environment that debug mode picks.
        iap.setDebugMode(true);
        UnipayPlugAPI.setPaidAnswer(true);
        iap.payForProduct(product("120"));
        idle();
        UnipayPlugAPI.setPaidAnswer(false);
        JSONObject info = successInfo("IAPWrapper");
        assertEquals("QQOPENID", info.getString("openid"));
        assertEquals(120, info.getInt("saveNum"));
        assertTrue(lastResult("UnipayPlugAPI").startsWith("SaveGameCoinsWithNum env=test "));

        // The callback's other codes: an unknown one fails with its message, -2 pays again.
        iap.unipayStubCallBack.UnipayCallBack(7, 0, 0, 0, 0, "channel closed", "");
        assertEquals("1 channel closed", lastResult("IAPWrapper"));
        // -2 comes on a binder thread, which has no Looper.
        Thread binder = new Thread(() -> {
            try {
                iap.unipayStubCallBack.UnipayCallBack(-2, 0, 0, 0, 0, "retry", "");
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
        });
        binder.start();
        binder.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(lastResult("IAPWrapper").startsWith("2 "));
        assertTrue(lastResult("UnipayPlugAPI").endsWith("saveValue=120"));

        // Without the payment plug-in, one failure and no payment.
        int count = results("IAPWrapper").size();
        UnipayPlugTools.setInstalledAnswer(false);
        iap.payForProduct(product("60"));
        idle();
        UnipayPlugTools.setInstalledAnswer(true);
        assertEquals(count + 1, results("IAPWrapper").size());
        assertEquals("1  UnipayPlug not install", lastResult("IAPWrapper"));
        assertTrue(lastResult("UnipayPlugAPI").endsWith("saveValue=120"));

        // A remote call that fails, as before the service has bound, is a failure too.
        Field api = IAPOnlineTencent.class.getDeclaredField("unipayAPI");
        api.setAccessible(true);
        api.set(null, new UnipayPlugAPI(game));
        iap.payForProduct(product("60"));
        idle();
        assertEquals("1 Unipay service error", lastResult("IAPWrapper"));
    }
}
