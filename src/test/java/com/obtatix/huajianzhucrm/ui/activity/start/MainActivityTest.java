/*
 * Each test starts a fresh StubServer and then the main screen through StartScreens.startMain,
 * which runs an update check against the store's "appVersion" row. One test raises that row's
 * version before start so the check opens a dialog; updateDialog finds it among shown dialogs by
 * its tv_yes button. The last test opens the quick-create sheet and checks which screen each of
 * its rows starts.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.activity.EstablishApproveActivity;
import com.obtatix.huajianzhucrm.ui.activity.EstablishContractActivity;
import com.obtatix.huajianzhucrm.ui.activity.EstablishTaskActivity;
import com.obtatix.huajianzhucrm.ui.fragment.ItemBoardFragment;
import com.obtatix.huajianzhucrm.ui.fragment.MyFragment;
import com.obtatix.huajianzhucrm.ui.fragment.SupplierFragment;
import com.obtatix.huajianzhucrm.ui.fragment.WorkbenchFragment1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.StubServer;

/** The start screen: its tabs, the update check it runs on start and the quick-create sheet. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsTheTabsAndNoUpdateWhenTheServerVersionIsNotNewer() {
        MainActivity main = StartScreens.startMain().get();
        // A log under the tag "更新" marks that the update check has run, so the later null check is
        // not made before the answer.
        TestServer.waitFor(() -> !ShadowLog.getLogsForTag("更新").isEmpty());

        // Each tap puts that tab's fragment in the manager; containsAll then ignores order and any
        // other fragments.
        for (String tab : new String[]{"项目", "供应商", "我的", "工作台"}) {
            StartScreens.tapTab(main, tab);
        }
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown.add(fragment.getClass());
        }
        assertTrue(shown.containsAll(Arrays.asList(WorkbenchFragment1.class, ItemBoardFragment.class,
                SupplierFragment.class, MyFragment.class)));
        assertNull(updateDialog());
    }

    /** The shown dialog with the update button, or null. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing skips dialogs that were shown earlier and have since been closed.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_yes) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerForcedVersionOpensTheUpdateDialog() {
        JsonObject row = server.store().rows("appVersion").get(0);
        // The row is changed before startMain, so the check at start reads version "9.9.9" with
        // isUpdate "1".
        row.addProperty("version", "9.9.9");
        row.addProperty("isUpdate", "1");

        StartScreens.startMain();
        TestServer.waitFor(() -> updateDialog() != null);

        // A forced update must not be dismissable.
        assertFalse(shadowOf(updateDialog()).isCancelable());
    }

    @Test
    public void theQuickCreateSheetOpensApprovalContractAndTask() {
        MainActivity main = StartScreens.startMain().get();
        main.findViewById(R.id.tion_tv).performClick();
        // The sheet is the latest dialog right after tion_tv is clicked, and the same sheet is
        // used for all three rows.
        Dialog sheet = ShadowDialog.getLatestDialog();

        int[] rows = {R.id.rl_1, R.id.rl_2, R.id.rl_3};
        Class<?>[] screens = {EstablishApproveActivity.class, EstablishContractActivity.class, EstablishTaskActivity.class};
        // rows and screens are paired by index: rl_1 with approval, rl_2 with contract, rl_3 with
        // task.
        for (int i = 0; i < rows.length; i++) {
            sheet.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
