/*
 * Checks the encrypted request and reply protocol against the stub server. Setup takes the
 * server's first user row as the account. login() sends that account's phone and a given password
 * through the app's Retrofit APIService, with params encoded by AppHelper, and blocks on the
 * single reply. Teardown stops the server after each test.
 */
package com.obtatix.huajianzhucrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import server.StubServer;

/** The protocol every job rests on: encrypted requests reach the server, replies decrypt, logins are kept. */
@RunWith(RobolectricTestRunner.class)
public class CoreProtocolTest {
    private StubServer server;
    private JsonObject account;

    @Before
    public void setUp() {
        server = TestServer.start();
        account = server.store().rows("user").get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RBResponse login(String password) {
        HashMap<String, String> param = new HashMap<>();
        param.put("account", account.get("phone").getAsString());
        param.put("password", password);
        APIService api = new APIFactory().create(APIService.class);
        // toBlocking().first() waits for the reply on the test thread, so no looper pumping is
        // needed here.
        return api.login(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).toBlocking().first();
    }

    @Test
    public void loginReplyIsSavedAndReadBackAsTheUser() {
        RBResponse response = login(account.get("password").getAsString());
        assertEquals(1001, response.code);

        // The encrypted data string is stored as is and read back through getLocalUser.
        SPUitl.saveUser(response.data);
        assertEquals(account.get("userCode").getAsString(), SPUitl.getLocalUser().getUser().getUserCode());

        // Saving an empty string clears the stored login, so getLocalUser returns null.
        SPUitl.saveUser("");
        assertNull(SPUitl.getLocalUser());
    }

    @Test
    public void wrongPasswordAnswersWithTheServersMessageAndDecryptableData() {
        RBResponse response = login("wrong-password");
        assertNotEquals(1001, response.code);
        assertEquals("密码错误", response.msg);
        // Even a failed login carries AES data that decrypts to a JSON object.
        assertTrue(AESUtils.desAESCode(response.data).startsWith("{"));
    }
}
