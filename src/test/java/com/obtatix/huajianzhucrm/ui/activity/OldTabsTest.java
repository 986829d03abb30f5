/*
 * Each test starts a fresh stub server, logs in, and seeds data through the app's API calls. The
 * workbench and messages fragments are placed in the themed `Host` activity and idled, and the
 * organisation screen is started by intent. The tests then check the shown captions and counts,
 * the calendar's duty days and the intents each tap starts. `tapGridItem` and `indexOf` find a
 * shortcut in the workbench's pager grid by its text, both for clicking it and for its position.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.fragment.MessageFragment;
import com.obtatix.huajianzhucrm.ui.fragment.WorkbenchFragment;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The old workbench and messages tabs (hosted by nothing in the app: a plain test host holds them), and the org chart. */
@RunWith(RobolectricTestRunner.class)
public class OldTabsTest {
    private StubServer server;
    /**
     * The code of the first user row, used as creator, person in charge and clock-in user of the
     * seeded data.
     */
    private String me;

    /** A plain host for a fragment no screen of the app hosts. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before `super.onCreate` so that the fragment's views are inflated
            // with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        me = server.store().rows("user").get(0).get("userCode").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling after `commitNow` runs the work the fragment posted to the main looper while it
        // was being created.
        OldScreens.idle();
        return host;
    }

    private void tapGridItem(Host host, String name) {
        // The shortcut grid is the first child of the "viewpager" pager.
        GridView grid = (GridView) ((ViewPager) host.findViewById(R.id.viewpager)).getChildAt(0);
        View item = OldScreens.item(grid, name);
        // An item built by the adapter is not attached to the grid, so `getPositionForView` can
        // return a negative position; the position is then found by scanning the adapter's items.
        int position = grid.getPositionForView(item) >= 0 ? grid.getPositionForView(item) : indexOf(grid, name);
        grid.performItemClick(item, position, position);
    }

    private static int indexOf(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (OldScreens.find(grid.getAdapter().getView(i, null, grid), name) != null) {
                return i;
            }
        }
        // A name that no adapter item shows fails the test instead of clicking a wrong position.
        throw new AssertionError("no grid item " + name);
    }

    @Test
    public void theWorkbenchShowsShortcutsTheUsersDutyDaysAndAttendance() {
        LocalDate today = LocalDate.now();
        // This is another day of the same month: day 1, or day 2 when today is the 1st. For
        // example, on the 15th it is the 1st.
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        // The saved project gives the first duty its project code.
        OldScreens.call((api, d, a, b, c, e, f) -> api.editSave(d, a, b, c, e, f), "projectName", "花园别墅", "userCode", me);
        OldScreens.call((api, d, a, b, c, e, f) -> api.addDuties(d, a, b, c, e, f), "createBy", me, "title", "出平面图",
                "describe", "按业主草图出平面图", "project", server.store().rows("project").get(0).get("projectCode").getAsString(),
                "degree", "紧急", "personInCharge", me, "startDate", today.toString());
        // This duty belongs to "U9" on the other day, so the calendar must not mark that day for
        // the logged-in user.
        OldScreens.call((api, d, a, b, c, e, f) -> api.addDuties(d, a, b, c, e, f), "createBy", "U9", "title", "放样",
                "personInCharge", "U9", "startDate", other.toString());
        // One clock-in, so the attendance count later reads "1".
        OldScreens.call((api, d, a, b, c, e, f) -> api.saveClock(d, a, b, c, e, f), "createBy", me, "detailAddress", "工地",
                "latitude", "1", "longitude", "1", "pic", "", "remarks", "");
        Host host = host(new WorkbenchFragment());
        OldScreens.await(host, "(1)");
        // `CalendarUtil.hasDuty` is filled once the duty reply has been handled, hence the wait
        // before checking the other day.
        TestServer.waitFor(() -> CalendarUtil.hasDuty(today.getYear(), today.getMonthValue(), today.getDayOfMonth()));
        assertFalse(CalendarUtil.hasDuty(other.getYear(), other.getMonthValue(), other.getDayOfMonth()));
        TestServer.waitFor(() -> "1".equals(OldScreens.text(host, R.id.my_attendance_tv)));
        for (String caption : new String[]{"待办", "出勤", "应到", "迟到", "早退", "缺勤", "全部任务"}) {
            assertNotNull(caption, OldScreens.find(host.getWindow().getDecorView(), caption));
        }
        GridView duties = ((ViewPager) host.findViewById(R.id.my_looking_form_viewpager)).getChildAt(0)
                .findViewById(R.id.item_looking_recycleview);
        // Tapping `item_tv5` in the duty's grid item opens `TaskListDetilsActivity1`, and its
        // "uid" extra is the stored duty's uid.
        OldScreens.tap(OldScreens.item(duties, "内容：按业主草图出平面图").findViewById(R.id.item_tv5));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TaskListDetilsActivity1.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.store().rows("duty").get(0).get("uid").getAsString(), detail.getStringExtra("uid"));
        tapGridItem(host, "审批");
        assertEquals(ApprovalActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tapGridItem(host, "任务");
        assertEquals(TaskActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMessagesTabListsCategoriesAndContacts() {
        OldScreens.call((api, d, a, b, c, e, f) -> api.checkOperate(d, a, b, c, e, f),
                "uid", "9001", "type", "1", "userCode", me, "remarks", "水电验收已提交");
        Host host = host(new MessageFragment());
        // The tap goes to the row that holds the message text, not to the TextView itself.
        OldScreens.tap((View) OldScreens.await(host, "水电验收已提交").getParent());
        assertEquals("工作通知", OldScreens.find(host.getWindow().getDecorView(), "工作通知").getText().toString());
        assertEquals("消息 联系人", OldScreens.texts(host.getWindow().getDecorView(), R.id.tv_1, R.id.tv_2));
        assertNotNull(OldScreens.find(host.findViewById(R.id.contacts_ly), "通讯录"));
        assertNotNull(OldScreens.find(host.findViewById(R.id.organization_ly), "组织架构"));
        assertNotNull(OldScreens.find(host.findViewById(R.id.service_ly), "客服"));
        // `rl_2` switches the tab to contacts, whose list fills from the server.
        OldScreens.tap(host.findViewById(R.id.rl_2));
        android.widget.ExpandableListView contacts = host.findViewById(R.id.lv_content);
        TestServer.waitFor(() -> OldScreens.item(contacts, "张工长") != null);
        OldScreens.tap(host.findViewById(R.id.organization_ly));
        Intent org = shadowOf(host).getNextStartedActivity();
        assertEquals(OrganizationActivity.class.getName(), org.getComponent().getClassName());
    }

    @Test
    public void theOrgChartIsSearched() {
        OrganizationActivity org = OldScreens.start(OrganizationActivity.class);
        OldScreens.await(org, "工程部");
        ExpandableListView departments = org.findViewById(R.id.lv);
        // Group 0 is expanded so that its first child, 张工长, has a flat position of 1 for the click
        // below.
        departments.expandGroup(0);
        View foreman = OldScreens.item(departments, "张工长");
        ((EditText) org.findViewById(R.id.et_search)).setText("王");
        // 张工长 tapped while the search is on its way is still dialled
        departments.performItemClick(foreman, 1, 0);
        // The call intent is started from the application, so it is read from the application's
        // shadow.
        assertEquals("tel:13800000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        TestServer.waitFor(() -> OldScreens.find(org.getWindow().getDecorView(), "工程部") == null);
        ((EditText) org.findViewById(R.id.et_search)).setText("张");
        OldScreens.await(org, "工程部");
        // Searching again starts nothing else, so no second call was placed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
