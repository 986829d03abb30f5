package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.call;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.shows;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import server.StubServer;

/** The older work lists (设备列表, 结算证管理), started by intent: rows, count and search. */
@RunWith(RobolectricTestRunner.class)
public class WorkListsOldTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        call("editSave", "userCode", "HJ0001", "projectName", "李家新房");
        String projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
        call("addWork", "userCode", "HJ0001", "projectCode", projectCode, "stageCode", "449700460003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void equipmentListShowsTheWorkAndSearches() {
        EquipmentListActivity screen = Robolectric.buildActivity(EquipmentListActivity.class).setup().get();
        shows(screen, "李家新房");
        assertEquals("1", ((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_search)).setText("王家");
        TestServer.waitFor(() -> "0".equals(((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString()));
    }

    @Test
    public void settleAccountsListShowsTheWorkOfTheChosenStatusTab() {
        SettleAccountsListActivity screen = Robolectric.buildActivity(SettleAccountsListActivity.class).setup().get();
        shows(screen, "待确认");
        tap(row(screen.findViewById(R.id.title_lv), 0).findViewById(R.id.rl_bg));
        shows(screen, "李家新房");
        assertEquals("1", ((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString());
        tap(row(screen.findViewById(R.id.title_lv), 1).findViewById(R.id.rl_bg));
        TestServer.waitFor(() -> "0".equals(((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString()));

        // the work is planned in 20 days: within a range of months, not within the next week's days
        server.store().rows("work").get(0).addProperty("planStarDate", LocalDate.now().plusDays(20).toString());
        tap(row(screen.findViewById(R.id.title_lv), 0).findViewById(R.id.rl_bg));
        tap(screen.findViewById(R.id.select_time_ly));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        TestServer.waitFor(() -> "1".equals(((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString()));
        OldScreens.settle();
        // opened again, the dialog shows days, and OK asks for those days
        tap(screen.findViewById(R.id.select_time_ly));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        TestServer.waitFor(() -> "0".equals(((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString()));
    }
}
