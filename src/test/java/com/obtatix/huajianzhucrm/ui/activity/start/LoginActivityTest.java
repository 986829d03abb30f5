/*
 * Each test starts a fresh StubServer through TestServer and stops it afterwards, and takes the
 * first "user" row of its store as the account to log in with. openLogin reaches the login screen
 * the way the app does, from the Mine tab of a newly set-up main screen, and ticks the checkbox
 * before any login path runs. The password, code and one-click paths all end in assertLoggedInAs,
 * which waits for the screen to finish and then checks the stored user, the push alias and the
 * reopened main screen. The failure, privacy-link and logout tests check toasts, started intents
 * and the Mine header instead.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.javabean.DiscoveryEntity;
import com.obtatix.huajianzhucrm.ui.activity.OldScreens;
import com.obtatix.huajianzhucrm.ui.activity.SettingActivity;
import com.obtatix.huajianzhucrm.ui.activity.URLDetailActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The account screens reached from the Mine tab: the three ways to log in, the H5 links and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set up anew for each test; its store holds the seeded rows that expected values are read
     * from.
     */
    private StubServer server;
    /**
     * Its phone, password and userCode are the expected values; the logout test also stores it as
     * the logged-in user.
     */
    private JsonObject seedUser;
    /**
     * Set only by openLogin, so tap and type must not run before it.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        server = TestServer.start();
        seedUser = server.store().rows("user").get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openLogin() {
        // The intent comes from tapping the nickname on the main screen, so the login screen gets
        // the extras the app itself sends.
        login = OldScreens.start(LoginActivity.class, StartScreens.loginIntent(StartScreens.startMain().get()));
        tap(R.id.checkbox);
    }

    /**
     * Returns the first row of this table whose "phone" matches; with no match findFirst().get()
     * throws NoSuchElementException and fails the test.
     */
    private JsonObject row(String entity, String phone) {
        return server.store().rows(entity).stream().filter(r -> phone.equals(r.get("phone").getAsString())).findFirst().get();
    }

    private void tap(int id) {
        OldScreens.tap(login.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Switches to the account and password form, types the seed user's phone and the given
     * password and submits; it does not wait, so callers wait for the reply.
     */
    private void passwordLogin(String password) {
        openLogin();
        tap(R.id.btn_other_phone);
        tap(R.id.account_password_login);
        type(R.id.et_account, seedUser.get("phone").getAsString());
        type(R.id.et_pwd, password);
        tap(R.id.account_btn);
    }

    /** Logged in: the user is stored, the push alias is the user's code and the main screen is opened again. */
    private void assertLoggedInAs(String userCode) {
        // The reply comes through the stub server, so the stored user is read only once the screen
        // has finished.
        TestServer.waitFor(login::isFinishing);
        assertEquals(userCode, SPUitl.getLocalUser().getUser().getUserCode());
        assertEquals(userCode, JPushInterface.getAlias());
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call would
        // see the next one.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInByPassword() {
        passwordLogin(seedUser.get("password").getAsString());
        assertLoggedInAs(seedUser.get("userCode").getAsString());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        passwordLogin("wrong-password");
        // The toast appears only after the server answers, so the test waits for any toast before
        // comparing its text.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stores no user and leaves the login screen open.
        assertNull(SPUitl.getLocalUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInByCode() {
        openLogin();
        tap(R.id.btn_other_phone);
        // After btn_other_phone the screen is in code mode, so the password-login text must not be
        // found in its window.
        assertNull(OldScreens.find(login.getWindow().getDecorView(), "密码登录"));
        String phone = "13912345678";
        type(R.id.et_phone, phone);
        tap(R.id.tv_get_code);
        // The test waits for the "checkCode" row the server writes for this phone and types that
        // code, so it never needs to know how codes are made.
        TestServer.waitFor(() -> server.store().rows("checkCode").stream()
                .anyMatch(r -> phone.equals(r.get("phone").getAsString())));
        type(R.id.et_code, row("checkCode", phone).get("code").getAsString());
        tap(R.id.login_phone_btn);
        TestServer.waitFor(login::isFinishing);
        // The expected userCode is read from the "user" row with this phone after login.
        assertLoggedInAs(row("user", phone).get("userCode").getAsString());
    }

    @Test
    public void logInByOneClick() {
        openLogin();
        // No fields are typed here: one-click login must end logged in as the seed user.
        tap(R.id.btn_one_click_login);
        assertLoggedInAs(seedUser.get("userCode").getAsString());
    }

    @Test
    public void thePrivacyLinkOpensTheWebPage() {
        openLogin();
        tap(R.id.tv_policy);
        // peekNextStartedActivity leaves the intent queued, so the next line still gets it.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(URLDetailActivity.class.getName(), page.getComponent().getClassName());
        DiscoveryEntity.ListBean value = (DiscoveryEntity.ListBean) page.getSerializableExtra("value");
        assertEquals("隐私政策", value.topicName);
        // The URL is the failure message, so a wrong link shows in the report.
        assertTrue(value.shareUrl, value.shareUrl.endsWith("h5/agreementfour"));
    }

    @Test
    public void logOutFromTheSettings() {
        // Wraps seedUser as {"user": …}, encrypts it with the server's encrypt and saves it, so
        // the main screen starts already logged in.
        JsonObject reply = new JsonObject();
        reply.add("user", seedUser);
        SPUitl.saveUser(server.encrypt(reply.toString()));
        ActivityController<MainActivity> main = StartScreens.startMain();
        StartScreens.tapTab(main.get(), "我的");
        assertEquals(seedUser.get("userName").getAsString(), ((TextView) main.get().findViewById(R.id.log_type)).getText().toString());
        assertEquals(seedUser.get("dutiesName").getAsString(), ((TextView) main.get().findViewById(R.id.duty_tv)).getText().toString());

        OldScreens.tap(main.get().findViewById(R.id.rl_5));
        // The settings screen is started with the intent the main screen has just sent from
        // tapping rl_5.
        SettingActivity setting = OldScreens.start(SettingActivity.class, shadowOf(main.get()).getNextStartedActivity());
        OldScreens.tap(setting.findViewById(R.id.submit_tv));

        assertNull(SPUitl.getLocalUser());
        assertTrue(setting.isFinishing());
        // The Mine header is checked again only after the main screen is paused and resumed.
        main.pause().resume();
        assertEquals("请登录 / 注册", ((TextView) main.get().findViewById(R.id.log_type)).getText().toString());
        assertEquals(View.GONE, main.get().findViewById(R.id.duty_tv).getVisibility());
    }
}
