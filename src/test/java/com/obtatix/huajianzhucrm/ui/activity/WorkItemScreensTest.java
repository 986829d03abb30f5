/*
 * Drives the workbench's work-item screens under Robolectric against a stub server that every test
 * starts, logs into and seeds with work, supplier, device and statement rows, then checks both
 * what the screens show and what the stored rows hold after a tap. The helpers build on each
 * other: list opens a ConstructionListActivity for a status and waits for its rows, step taps a
 * row's step button on such a list and opens the screen it started, and settle and materialsOf go
 * on from step and list to deeper screens. Each screen is built from the intent the screen before
 * it started, so a screen can only be opened after the tap that issued that intent. Assertions
 * follow a TestServer.waitFor on the value they need, because the screens fill in only after setup
 * has returned.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.activity.start.MainActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The work items of the workbench: the lists by status and the steps a row leads to. */
@RunWith(RobolectricTestRunner.class)
public class WorkItemScreensTest {
    /**
     * Replaced by setUp before each test and stopped by tearDown after it; tests seed its store
     * directly and assert on the same row objects, which the server's handling changes in place.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Activities are opened as a logged-in user, so login has to follow start before any
        // screen is built.
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The work list as a workbench shortcut opens it, once its rows have come. */
    private ConstructionListActivity list(String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructionListActivity.class);
        // The status extra narrows the list to one status code, the same codes the tests seed work
        // with.
        intent.putExtra("status", status);
        ConstructionListActivity list = Robolectric.buildActivity(ConstructionListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Waits for at least one row, so this helper fits only statuses that have seeded work;
        // callers then read or tap row 0.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /** A work item awaiting materials (钢筋进场) with these devices, opened on its detail's materials tab. */
    private RecyclerView materialsOf(int... ids) {
        // Work 9001 in status 449700450002 with type 449700460002; each device row below points
        // back to it through workId.
        WorkSteps.work(server, "9001", "449700450002", "钢筋进场").addProperty("type", "449700460002");
        for (int id : ids) {
            JsonObject device = new JsonObject();
            device.addProperty("id", id);
            device.addProperty("uid", "" + id);
            device.addProperty("workId", "9001");
            device.addProperty("kind", "deviceList1");
            device.addProperty("deviceName", "钢筋" + id);
            device.addProperty("unit", "吨");
            device.addProperty("needNum", 20);
            device.addProperty("status", "449700450002");
            server.store().rows("workDevice").add(device);
        }
        ConstructionListActivity list = list("449700450002");
        // Tapping row 0 opens the detail, and the intent it started is used to build
        // TaskDetilsActivity.
        WorkSteps.tapInRow(list.findViewById(R.id.recyclerview), 0, 0);
        TaskDetilsActivity detail = Robolectric.buildActivity(TaskDetilsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The name check makes sure the detail has loaded work 9001 before its stage tabs are
        // tapped.
        TestServer.waitFor(() -> "钢筋进场".contentEquals(((TextView) detail.findViewById(R.id.name_tv)).getText()));
        // Stage tab 2 is the one that shows the materials list.
        WorkSteps.tapInRow(detail.findViewById(R.id.recyclerView1), 2, R.id.tv_1);
        RecyclerView materials = detail.findViewById(R.id.materials_recycle);
        // Waits for exactly one row per device id, so with two ids a caller can address rows 0 and
        // 1.
        TestServer.waitFor(() -> materials.getAdapter().getItemCount() == ids.length);
        return materials;
    }

    /** Taps the row's step button (开工打卡, 进度填报 ...) and opens the screen it starts. */
    private <T extends Activity> T step(Class<T> screen, String status) {
        ConstructionListActivity list = list(status);
        // tv_sign is the row's step button; its caption changes with the work's status, as 填报验收
        // and 一键确认 show in the tests below.
        WorkSteps.tapInRow(list.findViewById(R.id.recyclerview), 0, R.id.tv_sign);
        Intent next = shadowOf(list).getNextStartedActivity();
        // Fails at once if the status leads to another screen than the one asked for.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        // Waits for the name 砌墙, so step only serves work seeded under that name.
        TestServer.waitFor(() -> "砌墙".contentEquals(((TextView) opened.findViewById(R.id.name_tv)).getText()));
        return opened;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void submit(Activity screen) {
        OldScreens.tap(screen.findViewById(R.id.submit_tv));
        // Returns only once the screen is finishing, so the assertions that follow read rows the
        // save has already stored.
        TestServer.waitFor(screen::isFinishing);
    }

    @Test
    public void aWorkbenchShortcutListsOnlyTheWorkItemsOfItsStatusInTheComingWeek() {
        // Four items, one of which fits: 9001 is in the shortcut's status and within the week,
        // 9002 is in another status, 9003 is in the right status but 20 days out, and 9004 has its
        // own type and status.
        WorkSteps.work(server, "9001", "449700440004", "砌墙");
        WorkSteps.work(server, "9002", "449700440002", "抹灰");
        WorkSteps.work(server, "9003", "449700440004", "浇筑").addProperty("planStarDate", LocalDate.now().plusDays(20).toString());
        WorkSteps.work(server, "9004", "449700450001", "钢筋进场").addProperty("type", "449700460002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OldScreens.tap(main.findViewById(R.id.img_dys));
        // The intent the shortcut started is used unchanged, so the list gets whatever extras the
        // workbench put on it.
        Intent intent = shadowOf(main).getNextStartedActivity();

        ConstructionListActivity list = Robolectric.buildActivity(ConstructionListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() > 0);

        // Only 9001 is left: 1 row.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = OldScreens.row(rows, 0);
        assertEquals("砌墙", text(row, R.id.item_name_tv));
        assertEquals("待验收", text(row, R.id.client_type));
        assertEquals("填报验收", text(row, R.id.tv_sign));
        RecyclerView roles = list.findViewById(R.id.title_lv1);
        TestServer.waitFor(() -> roles.getAdapter().getItemCount() > 0);
        // Five role tabs, the fifth captioned 结算.
        assertEquals(5, roles.getAdapter().getItemCount());
        assertEquals("结算", text(OldScreens.row(roles, 4), R.id.tv_tag));
        // another role's tab drops the shortcut's status and lists that role's work
        WorkSteps.tapInRow(roles, 2, R.id.rl_bg);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1
                && "钢筋进场".equals(text(OldScreens.row(rows, 0), R.id.item_name_tv)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so a caption that wraps shows it
    public void theRoleTabsAndTheChosenCommanderNarrowTheWorkList() {
        // 9001 is assigned to commander HJ0001 and 9002 to U9; the commander chosen later keeps
        // only 9001.
        WorkSteps.work(server, "9001", "449700440003", "砌墙").addProperty("commanderCode", "HJ0001");
        JsonObject material = WorkSteps.work(server, "9002", "449700450001", "钢筋进场");
        material.addProperty("type", "449700460002");
        material.addProperty("commanderCode", "U9");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OldScreens.tap(main.findViewById(R.id.backlog_tv));
        ConstructionListActivity list = Robolectric.buildActivity(ConstructionListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView count = list.findViewById(R.id.risk_number_tv);
        // The count label is waited on rather than the adapter: 2 means both items are listed
        // under the backlog entry.
        TestServer.waitFor(() -> "2".contentEquals(count.getText()));

        RecyclerView roles = list.findViewById(R.id.title_lv1);
        TestServer.waitFor(() -> roles.getAdapter().getItemCount() == 5);
        // the role tabs stand side by side: the second ends in the first half of a 1080-wide row
        assertTrue(OldScreens.row(roles, 1).getRight() < 540);
        WorkSteps.tapInRow(roles, 2, R.id.rl_bg);
        // Role tab 2 leaves one item, the 钢筋进场 one, as the row check below confirms.
        TestServer.waitFor(() -> "1".contentEquals(count.getText()));
        // the status tabs read on one line: 待确认, not 待确/认 over a marker
        TextView status = OldScreens.row(list.findViewById(R.id.title_lv), 1).findViewById(R.id.tv_tag);
        assertEquals("待确认", status.getText().toString());
        // getLineCount reflects real wrapping only under the native graphics mode this test runs
        // in.
        assertEquals(1, status.getLineCount());
        assertEquals("钢筋进场", text(OldScreens.row(list.findViewById(R.id.recyclerview), 0), R.id.item_name_tv));
        // Going back to role 0 restores both items before the commander filter is tried.
        WorkSteps.tapInRow(roles, 0, R.id.rl_bg);
        TestServer.waitFor(() -> "2".contentEquals(count.getText()));
        OldScreens.tap(list.findViewById(R.id.all_tv));
        // Picking a person from the all_tv chooser cuts the two items to the one assigned to that
        // commander.
        WorkSteps.choosePerson("张工长");
        TestServer.waitFor(() -> "1".contentEquals(count.getText()));
        assertEquals("砌墙", text(OldScreens.row(list.findViewById(R.id.recyclerview), 0), R.id.item_name_tv));
    }

    @Test
    public void aFinishedWorkShowsNoUnsettledAmountInTheRowAnUnsettledOneShowedIn() {
        // 9001 sits in 449700440006 and 9002 in 449700440007; the settle layout shows on the
        // former's row and is gone on the latter's.
        WorkSteps.work(server, "9001", "449700440006", "砌墙");
        WorkSteps.work(server, "9002", "449700440007", "抹灰");
        ConstructionListActivity list = list("449700440006");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, OldScreens.row(rows, 0).findViewById(R.id.is_settle_accounts_ly).getVisibility());
        RecyclerView roles = list.findViewById(R.id.title_lv1);
        RecyclerView tabs = list.findViewById(R.id.title_lv);
        // the first role's tabs answer before another role is tapped
        TestServer.waitFor(() -> roles.getAdapter().getItemCount() == 5 && tabs.getAdapter().getItemCount() > 0);
        // the construction role's status tabs: 全部, then 选供应商 .. 已完结
        WorkSteps.tapInRow(roles, 1, R.id.rl_bg);
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 8);
        // Tab 7, the last of the eight, is the one that lists 9002.
        WorkSteps.tapInRow(tabs, 7, R.id.rl_bg);
        TestServer.waitFor(() -> "抹灰".equals(text(OldScreens.row(rows, 0), R.id.item_name_tv)));
        assertEquals(View.GONE, OldScreens.row(rows, 0).findViewById(R.id.is_settle_accounts_ly).getVisibility());
    }

    @Test
    public void aCalendarDayListsTheWorkPlannedThatDay() {
        // No date is set on 9001 here, and it is expected to fall outside tomorrow: the count of 2
        // is 9002 and 9003.
        WorkSteps.work(server, "9001", "449700440003", "砌墙");
        WorkSteps.work(server, "9002", "449700440002", "抹灰").addProperty("planStarDate", LocalDate.now().plusDays(1).toString());
        // work planned over several days is listed on each of them
        JsonObject spanning = WorkSteps.work(server, "9003", "449700440002", "放线");
        spanning.addProperty("planStarDate", LocalDate.now().minusDays(2).toString());
        spanning.addProperty("planEndDate", LocalDate.now().plusDays(3).toString());
        Intent day = new Intent(RuntimeEnvironment.getApplication(), ConstructionListActivity.class)
                .putExtra("dateTime", LocalDate.now().plusDays(1).toString());
        ConstructionListActivity list = Robolectric.buildActivity(ConstructionListActivity.class, day).setup().get();
        TestServer.waitFor(() -> "2".contentEquals(((TextView) list.findViewById(R.id.risk_number_tv)).getText()));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Compared as sets, so the test does not depend on which of the two rows comes first.
        assertEquals(java.util.Set.of("抹灰", "放线"), java.util.Set.of(text(OldScreens.row(rows, 0), R.id.item_name_tv),
                text(OldScreens.row(rows, 1), R.id.item_name_tv)));
    }

    @Test
    public void startWorkClockInKeepsThePhotoAndStartsTheWork() {
        JsonObject work = WorkSteps.work(server, "9001", "449700440002", "砌墙");
        // step checks that the row's button opens StartWorkClockinActivity for this status.
        StartWorkClockinActivity clockIn = step(StartWorkClockinActivity.class, "449700440002");

        WorkSteps.pickPhoto(clockIn, clockIn.findViewById(R.id.pic_lv));
        ((EditText) clockIn.findViewById(R.id.et_input)).setText("按时进场");
        submit(clockIn);

        // Submitting moves the work from 449700440002 to 449700440003 and stores a workClock row.
        assertEquals("449700440003", work.get("status").getAsString());
        JsonObject clock = server.store().rows("workClock").get(0);
        assertEquals("按时进场", clock.get("remarkj").getAsString());
        // The picked photo is stored as a URL beginning with http, not as the local pick.
        assertTrue(clock.get("imgUrl").getAsString().startsWith("http"));
    }

    @Test
    public void fullProgressAwaitsAcceptance() {
        JsonObject work = WorkSteps.work(server, "9001", "449700440003", "砌墙");
        FillInScheduleActivity schedule = step(FillInScheduleActivity.class, "449700440003");

        // Position 19 among the progress choices is the one the assertions below expect to record
        // 100.
        WorkSteps.tapInRow(schedule.findViewById(R.id.recyclerView), 19, R.id.tv_tag);
        WorkSteps.pickPhoto(schedule, schedule.findViewById(R.id.pic_lv));
        submit(schedule);

        // The work row and the workSchedule entry both record 100, and the work moves on from
        // 449700440003 to 449700440004.
        assertEquals("100", work.get("completionRate").getAsString());
        assertEquals("449700440004", work.get("status").getAsString());
        assertEquals("100", server.store().rows("workSchedule").get(0).get("completionRate").getAsString());
    }

    @Test
    public void acceptanceWithADeductionLeavesTheRestToSettle() {
        JsonObject work = WorkSteps.work(server, "9001", "449700440004", "砌墙");
        FillInCheckAndAcceptActivity check = step(FillInCheckAndAcceptActivity.class, "449700440004");

        ((EditText) check.findViewById(R.id.money_et)).setText(".");
        OldScreens.tap(check.findViewById(R.id.submit_tv));
        ((EditText) check.findViewById(R.id.money_et)).setText("100");
        ((EditText) check.findViewById(R.id.cause_et)).setText("墙面不平");
        for (int i = 0; i < 3; i++) {
            WorkSteps.pickPhoto(check, check.findViewById(R.id.pic_lv));
        }
        // three photos keep the "add picture" cell: nine are allowed
        assertEquals(4, ((RecyclerView) check.findViewById(R.id.pic_lv)).getAdapter().getItemCount());
        submit(check);

        JsonObject statement = server.store().rows("statement").get(0);
        assertEquals("墙面不平", statement.get("deductionReason").getAsString());
        // checkImg holds the three photo URLs joined by commas.
        assertEquals(3, statement.get("checkImg").getAsString().split(",").length);
        assertEquals(900, statement.get("realAmount").getAsInt());
        // Acceptance moves the work from 449700440004 to 449700440005.
        assertEquals("449700440005", work.get("status").getAsString());
    }

    /** The acceptance of work 9001 as the check-and-accept step stores it. */
    private JsonObject statement(String checkImg) {
        JsonObject statement = new JsonObject();
        statement.addProperty("id", "7001");
        // id and statementId share 7001, and workId ties the record to work 9001, the work that
        // step opens.
        statement.addProperty("statementId", "7001");
        statement.addProperty("workId", "9001");
        // realAmount and settlementAmount are both 900, which settle waits to see shown as 900.0元.
        statement.addProperty("realAmount", 900);
        statement.addProperty("settlementAmount", 900);
        statement.addProperty("checkImg", checkImg);
        statement.addProperty("status", "449700450002");
        server.store().rows("statement").add(statement);
        return statement;
    }

    /** The settlement screen of the work item in this status, with the settlement type at position chosen. */
    private FillInSettleAccountsActivity settle(String status, int type) {
        FillInSettleAccountsActivity settle = step(FillInSettleAccountsActivity.class, status);
        // Waits for the 900 of the seeded statement before touching the type picker, so statement
        // must be called before settle.
        TestServer.waitFor(() -> "900.0元".contentEquals(((TextView) settle.findViewById(R.id.tv2)).getText()));
        OldScreens.tap(settle.findViewById(R.id.select_tv));
        Dialog types = ShadowDialog.getLatestDialog();
        // type is a row position in the dialog's list, not a stored code.
        WorkSteps.tapInRow(types.findViewById(R.id.data_lv), type, R.id.item_city_tv);
        OldScreens.tap(types.findViewById(R.id.dialog_ok));
        // A photo is picked but nothing is submitted; callers fill in the amount and submit
        // themselves.
        WorkSteps.pickPhoto(settle, settle.findViewById(R.id.pic_lv));
        return settle;
    }

    @Test
    public void aPartSettlementLeavesTheRestToSettleInFull() {
        JsonObject work = WorkSteps.work(server, "9001", "449700440005", "砌墙");
        JsonObject statement = statement("");
        // Type position 1 with 400 stores one statementRecord priced 400 and moves the work from
        // 449700440005 to 449700440006.
        FillInSettleAccountsActivity part = settle("449700440005", 1);
        ((EditText) part.findViewById(R.id.input_money)).setText("400");
        submit(part);

        assertEquals("400", server.store().rows("statementRecord").get(0).get("price").getAsString());
        assertEquals(400, statement.get("settledAmount").getAsInt());
        assertEquals("449700440006", work.get("status").getAsString());
        FillInSettleAccountsActivity tooMuch = settle("449700440006", 1);
        ((EditText) tooMuch.findViewById(R.id.input_money)).setText("600");
        OldScreens.tap(tooMuch.findViewById(R.id.submit_tv));
        WorkSteps.waitLoaded();
        assertEquals(1, server.store().rows("statementRecord").size());
        // Type position 0 fills in the remainder itself: 900 − 400 shows as 500.0.
        FillInSettleAccountsActivity rest = settle("449700440006", 0);
        assertEquals("500.0", ((EditText) rest.findViewById(R.id.input_money)).getText().toString());
        OldScreens.tap(rest.findViewById(R.id.select_tv));
        Dialog types = ShadowDialog.getLatestDialog();
        // Row 1 is tapped and the dialog cancelled before submitting; the record then stored has
        // type "1".
        WorkSteps.tapInRow(types.findViewById(R.id.data_lv), 1, R.id.item_city_tv);
        OldScreens.tap(types.findViewById(R.id.dialog_cancel_tv));
        submit(rest);
        assertEquals("1", server.store().rows("statementRecord").get(1).get("type").getAsString());
        // The whole 900 is now settled, and the work moves to 449700440007.
        assertEquals(900, statement.get("settledAmount").getAsInt());
        assertEquals("449700440007", work.get("status").getAsString());
    }
    @Test
    public void aSupplierIsChosenForAWorkItemAwaitingOne() {
        JsonObject work = WorkSteps.work(server, "9001", "449700440001", "砌墙");
        JsonObject supplier = new JsonObject();
        supplier.addProperty("id", 8001);
        supplier.addProperty("uid", "8001");
        supplier.addProperty("name", "鑫达建材");
        supplier.addProperty("linkPhone", "13900000001");
        // the list is filtered by the first supplier type (材料商), which the title row marks
        supplier.addProperty("type", "449700410001");
        server.store().rows("supplier").add(supplier);
        // Twelve copies plus the first make 13 suppliers, more than the first page of 10; every
        // copy keeps linkPhone 13900000001, so the phone check holds for whichever row is picked.
        for (int i = 0; i < 12; i++) {
            JsonObject more = supplier.deepCopy();
            more.addProperty("id", 8100 + i);
            more.addProperty("uid", "" + (8100 + i));
            more.addProperty("name", "建材" + i);
            server.store().rows("supplier").add(more);
        }
        ConstructionListActivity list = list("449700440001");
        WorkSteps.tapInRow(list.findViewById(R.id.recyclerview), 0, R.id.tv_change);
        SupplierActivity choose = Robolectric.buildActivity(SupplierActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // the cost dialog lists the raise steps on its first opening
        TestServer.waitFor(() -> "砌墙".contentEquals(((TextView) choose.findViewById(R.id.name_tv)).getText()));
        OldScreens.tap(choose.findViewById(R.id.modification_tv));
        RecyclerView steps = ShadowDialog.getLatestDialog().findViewById(R.id.price_lv);
        // The first opening lists five raise steps before the dialog is cancelled.
        TestServer.waitFor(() -> steps.getAdapter().getItemCount() == 5);
        OldScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv));

        // a row of the second page is the one chosen
        RecyclerView suppliers = choose.findViewById(R.id.recycler);
        TestServer.waitFor(() -> suppliers.getAdapter().getItemCount() == 10);
        // Row 9, the last of the first page, is reached before the scroll listener is called with
        // SCROLL_STATE_IDLE, which brings in the remaining 3.
        OldScreens.row(suppliers, 9);
        choose.onRcvScrollListener.onScrollStateChanged(suppliers, RecyclerView.SCROLL_STATE_IDLE);
        TestServer.waitFor(() -> suppliers.getAdapter().getItemCount() == 13);
        String name = text(OldScreens.row(suppliers, 12), R.id.supplier_name);
        WorkSteps.tapInRow(suppliers, 12, R.id.item_bg);
        // Tapping the row's item_bg selects it, and compile_tv confirms the choice.
        OldScreens.tap(choose.findViewById(R.id.compile_tv));
        TestServer.waitFor(choose::isFinishing);

        // Confirming moves the work from 449700440001 to 449700440002 and copies the chosen row's
        // name and phone onto it.
        assertEquals("449700440002", work.get("status").getAsString());
        assertEquals(name, work.get("supplier").getAsString());
        assertEquals("13900000001", work.get("supplierPhone").getAsString());
    }
    @Test
    public void aRowOpensTheWorkItemsDetailWithItsStages() {
        JsonObject work = WorkSteps.work(server, "9001", "449700440003", "砌墙");
        ConstructionListActivity list = list("449700440003");
        WorkSteps.tapInRow(list.findViewById(R.id.recyclerview), 0, 0);
        TaskDetilsActivity detail = Robolectric.buildActivity(TaskDetilsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "砌墙".contentEquals(((TextView) detail.findViewById(R.id.name_tv)).getText()));
        // type_tv reads 施工中 for work in 449700440003.
        assertEquals("施工中", text(detail.getWindow().getDecorView(), R.id.type_tv));

        RecyclerView stages = detail.findViewById(R.id.recyclerView1);
        // Five stage tabs; tab 1 shows the construction stage with its 10方 workload.
        assertEquals(5, stages.getAdapter().getItemCount());
        WorkSteps.tapInRow(stages, 1, R.id.tv_1);
        TestServer.waitFor(() -> "10方".contentEquals(((TextView) detail.findViewById(R.id.construction_workload_tv)).getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.construction_ly).getVisibility());
        // The four step captions tv1 to tv4 are compared as one space-joined string.
        assertEquals("选择供应商 开工打卡 填报进度 填报验收", OldScreens.texts(detail.getWindow().getDecorView(), R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4));
        // progress reported meanwhile shows on the next load of the stage
        work.addProperty("completionRate", 50);
        WorkSteps.tapInRow(stages, 1, R.id.tv_1);
        TestServer.waitFor(() -> "50%".contentEquals(((TextView) detail.findViewById(R.id.construction_progressBar_tv)).getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.construction_progressBar_tv).getVisibility());
    }
    /** The list a workbench icon (今日, 明日, 滞后) opens, once it shows this count. */
    private static MaterialsListActivity icon(MainActivity main, int id, String count) {
        OldScreens.tap(main.findViewById(id));
        MaterialsListActivity list = Robolectric.buildActivity(MaterialsListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The count label is waited on rather than the rows, so count has to be the number the
        // icon's list settles on.
        TestServer.waitFor(() -> count.contentEquals(((TextView) list.findViewById(R.id.risk_number_tv)).getText()));
        return list;
    }

    @Test
    public void theTodayTomorrowAndLateIconsListTheirWorkAndSearch() {
        // Today lists 9001 and 9002, both in 449700440003; tomorrow lists only 浇筑; late lists only
        // 放线, though 开槽, in another status, was planned on the same day.
        WorkSteps.work(server, "9001", "449700440003", "砌墙");
        WorkSteps.work(server, "9002", "449700440003", "抹灰").addProperty("projectName", "东华门小区");
        WorkSteps.work(server, "9003", "449700440002", "浇筑").addProperty("planStarDate", LocalDate.now().plusDays(1).toString());
        WorkSteps.work(server, "9004", "449700440002", "放线").addProperty("planStarDate", LocalDate.now().minusDays(2).toString());
        WorkSteps.work(server, "9005", "449700440003", "开槽").addProperty("planStarDate", LocalDate.now().minusDays(2).toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialsListActivity today = icon(main, R.id.jr_img, "2");
        // a commander picked filters the list; 取消 then 确定 lists everyone's work again
        OldScreens.tap(today.findViewById(R.id.all_tv));
        WorkSteps.choosePerson("张工长");
        TestServer.waitFor(() -> "0".contentEquals(((TextView) today.findViewById(R.id.risk_number_tv)).getText()));
        OldScreens.tap(today.findViewById(R.id.all_tv));
        // The commander chooser is a popup window, not a dialog, so it is found through the
        // application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        OldScreens.tap(popup.findViewById(R.id.cancel_tv));
        OldScreens.tap(popup.findViewById(R.id.ok_tv));
        TestServer.waitFor(() -> "2".contentEquals(((TextView) today.findViewById(R.id.risk_number_tv)).getText()));

        ((EditText) today.findViewById(R.id.et_search)).setText("东华门");
        TestServer.waitFor(() -> "1".contentEquals(((TextView) today.findViewById(R.id.risk_number_tv)).getText()));
        assertEquals("抹灰", text(OldScreens.row(today.findViewById(R.id.recyclerview), 0), R.id.item_name_tv));
        // icon is called again on the same main screen, each time building from the intent the
        // latest tap started.
        assertEquals("浇筑", text(OldScreens.row(icon(main, R.id.mr_img, "1").findViewById(R.id.recyclerview), 0), R.id.item_name_tv));
        assertEquals("放线", text(OldScreens.row(icon(main, R.id.zh_img, "1").findViewById(R.id.recyclerview), 0), R.id.item_name_tv));
    }
    @Test
    public void theAcceptancePhotosOpenInTheViewerAtTheTappedOne() {
        WorkSteps.work(server, "9001", "449700440005", "砌墙");
        // Two photo URLs give the viewer two pages.
        statement("http://127.0.0.1:9/a.png,http://127.0.0.1:9/b.png");
        FillInSettleAccountsActivity settle = step(FillInSettleAccountsActivity.class, "449700440005");
        RecyclerView photos = settle.findViewById(R.id.setpic_lv);
        TestServer.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);

        // Tapping the second photo opens the viewer at page index 1.
        WorkSteps.tapInRow(photos, 1, R.id.img);
        SeeMorePicAcitivity3 viewer = Robolectric.buildActivity(SeeMorePicAcitivity3.class,
                shadowOf(settle).getNextStartedActivity()).setup().get();
        ViewPager pages = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }
    @Test
    public void aPurchaseCountIsRecordedForAMaterialOfTheWorkItem() {
        // One device; the number typed in the dialog is stored as buyNum on that same row.
        RecyclerView materials = materialsOf(9101);
        JsonObject device = server.store().rows("workDevice").get(0);
        WorkSteps.tapInRow(materials, 0, R.id.buyNum_to);
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.input_number_et)).setText("18");
        OldScreens.tap(count.findViewById(R.id.ok_tv));

        // Waits until the stored row has the field, which only the save adds.
        TestServer.waitFor(() -> device.has("buyNum"));
        assertEquals("18", device.get("buyNum").getAsString());
    }
    @Test
    public void aMaterialLeftUnansweredShowsNoStockAnswerAfterTheListReloads() {
        RecyclerView materials = materialsOf(9101, 9102);

        // 有料 on the first opens the count dialog, which is cancelled; 无料 on the second is stored and reloads the list
        WorkSteps.tapInRow(materials, 0, R.id.radiobtn1);
        OldScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.no_tv));
        WorkSteps.tapInRow(materials, 1, R.id.radiobtn2);
        TestServer.waitFor(() -> "无料".contentEquals(text(OldScreens.row(materials, 1), R.id.isScene_tv)));
        // After the reload, row 0's 有料 button shows unchecked, since its count dialog was
        // cancelled.
        assertTrue(!((RadioButton) OldScreens.row(materials, 0).findViewById(R.id.radiobtn1)).isChecked());
    }
    @Test
    public void oneTapConfirmsAMaterialItemAndTakesItOffTheList() {
        JsonObject work = WorkSteps.work(server, "9001", "449700450001", "钢筋进场");
        work.addProperty("type", "449700460002");
        ConstructionListActivity list = list("449700450001");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // An item in 449700450001 shows 一键确认 as its step button.
        assertEquals("一键确认", text(OldScreens.row(rows, 0), R.id.tv_sign));

        WorkSteps.tapInRow(rows, 0, R.id.tv_sign);
        // One tap and no further screen: the item moves to 449700450002 and drops out of this
        // status's list.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("449700450002", work.get("status").getAsString());
    }
}
