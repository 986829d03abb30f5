/*
 * Two test steps live here, and each test runs its own calls to them. `call` sends a named
 * `APIService` request with the same device and user fields the screens pass, blocks for the
 * reply, and returns its decrypted data as JSON. `shows` and `find` poll and search a screen's
 * view tree for a visible TextView whose text contains a given string.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;

import java.util.HashMap;

import rx.Observable;

/** Steps of the tests of the other-version screens: the app's own API calls, and finding shown texts. */
final class OldSteps {
    private OldSteps() {
    }

    /** Calls the APIService method of this name with these parameters, as the screens do; returns the reply's data. */
    @SuppressWarnings("unchecked")
    static JsonObject call(String method, String... keyValues) {
        HashMap<String, String> param = new HashMap<>();
        // Arguments are read as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            param.put(keyValues[i], keyValues[i + 1]);
        }
        try {
            // The method is looked up by name with six String parameters, so a missing name or a
            // different signature ends up as an AssertionError.
            Observable<RBResponse> o = (Observable<RBResponse>) APIService.class
                    .getMethod(method, String.class, String.class, String.class, String.class, String.class, String.class)
                    .invoke(new APIFactory().create(APIService.class), AppHelper.enCodeParamForRetrofit(param),
                            App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
            RBResponse r = o.toBlocking().first();
            // Any reply code other than 1001 fails the test, with the method name and the server's
            // message.
            if (r.code != 1001) {
                throw new AssertionError(method + ": " + r.msg);
            }
            // The reply's data is decrypted with `AESUtils.desAESCode` and must parse as a JSON
            // object; any other shape throws.
            return JsonParser.parseString(AESUtils.desAESCode(r.data)).getAsJsonObject();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows this text. */
    static void shows(Activity screen, String text) {
        // The whole decor view is searched again on each poll, so text that appears later, after a
        // server reply, is found.
        TestServer.waitFor(() -> find(screen.getWindow().getDecorView(), text) != null);
    }

    /** The shown TextView whose text contains this text, or null. */
    static TextView find(View view, String text) {
        // A null view is allowed, and an invisible or gone view hides its whole subtree from the
        // search.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match is a contained substring, not an exact one as in `OldScreens.find`, so "李四合同"
        // also matches a longer line; an empty text matches the first visible TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // The search is depth-first in child order and returns the first match.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
