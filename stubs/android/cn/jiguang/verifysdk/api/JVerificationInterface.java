// Stand-in for JVerification one-click sign-in: always available; loginAuth gives token "jverify-token:" + system property jverify.phone (default 13800000000).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    public static final String TOKEN_PREFIX = "jverify-token:";
    private static JVerifyUIConfig uiConfig;

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(7000, "pre login success"));
    }

    /**
     * No authorisation page is shown and the settings are ignored, unlike JVerification, whose
     * loginAuth shows that page first.
     */
    public static void loginAuth(Context context, final LoginSettings settings, final VerifyListener listener) {
        final String token = TOKEN_PREFIX + System.getProperty("jverify.phone", "13800000000");
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(6000, token, "CM"));
    }
}
