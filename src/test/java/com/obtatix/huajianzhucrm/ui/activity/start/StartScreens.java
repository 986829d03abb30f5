package com.obtatix.huajianzhucrm.ui.activity.start;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.find;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

    /** Mine tab, then the nickname ("请登录 / 注册"): the intent of the login screen. */
    static Intent loginIntent(MainActivity main) {
        tapTab(main, "我的");
        tap(main.findViewById(R.id.log_type));
        return shadowOf(main).getNextStartedActivity();
    }
}
