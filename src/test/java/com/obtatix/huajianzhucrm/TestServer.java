package com.obtatix.huajianzhucrm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the replacement server in-process on a free port and points the client's setting at it. */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() {
        String key = RuntimeEnvironment.getApplication().getString(R.string.aes_key);
        StubServer server = StubServer.start(0, key);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Logs the seed account in through the login API and keeps the reply as the app does (SPUitl.saveUser). */
    public static void login(StubServer server) {
        HashMap<String, String> param = new HashMap<>();
        param.put("account", server.store().rows("user").get(0).get("phone").getAsString());
        param.put("password", server.store().rows("user").get(0).get("password").getAsString());
        RBResponse response = new APIFactory().create(APIService.class).login(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).toBlocking().first();
        SPUitl.saveUser(response.data);
    }

    /** Runs the main looper until the condition holds (the RxJava work answers on the main thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
