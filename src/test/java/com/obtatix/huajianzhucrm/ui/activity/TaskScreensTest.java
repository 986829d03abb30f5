/*
 * Drives the old task screens under Robolectric against a stub HTTP server that is started fresh
 * for each test and stopped after it. setUp signs in and reads the user's code back from the
 * server store. It then creates a project and a design task through the same API calls the app
 * makes, with that user as creator, person in charge and reviewer. Tests open screens, tap views
 * through the OldScreens helpers, and check the result on screen or in the store's rows. duty()
 * and uid() both read duty row 0, so they rely on the setUp task being the first duty stored.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.javabean.MaterialsBean1;
import com.obtatix.huajianzhucrm.ui.adapter.MaterialsAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.TaskListAdapter4;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The old duties module: the task hub, the design-task list and detail, the work log. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    private StubServer server;
    private String me;
    private String projectCode;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        // The code is read from the store after login, so the project and tasks below name the
        // user the app is signed in as.
        me = server.store().rows("user").get(0).get("userCode").getAsString();
        // The lambda passes OldScreens.call's arguments straight through to editSave; the field
        // pairs follow it. projectCode is read back from the store below because it is not among
        // the fields sent.
        OldScreens.call((api, d, a, b, c, e, f) -> api.editSave(d, a, b, c, e, f),
                "projectName", "花园别墅", "remarks", "南向庭院", "userCode", me);
        projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
        // a design task as the task form (EstablishTaskActivity) sends it, with me in charge and reviewing
        OldScreens.call((api, d, a, b, c, e, f) -> api.addDuties(d, a, b, c, e, f), "createBy", me,
                "title", "出平面图", "describe", "按业主草图出平面图", "dutiesType", "449700040001", "project", projectCode,
                "degree", "紧急", "personInCharge", me, "participants", me + ",", "reviewer", me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Re-reads row 0 on every call rather than caching it, so each waitFor polling it sees the
     * status the app's latest request left.
     */
    private JsonObject duty() {
        return server.store().rows("duty").get(0);
    }

    private String uid() {
        return duty().get("uid").getAsString();
    }

    @Test
    public void theHubCountsAndTheListClocksIn() {
        TaskActivity hub = OldScreens.start(TaskActivity.class);
        // The hub fills its counts from replies that arrive later, so the test waits on the first
        // label before checking the other two. Each label shows one task because setUp made one.
        TestServer.waitFor(() -> "进行中(1)".equals(OldScreens.text(hub, R.id.proceed_tv)));
        assertEquals("进行中(1)", OldScreens.text(hub, R.id.proceed_tv2));
        assertEquals("进行中(1)", OldScreens.text(hub, R.id.proceed_tv4));
        OldScreens.tap(hub.findViewById(R.id.rl1));
        // peek leaves the intent queued, so OldScreens.next below can still start the list from
        // it.
        assertEquals("personInCharge", shadowOf(hub).peekNextStartedActivity().getStringExtra("type"));

        TaskListActivity1 list = OldScreens.next(hub, TaskListActivity1.class);
        OldScreens.await(list, "编号：" + projectCode);
        OldScreens.await(list, "指派发起人：张工长");
        OldScreens.tap(OldScreens.find(list.getWindow().getDecorView(), "开工打卡"));
        android.app.Dialog clock = ShadowDialog.getLatestDialog();
        OldScreens.tap(clock.findViewById(R.id.time_tv));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 4 here comes back as 5 in the stored
        // endDate, without zero padding.
        picker.updateDate(2030, 4, 20);
        OldScreens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        OldScreens.tap(clock.findViewById(R.id.btn));
        // Waits for the status the clock-in dialog's confirm button sends; the end date asserted
        // next is stored in the same request.
        TestServer.waitFor(() -> "449700010002".equals(duty().get("status").getAsString()));
        assertEquals("2030-5-20", duty().get("endDate").getAsString());
    }

    @Test
    public void theTaskListsAddTheNextPageAndReloadFromTheFirst() {
        // With setUp's task there are eleven, one more than the ten rows a list shows first, so
        // the second page holds exactly one row.
        tenMoreTasks();
        for (Class<? extends SwipeRefreshBaseActivity> type : List.of(TaskListActivity2.class, TaskListActivity3.class,
                TaskListActivity4.class, TaskListActivity5.class, TaskListActivity6.class, TaskListActivity1.class)) {
            ActivityController<? extends SwipeRefreshBaseActivity> screen =
                    Robolectric.buildActivity(type, new Intent().putExtra("type", "personInCharge")).setup();
            // Every list class in the loop uses the same RecyclerView id, which is why one loop
            // body covers all six.
            RecyclerView rows = screen.get().findViewById(R.id.empty_recycleview);
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            // scrolled to its end with no server, then again: the list adds the second page
            OldScreens.loadMoreAfterAFailure(screen.get(), rows, "http://127.0.0.1:1/");
            if (type == TaskListActivity1.class) {
                // the row of the second page clocks in its own task (the first one made)
                OldScreens.tap(OldScreens.find(OldScreens.row(rows, 10), "开工打卡"));
                android.app.Dialog clock = ShadowDialog.getLatestDialog();
                OldScreens.tap(clock.findViewById(R.id.time_tv));
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // The picker is accepted without changing its date; only the status change is
                // checked here.
                OldScreens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                OldScreens.tap(clock.findViewById(R.id.btn));
                TestServer.waitFor(() -> "449700010002".equals(duty().get("status").getAsString()));
            }
            // back on the screen, it shows the first page again, once
            screen.pause().resume();
            // A count of 10 rather than 11 shows the reload replaced the rows instead of appending
            // the first page to what was there.
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        }
    }

    @Test
    public void aLoadMoreTheServerRefusesSkipsNoPage() {
        tenMoreTasks();
        for (Class<? extends SwipeRefreshBaseActivity> type : List.of(TaskListActivity2.class, TaskListActivity3.class,
                TaskListActivity4.class, TaskListActivity5.class, TaskListActivity6.class, TaskListActivity1.class)) {
            // Each screen is built with the same type extra as the hub's tap sends, so its first
            // request matches the tasks made above.
            SwipeRefreshBaseActivity screen = Robolectric.buildActivity(type, new Intent().putExtra("type", "personInCharge")).setup().get();
            RecyclerView rows = screen.findViewById(R.id.empty_recycleview);
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            // the server answers the load-more with a code other than 1001 (no such route); the next one gets page 2
            OldScreens.loadMoreAfterAFailure(screen, rows, System.getProperty("api.base.url") + "none/");
        }
    }

    @Test
    public void theLocationLookupTakesTheAddressOfItsReply() throws IOException {
        // the reverse-geocode reply as the lookup service sends it, from a stand-in on this machine
        HttpServer geocoder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        geocoder.createContext("/geocoder/v2/", exchange -> {
            // The reply is wrapped in a renderReverse(...) callback, so the lookup has to parse
            // the object inside the wrapper to reach formatted_address and the address parts.
            byte[] body = ("renderReverse&&renderReverse({\"status\":0,\"result\":{\"formatted_address\":\"北京市朝阳区建国路88号\","
                    + "\"addressComponent\":{\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"朝阳区\","
                    + "\"street\":\"建国路\",\"street_number\":\"88号\"}}})").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/javascript;charset=utf-8");
            // The length given is the byte count, not the string length, because the Chinese text
            // takes several bytes per character in UTF-8.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        geocoder.start();
        // These App fields are static and outlive the test, so their values are kept here and
        // written back in finally, even when an assertion fails.
        String[] kept = {App.province, App.city, App.district, App.mAddr, App.fullAddr, App.locationCity, App.provinceCode, App.cityCode};
        try {
            TaskActivity screen = OldScreens.start(TaskActivity.class);
            // Set only after the screen has started, so the screen's own startup requests already
            // went to the stub server and only the lookup made by getAddress reaches the geocoder.
            System.setProperty("api.base.url", "http://127.0.0.1:" + geocoder.getAddress().getPort() + "/");
            screen.getAddress();
            TestServer.waitFor(() -> "北京市朝阳区建国路88号".equals(App.mAddr));
            assertEquals("北京市 北京市 朝阳区 建国路88号", App.province + " " + App.city + " " + App.district + " " + App.fullAddr);
            // The reply carries no codes, so these three values are worked out by the app from the
            // province and city it received.
            assertEquals("北京市 110000 110100", App.locationCity + " " + App.provinceCode + " " + App.cityCode);
        } finally {
            geocoder.stop(0);
            App.province = kept[0];
            App.city = kept[1];
            App.district = kept[2];
            App.mAddr = kept[3];
            App.fullAddr = kept[4];
            App.locationCity = kept[5];
            App.provinceCode = kept[6];
            App.cityCode = kept[7];
        }
    }

    private void tenMoreTasks() {
        // All ten share setUp's type, project, person in charge and reviewer, so they land in the
        // same lists; the numbered titles keep the rows apart.
        for (int i = 0; i < 10; i++) {
            OldScreens.call((api, d, a, b, c, e, f) -> api.addDuties(d, a, b, c, e, f), "createBy", me, "title", "任务" + i,
                    "dutiesType", "449700040001", "project", projectCode, "personInCharge", me, "reviewer", me);
        }
    }

    @Test
    public void aDesignTaskIsPushedToTheCustomer() {
        // Moves the task into the status the detail is opened with below; the intent extras repeat
        // it because the screen takes the status from the intent.
        OldScreens.call((api, d, a, b, c, e, f) -> api.dutiesEdit(d, a, b, c, e, f),
                "uid", uid(), "userCode", me, "status", "449700010002");
        TaskListDetilsActivity1 detail = OldScreens.start(TaskListDetilsActivity1.class, new Intent()
                .putExtra("uid", uid()).putExtra("status", "449700010002").putExtra("dutiesType", "449700040001"));
        OldScreens.await(detail, "设计中");
        assertEquals("项目名称：花园别墅", OldScreens.text(detail, R.id.tv2));
        assertEquals("平面图", OldScreens.text(detail, R.id.task_stage_tv));
        // texts joins the three button labels with single spaces, so one string checks both their
        // order and their text.
        assertEquals("写日志 上传设计 推给客户", OldScreens.texts(detail.getWindow().getDecorView(), R.id.btn1, R.id.btn2, R.id.btn3));
        OldScreens.tap(detail.findViewById(R.id.btn3));
        android.app.Dialog push = ShadowDialog.getLatestDialog();
        ((EditText) push.findViewById(R.id.input_et)).setText("平面图已出，请确认");
        OldScreens.tap(push.findViewById(R.id.immediately_issue_tv));
        // The push changes the task's status and stores the typed message as the task's remarks in
        // the same request.
        TestServer.waitFor(() -> "449700010003".equals(duty().get("status").getAsString()));
        assertEquals("平面图已出，请确认", duty().get("remarks").getAsString());
    }

    @Test
    public void aWorkLogIsWrittenFromTheDetail() {
        TaskListDetilsActivity1 detail = OldScreens.start(TaskListDetilsActivity1.class, new Intent()
                .putExtra("uid", uid()).putExtra("status", "449700010001").putExtra("dutiesType", "449700040001"));
        OldScreens.await(detail, "待设计");
        OldScreens.tap(detail.findViewById(R.id.btn1));
        WriteLogActivity log = OldScreens.next(detail, WriteLogActivity.class);
        ((EditText) log.findViewById(R.id.et_input)).setText("已量房，明天出图");
        OldScreens.tap(log.findViewById(R.id.submit_tv));
        // No activity rows exist before this, so a count of 1 means exactly one log was written.
        TestServer.waitFor(() -> server.store().rows("activity").size() == 1);
        JsonObject record = server.store().rows("activity").get(0);
        assertEquals(uid(), record.get("relationId").getAsString());
        assertEquals("已量房，明天出图", record.get("remarks").getAsString());

        // a user with no name (signed in by SMS code) and a signed-out one open the detail too
        Intent open = new Intent().putExtra("uid", uid()).putExtra("status", "449700010001").putExtra("dutiesType", "449700040001");
        // The store's user row is changed and login is run again, so the app's stored user has a
        // blank name and no picture when the detail opens.
        server.store().rows("user").get(0).addProperty("userName", "");
        server.store().rows("user").get(0).remove("headPic");
        TestServer.login(server);
        OldScreens.await(OldScreens.start(TaskListDetilsActivity1.class, open), "待设计");
        // The detail is opened once more after the stored user is cleared, and it must still show
        // the task's state.
        SPUitl.saveUser("");
        OldScreens.await(OldScreens.start(TaskListDetilsActivity1.class, open), "待设计");
    }

    @Test
    public void theOtherTaskListsOpenTheirDetails() {
        // Each pair is a list screen and the detail screen its row opens; the lists only show one
        // row because only setUp's task exists.
        Class<?>[][] screens = {{TaskListActivity3.class, TaskListDetilsActivity3.class},
                {TaskListActivity4.class, TaskListDetilsActivity4.class}, {TaskListActivity5.class, TaskListDetilsActivity5.class},
                {TaskListActivity6.class, TaskListDetils_StayActivity6.class}};
        for (Class<?>[] pair : screens) {
            Activity list = OldScreens.start(pair[0].asSubclass(Activity.class));
            TestServer.waitFor(() -> ((RecyclerView) list.findViewById(R.id.empty_recycleview)).getAdapter().getItemCount() == 1);
            OldScreens.tap(OldScreens.row(list.findViewById(R.id.empty_recycleview), 0));
            // The intent is checked with peek first, then OldScreens.next starts the detail from
            // it.
            Intent open = shadowOf(list).peekNextStartedActivity();
            assertEquals(uid(), open.getStringExtra("uid"));
            assertEquals("449700010001", open.getStringExtra("status"));
            Activity detail = OldScreens.next(list, pair[1].asSubclass(Activity.class));
            // The check uses endsWith because these detail titles differ only in what comes before
            // this common ending.
            assertTrue(OldScreens.text(detail, R.id.title_name_tv).endsWith("任务详情"));
        }
        TaskListActivity2 measuring = OldScreens.start(TaskListActivity2.class);
        OldScreens.await(measuring, "编号：" + projectCode);
        assertEquals("测量任务列表", OldScreens.text(measuring, R.id.title_name_tv));
        // These two details are opened with no extras at all and only their titles are checked.
        assertEquals("任务详情", OldScreens.text(OldScreens.start(TaskListDetilsActivity2.class), R.id.title_name_tv));
        assertEquals("任务详情", OldScreens.text(OldScreens.start(TaskListDetilsActivity6.class), R.id.title_name_tv));
    }

    @Test
    public void aRowTappedRightAfterTheListShrinksOpensNothing() {
        OldScreens.call((api, d, a, b, c, e, f) -> api.addDuties(d, a, b, c, e, f), "createBy", me, "title", "放线",
                "dutiesType", "449700040001", "project", projectCode, "personInCharge", me, "reviewer", me);
        TaskListActivity4 list = OldScreens.start(TaskListActivity4.class);
        RecyclerView rows = list.findViewById(R.id.empty_recycleview);
        // Two rows: setUp's task and the one added just above.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        View second = OldScreens.row(rows, 1);
        // a reload that finds no task in this state, and the tap comes before the next layout
        ((TaskListAdapter4) rows.getAdapter()).setData(new ArrayList<>());
        OldScreens.tap(second);
        // peek returns null here, so no screen was started by the tap.
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void theBacklogOpensTheTaskCalendar() {
        AllBacklogActivity backlog = OldScreens.start(AllBacklogActivity.class);
        assertEquals("任务列表", OldScreens.text(backlog, R.id.title_name_tv));
        OldScreens.tap(backlog.findViewById(R.id.compile_tv));
        TaskCalendarActivity calendar = OldScreens.next(backlog, TaskCalendarActivity.class);
        OldScreens.await(calendar, "姓名：张工长");
        OldScreens.await(calendar, "部门：工程部");
        // with no server the calendar opens all the same: the failed month request is only logged
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        OldScreens.start(TaskCalendarActivity.class);
        // The test waits for an ERROR-level entry under this log tag, which shows the failed
        // request was handled by logging it.
        TestServer.waitFor(() -> ShadowLog.getLogsForTag("selecDutiesCalendar--").stream().anyMatch(l -> l.type == Log.ERROR));
    }

    @Test
    public void theCalculationGridAddsMaterialRows() {
        WriteCalculateActivity calculate = OldScreens.start(WriteCalculateActivity.class);
        OldScreens.tap(calculate.findViewById(R.id.rebar_ly1));
        // Two taps add two rows, and the counter beside the header shows the row count.
        OldScreens.tap(calculate.findViewById(R.id.rebar_ly1));
        assertEquals("2", OldScreens.text(calculate, R.id.rebar_number1));
        RecyclerView rows = calculate.findViewById(R.id.rebar1_lv);
        assertEquals(2, rows.getAdapter().getItemCount());
        // a row put in ahead of the others: the rows after it take their new numbers, a delete tap on one reporting its new place
        ((MaterialsAdapter1) rows.getAdapter()).addData(new MaterialsBean1(), 0);
        assertEquals("钢筋2", OldScreens.texts(OldScreens.row(rows, 2), R.id.type_name_tv));
        int[] tapped = {-1};
        ((MaterialsAdapter1) rows.getAdapter()).setOnItemClickListener((v, position) -> tapped[0] = position);
        OldScreens.tap(OldScreens.row(rows, 2).findViewById(R.id.delete_img));
        // The reported position is the row's place after the insert, not the place it had when it
        // was first bound.
        assertEquals(2, tapped[0]);
    }

    @Test
    public void deletingAMiddleMaterialRowKeepsTheOtherRowsInput() {
        WriteCalculateActivity calculate = OldScreens.start(WriteCalculateActivity.class);
        RecyclerView rows = calculate.findViewById(R.id.other1_lv);
        // Each tap adds one row at the end, and its name field is filled right away, so row i
        // holds 材料 numbered i + 1.
        for (int i = 0; i < 3; i++) {
            OldScreens.tap(calculate.findViewById(R.id.other_ly1));
            ((EditText) OldScreens.row(rows, i).findViewById(R.id.materials_name)).setText("材料" + (i + 1));
        }
        OldScreens.tap(OldScreens.row(rows, 1).findViewById(R.id.delete_img));
        // Reading both remaining rows catches a name lost with the deleted row as well as one
        // shifted onto the wrong row.
        assertEquals("材料1 材料3", OldScreens.texts(OldScreens.row(rows, 0), R.id.materials_name)
                + " " + OldScreens.texts(OldScreens.row(rows, 1), R.id.materials_name));
    }
}
