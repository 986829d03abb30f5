/*
 * Exercises the projects tab of the main screen and the screens it opens, against a stub server
 * that is started and logged into before each test. The tests cover creating a project through its
 * form, counting and narrowing the board, and recording work with materials on a project's stage.
 * Small helpers find the showing dialog or popup that holds a list, wait for its adapter to fill,
 * tap an entry and confirm it, because the pickers load their data asynchronously. Projects are
 * saved either through the form or by calling editSave on the Retrofit service and blocking on the
 * reply. Assertions then read the stub server's stored rows or the board's texts.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.activity.start.MainActivity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.fragment.ItemBoardFragment;
import com.obtatix.huajianzhucrm.utils.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;

import server.StubServer;

/** The projects tab's screens: a new project with its party-B representative. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {
    /**
     * Replaced before each test and stopped after it, so the store starts empty for every test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(CreateProjectActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The showing dialog that holds this view, or null. */
    private static Dialog shown(int id) {
        // The loop does not stop at a match, so the last showing dialog in getShownDialogs that
        // contains the view is the one returned.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        // Null when no showing dialog holds a view with this id.
        return found;
    }

    /** Waits for the shown list of the dialog (bottom sheet or area picker) and taps the entry at position. */
    private static void tapEntry(int listId, int position, int entry) {
        // Polls until a showing dialog holds the list, its adapter is set, and it has more than
        // position entries; position 1, for example, needs at least two. The dialog is looked up
        // on every poll because it may not be shown yet when waiting starts.
        TestServer.waitFor(() -> {
            RecyclerView list = shown(listId) == null ? null : shown(listId).findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > position;
        });
        // The list is looked up again here because the one found inside the wait lambda is local
        // to it.
        WorkSteps.tapInRow(shown(listId).findViewById(listId), position, entry);
    }

    /** Taps a picker field, the entry at position in its bottom sheet, then 确定. */
    private static void choose(CreateProjectActivity form, int field, int position) {
        OldScreens.tap(form.findViewById(field));
        tapEntry(R.id.data_lv, position, R.id.item_city_tv);
        // The 确定 button is looked up in the same dialog that holds the list, not in the form.
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
    }

    /** Picks this day in the date dialog the field opens. */
    private static void pickDay(CreateProjectActivity form, int field, LocalDate day) {
        OldScreens.tap(form.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based while LocalDate months run from 1 to 12, so March (3)
        // is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        OldScreens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The projects tab of a started client, once it lists this many projects. */
    private static View projectsTab(MainActivity main, int rows) {
        // Taps the parent of the 项目 label, the tab item that holds it, rather than the label
        // itself.
        OldScreens.tap((View) OldScreens.find(main.findViewById(R.id.mainTabBar), "项目").getParent());
        View board = null;
        // The board is the view of the last ItemBoardFragment the manager holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemBoardFragment) {
                board = f.getView();
            }
        }
        RecyclerView list = board.findViewById(R.id.data_lv);
        // Waits for exactly rows items, so a count of 0 still waits for the adapter to be set.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return board;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aProjectIsCreatedWithItsAddressAndRepresentative() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No project has been saved yet, so the tab is expected to list none.
        View board = projectsTab(main, 0);
        OldScreens.tap(board.findViewById(R.id.add_img));
        // The form is built from the intent the add button started, so it gets whatever extras the
        // board passes.
        CreateProjectActivity form = Robolectric.buildActivity(CreateProjectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // The area picker opens from tv1 and is walked four levels deep, taking the first entry at
        // each level and waiting for the next level to load before tapping again.
        OldScreens.tap(form.findViewById(R.id.tv1));
        for (int level = 0; level < 4; level++) {
            tapEntry(R.id.recyclerView, 0, R.id.tv_name);
            WorkSteps.waitLoaded();
        }
        type(form, R.id.et1, "东华门大街1号");
        type(form, R.id.et2, "东华门翻建工程");
        type(form, R.id.et3, "DHM-001");
        type(form, R.id.et4, "东华门");
        // Bottom-sheet pickers: the second entry of tv5 and the first entry of tv4, each confirmed
        // with 确定.
        choose(form, R.id.tv5, 1);
        choose(form, R.id.tv4, 0);
        type(form, R.id.et7, "320");
        // Start 3 days ahead and end 12 days ahead. The board row later reads 3 and 10天, the
        // inclusive span from day 3 to day 12 (12 - 3 + 1).
        pickDay(form, R.id.tv6, LocalDate.now().plusDays(3));
        pickDay(form, R.id.tv7, LocalDate.now().plusDays(12));
        type(form, R.id.partyaCompany_et, "东华门置业");
        type(form, R.id.partyaRepresent_et, "赵六");
        type(form, R.id.partyaPhone_et, "13700000000");
        OldScreens.tap(form.findViewById(R.id.partybRepresent_tv));
        // Party B's phone is never typed into the form, so the stored 13800000000 can only come
        // from the staff entry picked here.
        WorkSteps.pick(form, staff -> WorkSteps.person(staff, "张工长"));
        OldScreens.tap(form.findViewById(R.id.compile_tv));
        // compile_tv submits the form, and the form finishes once the save has returned.
        TestServer.waitFor(form::isFinishing);

        // The form's save is the only project row in the store.
        JsonObject project = server.store().rows("project").get(0);
        assertEquals("东华门翻建工程", project.get("projectName").getAsString());
        assertEquals("东华门街道", project.get("countryName").getAsString());
        assertEquals("449700300002", project.get("projectStatus").getAsString());
        assertEquals("4497200602501", project.get("structure").getAsString());
        assertEquals("张工长", project.get("partybRepresent").getAsString());
        assertEquals("13800000000", project.get("partybPhone").getAsString());
        // A second MainActivity loads the tab again, which now lists the one new project.
        View row = OldScreens.row(projectsTab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1)
                .findViewById(R.id.data_lv), 0);
        assertEquals("距离开工还剩", text(row, R.id.type_name_tv1));
        assertEquals("3", text(row, R.id.type_name_tv2));
        assertEquals("10天", text(row, R.id.item_sum_time_tv));
    }

    /**
     * Saves a project with just a creator and a name through the real client API.
     * toBlocking().first() waits for the stub's reply, so the row exists when the method returns.
     */
    private void save(String createBy, String name) {
        HashMap<String, String> saved = new HashMap<>();
        saved.put("createBy", createBy);
        saved.put("projectName", name);
        new APIFactory().create(APIService.class).editSave(AppHelper.enCodeParamForRetrofit(saved), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).toBlocking().first();
    }

    @Test
    public void theProjectsTabCountsThisYearAndNarrowsToTheChosenManager() {
        save("HJ0001", "滨江小区");
        save("U9", "东华门小区");
        save("HJ0001", "旧城改造");
        // Backdates the third project by 400 days. That is more than any year's length, so the
        // project always falls in an earlier year, leaving 2 of the 3 projects in the year count.
        server.store().rows("project").get(2).addProperty("createDate", System.currentTimeMillis() - 400L * 24 * 3600 * 1000);
        // Only the second project gets this status, and the 在建 count below must read 1.
        server.store().rows("project").get(1).addProperty("projectStatus", "449700300004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View board = projectsTab(main, 3);
        assertEquals("3", text(board, R.id.all_number_tv));
        assertEquals("2", text(board, R.id.yearall_number_tv));
        // 在建 counts 主体在建 and 装修在建, the statuses the status filter names
        assertEquals("1", text(board, R.id.build_number_tv));
        OldScreens.await(main, "装修在建");

        OldScreens.tap(board.findViewById(R.id.postname_tv));
        // Choosing the manager 张工长 must narrow the list from three rows to two and put the name on
        // the label.
        WorkSteps.choosePerson("张工长");
        RecyclerView list = board.findViewById(R.id.data_lv);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("张工长", text(board, R.id.postname_tv));
    }

    @Test
    public void theManagerLabelTappedBeforeTheBoardAnswersIsIgnored() {
        // The fragment is hosted alone and clicked right after commitNow, before any reply
        // arrives, so the label must keep its default 项目经理.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ItemBoardFragment()).commitNow();
        host.findViewById(R.id.postname_tv).performClick();
        assertEquals("项目经理", text(host.findViewById(android.R.id.content), R.id.postname_tv));
    }

    /** Taps the name of a material table's first row, then the entry at position. */
    private static void pickName(RecyclerView rows, int position) {
        // The name cell of row 0 opens a popup sheet rather than a dialog, so the latest popup
        // window is read.
        WorkSteps.tapInRow(rows, 0, R.id.materials_name);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = sheet.findViewById(R.id.data_lv);
        // Waits until the sheet's list has more than position entries before tapping.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > position);
        WorkSteps.tapInRow(list, position, R.id.item_city_tv);
        OldScreens.tap(sheet.findViewById(R.id.dialog_ok));
    }

    @Test
    public void aWorkWithoutMaterialsSaysSoOnTheBoard() {
        // OldScreens.call is given a lambda that maps its arguments onto editSave's parameters,
        // saving a project named 滨江小区.
        OldScreens.call((api, d, a, b, c, e, f) -> api.editSave(d, a, b, c, e, f), "projectName", "滨江小区", "userCode", "HJ0001");
        String projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
        // A single work on stage 4998102 with no materials seeded for it.
        JsonObject work = WorkSteps.work(server, "9001", "449700440003", "砌墙");
        work.addProperty("projectCode", projectCode);
        work.addProperty("stageCode", "4998102");
        ItemBoardDetailsActivity1 board = Robolectric.buildActivity(ItemBoardDetailsActivity1.class,
                new Intent().putExtra("projectCode", projectCode)).setup().get();
        RecyclerView stages = board.findViewById(R.id.recyclerView);
        // Waits for more than one stage, because the tap goes to row 1.
        TestServer.waitFor(() -> stages.getAdapter().getItemCount() > 1);
        // tv4 on the second stage row must answer with the 暂无数据 toast, since that work has no
        // materials.
        OldScreens.tap(OldScreens.row(stages, 1).findViewById(R.id.tv4));
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSecondEntryPickedOnOneStageLeavesAnotherStagesCostOnItsOwnWork() {
        OldScreens.call((api, d, a, b, c, e, f) -> api.editSave(d, a, b, c, e, f), "projectName", "滨江小区", "userCode", "HJ0001");
        String projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
        // Two works on stage 4998101 and one on stage 4998102, so each of the first two stage rows
        // has a work of its own.
        String[][] works = {{"9001", "4998101"}, {"9002", "4998101"}, {"9003", "4998102"}};
        for (String[] w : works) {
            JsonObject work = WorkSteps.work(server, w[0], "449700440003", "砌墙");
            work.addProperty("projectCode", projectCode);
            work.addProperty("stageCode", w[1]);
        }
        ItemBoardDetailsActivity1 board = Robolectric.buildActivity(ItemBoardDetailsActivity1.class,
                new Intent().putExtra("projectCode", projectCode)).setup().get();
        RecyclerView stages = board.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> stages.getAdapter().getItemCount() > 1);
        // The second stage row is taken before the first row's tab is changed.
        View second = OldScreens.row(stages, 1);
        // Picks the second tab entry on stage row 0. The cost tap on row 1 must still toast 暂无数据,
        // so the pick must not carry over to the other stage.
        WorkSteps.tapInRow(OldScreens.row(stages, 0).findViewById(R.id.tab_lv), 1, R.id.item_tv1);
        OldScreens.tap(second.findViewById(R.id.tv2));
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void workIsRecordedOnAStageOfAProject() {
        // A project saved with a status, floor and attribute. The detail below must show the floor
        // as 二层 and the attribute as 翻建.
        HashMap<String, String> saved = new HashMap<>();
        saved.put("createBy", "HJ0001");
        saved.put("projectName", "滨江小区");
        saved.put("projectStatus", "449700300002");
        saved.put("floor", "4497200602602");
        saved.put("attribute", "449700330002");
        new APIFactory().create(APIService.class).editSave(AppHelper.enCodeParamForRetrofit(saved), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).toBlocking().first();
        JsonObject project = server.store().rows("project").get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemBoardDetailsActivity1.class);
        intent.putExtra("projectCode", project.get("projectCode").getAsString());
        // The controller is kept so the board can be paused and resumed after the work is saved.
        ActivityController<ItemBoardDetailsActivity1> board = Robolectric.buildActivity(ItemBoardDetailsActivity1.class, intent).setup();
        ItemBoardDetailsActivity1 detail = board.get();
        RecyclerView stages = detail.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> stages.getAdapter().getItemCount() > 0);
        assertEquals("二层", ((TextView) detail.findViewById(R.id.flow_tv)).getText().toString());
        assertEquals("翻建", ((TextView) detail.findViewById(R.id.nature_tv)).getText().toString());
        // add_task_tv on stage row 0 starts the work form for that stage.
        WorkSteps.tapInRow(stages, 0, R.id.add_task_tv);
        TypeInWorkActivity work = Robolectric.buildActivity(TypeInWorkActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        ((EditText) work.findViewById(R.id.et_input1)).setText("30");
        ((EditText) work.findViewById(R.id.et_input2)).setText("5");
        ((EditText) work.findViewById(R.id.et_input)).setText("先做基础");
        // tv4 takes the first entry and tv6 the second, each confirmed with 确定.
        OldScreens.tap(work.findViewById(R.id.tv4));
        tapEntry(R.id.data_lv, 0, R.id.tv_name);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        OldScreens.tap(work.findViewById(R.id.tv6));
        tapEntry(R.id.data_lv, 1, R.id.name_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        // a process of the stage the form opened on goes when another stage is chosen
        OldScreens.tap(work.findViewById(R.id.tv3));
        // Picks the first process of the opening stage, then switches the stage through tv2 to its
        // second entry. The process field must then be empty.
        tapEntry(R.id.data_lv, 0, R.id.item_city_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        OldScreens.tap(work.findViewById(R.id.tv2));
        tapEntry(R.id.data_lv, 1, R.id.item_city_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        assertEquals("", ((TextView) work.findViewById(R.id.tv3)).getText().toString());
        // With the new stage chosen, the second process is 浇筑楼板.
        OldScreens.tap(work.findViewById(R.id.tv3));
        tapEntry(R.id.data_lv, 1, R.id.item_city_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        assertEquals("浇筑楼板", ((TextView) work.findViewById(R.id.tv3)).getText().toString());
        // a process tapped and then cancelled is not kept
        OldScreens.tap(work.findViewById(R.id.tv3));
        tapEntry(R.id.data_lv, 0, R.id.item_city_tv);
        // Cancelled with dialog_cancel_tv, so 浇筑楼板 should stay as the process.
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_cancel_tv));
        // The first name in each of the two material tables; the stored rows show 水泥 and 挖掘机.
        pickName(work.findViewById(R.id.recycler1), 0);
        pickName(work.findViewById(R.id.recycler2), 0);
        // the unit picker confirmed with no pick leaves the unit as it was, not the picked name
        for (int rows : new int[] {R.id.recycler1, R.id.recycler2}) {
            WorkSteps.tapInRow(work.findViewById(rows), 0, R.id.materials_name2);
            OldScreens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok));
        }
        // compile_tv saves the work, and the form finishes once the save returns.
        OldScreens.tap(work.findViewById(R.id.compile_tv));
        TestServer.waitFor(work::isFinishing);
        // Pausing and resuming the board makes it load the stages again, so the new work can
        // appear.
        board.pause().resume();
        // the work shows on the row of the stage picked in the form (主体工程)
        TestServer.waitFor(() -> "工量：30主材".equals(text(OldScreens.row(stages, 1), R.id.tv1)));
        // tv7 on the 主体工程 row must answer with the 暂无数据 toast.
        OldScreens.tap(OldScreens.row(stages, 1).findViewById(R.id.tv7));
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // no statement before the acceptance: 费用 says so too, with no dialog
        ShadowToast.reset();
        OldScreens.tap(OldScreens.row(stages, 1).findViewById(R.id.tv2));
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));

        // The first stored work row is the one this form saved.
        JsonObject recorded = server.store().rows("work").get(0);
        assertEquals(project.get("projectCode").getAsString(), recorded.get("projectCode").getAsString());
        // The stage code and the name 主体工程 come from the stage chosen through tv2, not from row 0
        // where the form was opened.
        assertEquals("4998102", recorded.get("stageCode").getAsString());
        assertEquals("主体工程", recorded.get("name").getAsString());
        assertEquals("499810202", recorded.get("deviceCode").getAsString());
        assertEquals("水泥", server.store().rows("workDevice").get(0).get("deviceName").getAsString());
        assertEquals("挖掘机", server.store().rows("workDevice").get(1).get("deviceName").getAsString());
        // The unit stays empty in both material rows even though a name was picked in each.
        assertEquals("", server.store().rows("workDevice").get(0).get("unit").getAsString());
        assertEquals("", server.store().rows("workDevice").get(1).get("unit").getAsString());
        assertEquals("30", recorded.get("workload").getAsString());
        assertEquals("主材", recorded.get("worklUnit").getAsString());
        assertEquals("天", recorded.get("limitUnit").getAsString());
    }

    @Test
    public void eachMaterialRowKeepsItsQuantityAsMoreRowsAreAdded() {
        OldScreens.call((api, d, a, b, c, e, f) -> api.editSave(d, a, b, c, e, f), "projectName", "滨江小区", "userCode", "HJ0001");
        String projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
        // The form is opened directly with the stage code and name extras, without going through
        // the board.
        TypeInWorkActivity work = Robolectric.buildActivity(TypeInWorkActivity.class, new Intent().putExtra("projectCode", projectCode)
                .putExtra("code", "4998101").putExtra("name", "基础工程")).setup().get();
        // The first material table starts with one row.
        RecyclerView rows = work.findViewById(R.id.recycler1);
        // each quantity stays on its row as rows are added past six
        for (int i = 0; i < 7; i++) {
            ((EditText) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_input1)).setText("" + (i + 1));
            // Each pass fills row i and then adds a row, so seven passes leave eight rows, the
            // last one empty.
            OldScreens.tap(work.findViewById(R.id.add_details_tv));
        }
        OldScreens.tap(work.findViewById(R.id.compile_tv));
        TestServer.waitFor(work::isFinishing);
        StringBuilder sent = new StringBuilder();
        for (JsonObject row : server.store().rows("workDevice")) {
            // Only rows of kind deviceList1 are read, each quantity followed by a comma.
            sent.append(row.get("kind").getAsString().equals("deviceList1") ? row.get("needNum").getAsString() + "," : "");
        }
        // Seven filled rows plus the empty eighth give 1 to 7 and then an empty entry, each
        // followed by a comma.
        assertEquals("1,2,3,4,5,6,7,,", sent.toString());
    }
}
