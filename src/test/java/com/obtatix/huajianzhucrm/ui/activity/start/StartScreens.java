package com.obtatix.huajianzhucrm.ui.activity.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the client as the program does and reaches the screens as a user would. */
final class StartScreens {
    private StartScreens() {
    }

    static ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the bottom tab with this label. */
    static void tapTab(MainActivity main, String label) {
        tap((View) find(main.findViewById(R.id.mainTabBar), label).getParent());
    }

    /** A click, then the main looper runs (ButterKnife's click listeners take the next click only after that). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Mine tab, then the nickname ("请登录 / 注册"): the intent of the login screen. */
    static Intent loginIntent(MainActivity main) {
        tapTab(main, "我的");
        tap(main.findViewById(R.id.log_type));
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown TextView with this text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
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
