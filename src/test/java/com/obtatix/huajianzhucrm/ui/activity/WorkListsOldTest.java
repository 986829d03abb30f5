/*
 * Exercises two older list screens, the equipment list and the settle-accounts list, under
 * Robolectric against a stub server. setUp starts and logs into the server, then creates a project
 * through editSave and one work item for it through addWork, so each test begins with that project
 * and its work. Tests add more work, change a planned date straight in the store, and drive the
 * status tabs, the date dialog and the search box, checking the count label and the row count. The
 * dates and count helpers wrap the date dialog and the wait on that label.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.call;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.shows;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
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
import org.robolectric.android.controller.ActivityController;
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
        // The new project's code is read back from the store, because addWork needs it.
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
    public void equipmentListStartsAgainAtTheFirstPageAfterMorePages() {
        // 11 more works under a second project make 12 in all, more than a first page of 10.
        String projectCode = project("王家老宅");
        for (int i = 0; i < 11; i++) {
            call("addWork", "userCode", "HJ0001", "projectCode", projectCode, "stageCode", "449700460003",
                    "planStarDate", LocalDate.now().toString());
        }
        ActivityController<EquipmentListActivity> controller = Robolectric.buildActivity(EquipmentListActivity.class).setup();
        EquipmentListActivity screen = controller.get();
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        shows(screen, "待确认");
        // a return to the screen, a tab, a confirmed date range and a search each show the first page alone
        for (Runnable step : new Runnable[]{() -> controller.pause().stop().restart().start().resume(),
                () -> tap(row(screen.findViewById(R.id.title_lv), 0).findViewById(R.id.rl_bg)),
                () -> dates(screen, R.id.dialog_ok), () -> ((EditText) screen.findViewById(R.id.et_search)).setText("王家")}) {
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            // loadMore fetches the second page, so the list holds more than 10 rows before each
            // step.
            screen.loadMore();
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() > 10);
            int more = rows.getAdapter().getItemCount();
            step.run();
            // Waiting for the count to change and then checking it is 10 shows the step replaced
            // the rows instead of adding to them.
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() != more);
            assertEquals(10, rows.getAdapter().getItemCount());
        }
        // After the search for 王家, only the 11 works of 王家老宅 are counted.
        assertEquals("11", OldScreens.text(screen, R.id.risk_number_tv));
    }

    @Test
    public void equipmentListAsksForTheDaysOrMonthsLastConfirmed() {
        // 李家新房's work is planned in 20 days, 王家老宅's today: a week's days hold the one, months both
        server.store().rows("work").get(0).addProperty("planStarDate", LocalDate.now().plusDays(20).toString());
        call("addWork", "userCode", "HJ0001", "projectCode", project("王家老宅"), "stageCode", "449700460003",
                "planStarDate", LocalDate.now().toString());
        EquipmentListActivity screen = Robolectric.buildActivity(EquipmentListActivity.class).setup().get();
        // Both works are counted before any date has been confirmed.
        count(screen, "2");
        dates(screen, R.id.dialog_ok);
        count(screen, "1");
        // the month tab, closed without OK, leaves the days in force
        dates(screen, R.id.rl_2, R.id.dialog_cancel_tv);
        ((EditText) screen.findViewById(R.id.et_search)).setText("李家");
        count(screen, "0");
        dates(screen, R.id.rl_2, R.id.dialog_ok);
        count(screen, "1");
        // opened again, the dialog shows days, and OK asks for those days
        dates(screen, R.id.dialog_ok);
        count(screen, "0");
    }

    @Test
    public void settleAccountsListShowsTheWorkOfTheChosenStatusTab() {
        SettleAccountsListActivity screen = Robolectric.buildActivity(SettleAccountsListActivity.class).setup().get();
        shows(screen, "待确认");
        // Status tab 0 lists the seeded work; tab 1 lists none of it.
        tap(row(screen.findViewById(R.id.title_lv), 0).findViewById(R.id.rl_bg));
        shows(screen, "李家新房");
        assertEquals("1", ((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString());
        tap(row(screen.findViewById(R.id.title_lv), 1).findViewById(R.id.rl_bg));
        TestServer.waitFor(() -> "0".equals(((TextView) screen.findViewById(R.id.risk_number_tv)).getText().toString()));

        // the work is planned in 20 days: within a range of months, not within the next week's days
        server.store().rows("work").get(0).addProperty("planStarDate", LocalDate.now().plusDays(20).toString());
        tap(row(screen.findViewById(R.id.title_lv), 0).findViewById(R.id.rl_bg));
        // The month tab rl_2 and then OK widen the range to months, which brings the work planned
        // 20 days out back.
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

    private String project(String name) {
        call("editSave", "userCode", "HJ0001", "projectName", name);
        // get(1) expects setUp's project to be the only earlier one, so this helper returns the
        // new code only on its first call in a test.
        return server.store().rows("project").get(1).get("projectCode").getAsString();
    }

    /** Opens the date dialog and taps these views in it. */
    private static void dates(EquipmentListActivity screen, int... ids) {
        // Each tap looks the dialog up again, so every id is found in whichever dialog is latest
        // at that moment.
        tap(screen.findViewById(R.id.select_time_ly));
        for (int id : ids) {
            tap(ShadowDialog.getLatestDialog().findViewById(id));
        }
    }

    private static void count(EquipmentListActivity screen, String count) {
        // Waits on the count label's text, not on the rows.
        TestServer.waitFor(() -> count.equals(OldScreens.text(screen, R.id.risk_number_tv)));
    }
}
