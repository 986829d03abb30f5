/*
 * Drives the older six-tab project detail screen in Robolectric against a stub server. Each test
 * starts the server, logs in and saves one project, then opens ItemBoardDetailsActivity with that
 * project's code and walks a tab or the screens it starts. Test data comes in two ways: through
 * the same client calls the app makes, or straight into the server's store rows with seed.
 * Assertions read view texts, started intents, toasts and the last stored rows. Several checks
 * take the newest row as the one a tap just wrote, so they depend on rows being appended in call
 * order.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.next;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.call;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.ui.adapter.CheckAcceptAdapter2;
import com.obtatix.huajianzhucrm.widget.calendarSelect.MyCalendarListView;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The six-tab project detail of the older version and the screens its tabs open, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class ProjectBoardOldTest {
    /**
     * A new server is started before each test and stopped after it, so stored rows never carry
     * over from one test to the next.
     */
    private StubServer server;
    /**
     * The server assigns this code when setUp saves the project, and each test opens or seeds
     * against it.
     */
    private String projectCode;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        // The area 180 matters later: board() waits for the detail to show it as 180平方米 before
        // returning.
        call("editSave", "userCode", "HJ0001", "createBy", "HJ0001", "projectName", "李家新房", "projectNumber", "XM-7",
                "detailAddress", "重庆市渝北区", "floor", "3", "area", "180");
        // Only one project exists at this point, so row 0 is the one just saved.
        projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts the detail screen for the saved project and returns only once the area text is shown,
     * that is, once the project has loaded. Tests that tap a tab rely on this wait, so their tab
     * content never loads against an empty header.
     */
    private ItemBoardDetailsActivity board() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemBoardDetailsActivity.class)
                .putExtra("projectCode", projectCode);
        ItemBoardDetailsActivity screen = Robolectric.buildActivity(ItemBoardDetailsActivity.class, intent).setup().get();
        shows(screen, "180平方米");
        return screen;
    }

    /** A row no screen of the client creates (risks and acceptance checks come from the back office). */
    private void seed(String entity, String json) {
        // Gson's JsonParser.parseString parses leniently, so the single-quoted, unquoted-key JSON
        // used by the tests is accepted. Every PC in the text, not just the first, becomes the
        // real project code before the row is added to the named entity's table.
        server.store().rows(entity).add(JsonParser.parseString(json.replace("PC", projectCode)).getAsJsonObject());
    }

    @Test
    public void tabsShowTheProjectOverviewPaymentsAndContracts() {
        // A construction contract naming 李四 as party A, which the contracts tab (rl_5) must list.
        call("addSave", "userCode", "HJ0001", "type", "construction", "projectCode", projectCode,
                "partyaRepresent", "李四", "partybRepresent", "张工长");
        ItemBoardDetailsActivity screen = board();
        assertEquals("李家新房", ((TextView) screen.findViewById(R.id.project_name_tv)).getText().toString());
        // The six tab labels are compared as one space-separated string, so both their order and
        // their text are checked.
        assertEquals("详情 进度 验收 付款 合同 图纸", OldScreens.texts(screen.getWindow().getDecorView(),
                R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6));

        // rl_4 is the payments tab; its list names the project number XM-7 set in setUp.
        tap(screen.findViewById(R.id.rl_4));
        shows(screen, "XM-7的付款单");
        assertEquals("付款单", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        // The search icon on the payments tab must start SearchChangeActivity.
        tap(screen.findViewById(R.id.img_search));
        next(screen, SearchChangeActivity.class);

        tap(screen.findViewById(R.id.rl_5));
        shows(screen, "李四");
    }

    @Test
    public void drawingsTabOpensThePictures() {
        // One drawing record whose image field holds two comma-separated URLs, so the drawings tab
        // shows a single row containing two pictures.
        call("desginSave", "userCode", "HJ0001", "createBy", "HJ0001", "perojectCode", projectCode,
                "desginType", "449700010001", "imgUrl", "http://127.0.0.1/a.png,http://127.0.0.1/b.png");
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_6));
        RecyclerView list = screen.myitemFragment6.getView().findViewById(R.id.order_recyclerview);
        // Polls until the single drawing record is listed, because the tab loads asynchronously
        // after the tap.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView pictures = row(list, 0).findViewById(R.id.drawing_lv);
        // Taps the second picture (index 1). The intent must carry clickPosition 1; the default of
        // 0 passed to getIntExtra could not be mistaken for it.
        tap(row(pictures, 1).findViewById(R.id.img));
        Intent open = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SeeMorePicAcitivity3.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("clickPosition", 0));
    }

    @Test
    public void riskListOpensTheRiskDetail() {
        // delayDays 3 and completionRate 40 are the values the risk list and the risk detail must
        // render, as 已延期3天 and 40%.
        seed("risk", "{id:'R1',projectCode:'PC',name:'主体延期',projectName:'李家新房',timeLimit:3,delayDays:3,completionRate:40}");
        ItemBoardDetailsActivity screen = board();
        // The risk preview is shown on the board itself before see_more_ly opens the full list.
        shows(screen, "主体延期");
        tap(screen.findViewById(R.id.see_more_ly));
        ProjectRiskActivity risks = next(screen, ProjectRiskActivity.class);
        shows(risks, "已延期3天");
        tap(row(risks.findViewById(R.id.recycler), 0));
        ProjectDetialsActivity detail = next(risks, ProjectDetialsActivity.class);
        shows(detail, "40%");
        assertEquals("进度 操作记录 录入进度", OldScreens.texts(detail.getWindow().getDecorView(), R.id.tv_1, R.id.tv_2, R.id.input_schedule));
        assertEquals("主体延期", ((TextView) detail.findViewById(R.id.project_name_tv)).getText().toString());

        tap(detail.findViewById(R.id.input_schedule));
        InputScheduleActivity input = next(detail, InputScheduleActivity.class);
        // Taps the tag in row index 10 of the progress list. The reopened input screen must then
        // show 55% as the saved progress.
        WorkSteps.tapInRow(input.findViewById(R.id.recycler1), 10, R.id.tv_tag);
        tap(input.findViewById(R.id.ok_tv));
        // The input screen finishes only after its save completes, so reopening before this point
        // could read the old progress.
        TestServer.waitFor(input::isFinishing);
        tap(detail.findViewById(R.id.input_schedule));
        InputScheduleActivity reopened = next(detail, InputScheduleActivity.class);
        TestServer.waitFor(() -> "55%".equals(((TextView) reopened.findViewById(R.id.tv)).getText().toString()));
        // A fresh detail screen is built from the same intent so it loads again after the save;
        // its rl_2 tab must then list 张工长.
        ProjectDetialsActivity again = Robolectric.buildActivity(ProjectDetialsActivity.class, detail.getIntent()).setup().get();
        tap(again.findViewById(R.id.rl_2));
        shows(again, "张工长");
    }

    @Test
    public void riskDetailShowsTheTextOfARecordWithoutRemarks() {
        seed("risk", "{id:'R1',projectCode:'PC',name:'主体延期',projectName:'李家新房',timeLimit:3,delayDays:3,completionRate:40}");
        // An activity record tied to risk R1 by relationId, with content and no remark field.
        call("activityAdd", "userCode", "HJ0001", "createBy", "HJ0001", "relationId", "R1", "content", "主体完成一半");
        // The detail is opened straight by intent with the risk id, bypassing the risk list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetialsActivity.class)
                .putExtra("id", "R1").putExtra("projectCode", projectCode);
        shows(Robolectric.buildActivity(ProjectDetialsActivity.class, intent).setup().get(), "主体完成一半");
    }

    @Test
    public void scheduleTabOpensTheStageDetail() {
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_2));
        RecyclerView list = screen.myitemFragment2.getView().findViewById(R.id.order_recyclerview);
        // The schedule tab lists stages; 基础工程 must be in row 0 for the tap below.
        shows(screen, "基础工程");
        tap(row(list, 0).findViewById(R.id.item_name_tv));
        ScheduleDetailsActivity detail = next(screen, ScheduleDetailsActivity.class);
        shows(detail, "基础工程");
    }

    /** Taps this day of the current month in the calendar of the date-range popup. */
    private static void tapDay(MyCalendarListView calendar, int day) {
        // The month view is inflated outside any window, so it is measured and laid out by hand at
        // 700 px wide before touches can reach its cells.
        View month = calendar.getAdapter().getView(12, null, calendar);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        month.layout(0, 0, 700, month.getMeasuredHeight());
        LocalDate today = LocalDate.now();
        // Cell index in a seven-column grid: the month's first-weekday value plus the day minus
        // one. For example, if getFirstWeekday returns 3, day 2 is cell 3 + 2 - 1 = 4.
        int cell = CalendarUtil.getFirstWeekday(today.getYear(), today.getMonthValue()) + day - 1;
        float density = month.getResources().getDisplayMetrics().density;
        // x is the centre of a 100 px column (700 / 7 columns); cell 4 gives 4 % 7 * 100 + 50 =
        // 450.
        float x = cell % 7 * 100 + 50;
        // y adds the fixed 40 + 30 dp offset, 44 dp for each grid row above, and 22 dp to reach
        // the row's middle, then scales the total by density. Cell 4 is in grid row 0, so y = 92 *
        // density.
        float y = (40 + 30 + cell / 7 * 44 + 22) * density;
        // A down and an up event at the same point make one tap on that day.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void checkTabNarrowsToTheChosenDay() {
        // Check dates are the first and second day of the current month, so both fall in the month
        // the calendar shows.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        seed("check", "{uid:'9001',id:'9001',projectCode:'PC',procedureName:'基础验收',checkStatus:'449700380001',checkDate:'" + first + "'}");
        seed("check", "{uid:'9002',id:'9002',projectCode:'PC',procedureName:'主体验收',checkStatus:'449700380006',checkDate:'" + first.plusDays(1) + "'}");
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_3));
        View tab = screen.myitemFragment3.getView();
        RecyclerView list = tab.findViewById(R.id.order_recyclerview);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(tab.findViewById(R.id.time_ly));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Day 2 matches only the check dated first.plusDays(1), the one named 主体验收.
        tapDay(popup.findViewById(R.id.calendarList), 2);
        tap(popup.findViewById(R.id.btn_ok));

        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("主体验收", ((TextView) row(list, 0).findViewById(R.id.item_name_tv)).getText().toString());
        // a check not yet started offers no urge or help
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_status_ly).getVisibility());
    }

    @Test
    public void checkTabLoadsTheNextPageAfterTheFirst() {
        // Twelve checks are seeded so they overflow a first page of ten.
        for (int i = 1; i <= 12; i++) {
            seed("check", "{uid:'90" + i + "',id:'90" + i + "',projectCode:'PC',procedureName:'验收" + i + "',checkStatus:'449700380001'}");
        }
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_3));
        RecyclerView list = screen.myitemFragment3.getView().findViewById(R.id.order_recyclerview);
        // The first page holds ten of the twelve checks.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // loadMore is called directly instead of scrolling, and the second page must bring the
        // remaining two.
        screen.myitemFragment3.loadMore();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void checkTabOpensTheCheckWhoseReminderTheServerStores() {
        seed("check", "{uid:'9001',id:'9001',projectCode:'PC',procedureName:'基础验收',checkStatus:'449700380001',price:500}");
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_3));
        shows(screen, "基础验收");
        assertEquals("验收状态 付款状态 工序 整改类型 验收时间", OldScreens.texts(screen.myitemFragment3.getView(),
                R.id.recommend_tv, R.id.money_tv, R.id.sort_tv, R.id.position_tv, R.id.time_tv));
        RecyclerView list = screen.myitemFragment3.getView().findViewById(R.id.order_recyclerview);
        // The urge action on the list row must report 催促成功！ before the detail is opened.
        tap(row(list, 0).findViewById(R.id.urge_he_tv));

        TestServer.waitFor(() -> "催促成功！".equals(ShadowToast.getTextOfLatestToast()));
        tap(row(list, 0));
        CheckAndAcceptDetailsActivity detail = next(screen, CheckAndAcceptDetailsActivity.class);
        shows(detail, "待验收");
        tap(detail.findViewById(R.id.urge_he_tv));
        TestServer.waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The newest activity row is taken to be the reminder the detail's urge just stored, with
        // operateType startDesgin.
        JsonObject last = server.store().rows("activity").get(server.store().rows("activity").size() - 1);
        assertEquals("startDesgin", last.get("operateType").getAsString());
    }

    @Test
    public void aPassedCheckAwaitingPaymentSendsThePaymentReminder() {
        seed("check", "{uid:'9002',id:'9002',projectCode:'PC',procedureName:'主体验收',checkStatus:'449700380002',payStatus:'449700390001'}");
        // The seeded activity is linked to check 9002 by relationId, so it appears in that check's
        // timeline.
        seed("activity", "{relationId:'9002',content:'验收合格',payStatus:'449700390001',operateType:'449000010032'}");
        CheckAndAcceptDetailsActivity detail = OldScreens.start(CheckAndAcceptDetailsActivity.class,
                new Intent().putExtra("uid", "9002").putExtra("projectCode", projectCode));
        shows(detail, "催TA付款");
        // the check has no submitter, so no 提交验收 line
        assertEquals(View.GONE, detail.findViewById(R.id.submit_check_accept_tv).getVisibility());
        // The view is located by its text 催TA付款, not by an id.
        tap(OldSteps.find(detail.getWindow().getDecorView(), "催TA付款"));
        TestServer.waitFor(() -> "提醒成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject last = server.store().rows("activity").get(server.store().rows("activity").size() - 1);
        assertEquals("pressMoney", last.get("operateType").getAsString());
        assertEquals("9002", last.get("relationId").getAsString());
        // the reminder reloads the timeline; a refresh with the list the rows already come from keeps them
        CheckAcceptAdapter2 timeline = (CheckAcceptAdapter2) ((RecyclerView) detail.findViewById(R.id.recyclerview3)).getAdapter();
        // Waits until the reload after the reminder lists two timeline entries.
        TestServer.waitFor(() -> timeline.getItemCount() == 2);
        List<ActivityListDTO> rows = new ArrayList<>();
        rows.add(new ActivityListDTO());
        // The same one-row list object is passed to setData twice, and the assertion below
        // requires exactly one row after the second call, neither two nor zero.
        timeline.setData(rows);
        timeline.setData(rows);
        assertEquals(1, timeline.getItemCount());
    }
}
