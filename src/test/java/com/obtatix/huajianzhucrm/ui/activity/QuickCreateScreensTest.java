/*
 * Fills the quick-create forms under Robolectric against a stub server started fresh for each
 * test, and checks the approval, duty, contract or material rows they save. Approval forms are
 * reached through the approval hub: a test taps one of the hub's rows and builds the activity the
 * hub asked to start, while the other forms are built directly with open. Sub-screens such as
 * detail lines, pickers and staff lists run inside WorkSteps.pick, with the child screen handed to
 * a lambda, and their choices flow back into the parent form. Several tests also check that
 * backing out of a picker leaves an earlier value in place.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import server.StubServer;

/** The forms of the quick-create sheet: approvals, contracts and tasks. */
@RunWith(RobolectricTestRunner.class)
public class QuickCreateScreensTest {
    /**
     * Started in setUp and stopped in tearDown, so each test begins with only what login and its
     * own seeding add.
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

    /**
     * Sets the text directly on the EditText without key events, so only the final value reaches
     * the form.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The approval hub as the sheet's 审批 row opens it, then the form of one of its rows. */
    @SuppressWarnings("unchecked")
    private static Activity approvalForm(int row) throws ClassNotFoundException {
        // Built with an explicit Intent naming the hub, the same way the sheet's row would start
        // it.
        EstablishApproveActivity hub = Robolectric.buildActivity(EstablishApproveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EstablishApproveActivity.class)).setup().get();
        OldScreens.tap(hub.findViewById(row));
        // The tap only records a started Intent. Its component class name is loaded by reflection,
        // so the form can be built with that same Intent and its extras; the unchecked cast holds
        // only if the component is an Activity.
        Intent next = shadowOf(hub).getNextStartedActivity();
        Class<? extends Activity> form = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(form, next).setup().get();
    }

    @Test
    public void anExpenseClaimGoesToTheServerWithItsLineAndApprover() throws Exception {
        // Seeds the one project that the project pickers list and that the assertions expect by
        // name and code.
        project();
        Activity claim = approvalForm(R.id.ly1);

        OldScreens.tap(claim.findViewById(R.id.add_details_tv));
        WorkSteps.pick(claim, details -> {
            OldScreens.tap(details.findViewById(R.id.baoxiao_type_tv));
            WorkSteps.pick(details, types -> {
                ListView list = types.findViewById(R.id.lv);
                // The type list fills from a server response, so the test waits for rows before
                // clicking row 0.
                TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
                shadowOf(list).performItemClick(0);
                OldScreens.tap(types.findViewById(R.id.submit_ly));
            });
            type(details, R.id.input_type, "材料运输");
            type(details, R.id.maoney_tv, "350");
            type(details, R.id.et_input, "含装卸");
            // the project picker left without a choice: the prompt is no project
            OldScreens.tap(details.findViewById(R.id.project_tv));
            WorkSteps.pick(details, projects -> OldScreens.tap(projects.findViewById(R.id.compile_tv)));
            OldScreens.tap(details.findViewById(R.id.submit_ly));
            // Submitting without a project must leave the detail screen open, so isFinishing stays
            // false.
            assertFalse(details.isFinishing());
            OldScreens.tap(details.findViewById(R.id.project_tv));
            WorkSteps.pick(details, QuickCreateScreensTest::firstProject);
            OldScreens.tap(details.findViewById(R.id.submit_ly));
        });
        // the line opened again and kept as it is
        WorkSteps.tapInRow(claim.findViewById(R.id.recycler), 0, R.id.compile_tv);
        WorkSteps.pick(claim, details -> OldScreens.tap(details.findViewById(R.id.submit_ly)));
        OldScreens.tap(claim.findViewById(R.id.add_img1));
        WorkSteps.pick(claim, staff -> WorkSteps.person(staff, "张工长"));
        type(claim, R.id.payee_et, "李四");
        type(claim, R.id.bankAccount_et, "6222000011112222");
        type(claim, R.id.bankname_et, "建设银行");
        OldScreens.tap(claim.findViewById(R.id.submit_ly));
        WorkSteps.closeNotice("申请成功！");

        // The form finishes only after the save, so waiting on isFinishing keeps the row read
        // below from racing the request.
        TestServer.waitFor(claim::isFinishing);
        JsonObject approval = server.store().rows("approval").get(0);
        assertEquals("449700060001", approval.get("approvalType").getAsString());
        assertEquals("李四", approval.get("payee").getAsString());
        // approvedBy is a comma-terminated list: the chosen person's code followed by a trailing
        // comma.
        assertEquals("HJ0001,", approval.get("approvedBy").getAsString());
        JsonObject line = approval.getAsJsonArray("reimbursementDetailed").get(0).getAsJsonObject();
        assertEquals("350", line.get("price").getAsString());
        // This line stores the project's name, unlike the task and payment rows, which store the
        // code XM6001.
        assertEquals("滨江小区", line.get("project").getAsString());
        assertEquals("自建房", line.get("reimbursementType").getAsString());
        assertEquals("材料运输", line.get("purpose").getAsString());
        assertEquals("含装卸", line.get("remarks").getAsString());
    }
    private void project() {
        // A fixed id, uid and projectCode let the assertions expect XM6001 and 滨江小区 exactly.
        JsonObject p = new JsonObject();
        p.addProperty("id", 6001);
        p.addProperty("uid", "6001");
        p.addProperty("projectCode", "XM6001");
        p.addProperty("projectName", "滨江小区");
        p.addProperty("partyaRepresent", "赵六");
        p.addProperty("projectStatus", "449700300002");
        server.store().rows("project").add(p);
    }

    /** In the project picker: taps the first project and 确定. */
    private static void firstProject(Activity projects) {
        RecyclerView list = projects.findViewById(R.id.recycler);
        // The picker loads its rows by request, so the test waits for at least one row before
        // tapping row 0.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        WorkSteps.tapInRow(list, 0, 0);
        OldScreens.tap(projects.findViewById(R.id.compile_tv));
    }

    /** In the project picker: scrolls to the end of page 1, taps the first row of page 2 and 确定. */
    private static void projectOnPageTwo(Activity projects) {
        RecyclerView list = projects.findViewById(R.id.recycler);
        // Page 1 holds 10 rows; the test waits until exactly that many are bound.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Lays out row 9, the end of page 1, before the scroll report.
        OldScreens.row(list, 9);
        ((SelectTypeActivity1) projects).onRcvScrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);
        WorkSteps.tapInRow(list, 10, 0);
        OldScreens.tap(projects.findViewById(R.id.compile_tv));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Builds the screen with an explicit Intent and carries it through create, start and
        // resume before handing it back.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void aTaskIsCreatedForAProjectWithItsOwner() {
        project();
        // Ten more projects make 11 in all, one more than a page of 10, so the first seeded 滨江小区
        // falls to page 2.
        for (int i = 0; i < 10; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("uid", "620" + i);
            p.addProperty("projectCode", "XM620" + i);
            p.addProperty("projectName", "新城" + i);
            server.store().rows("project").add(p);
        }
        EstablishTaskActivity task = open(EstablishTaskActivity.class);
        type(task, R.id.et1, "复核基础尺寸");
        type(task, R.id.et_input, "开挖前复核放线");
        OldScreens.tap(task.findViewById(R.id.tv5));
        WorkSteps.pick(task, staff -> WorkSteps.person(staff, "张工长"));
        // the project picker left without a choice: the task is not sent
        OldScreens.tap(task.findViewById(R.id.tv1));
        // Finishing the picker returns no project, so the submit below sends nothing. After settle
        // the duty rows must still be empty.
        WorkSteps.pick(task, Activity::finish);
        OldScreens.tap(task.findViewById(R.id.submit_ly));
        OldScreens.settle();
        assertTrue(server.store().rows("duty").isEmpty());
        OldScreens.tap(task.findViewById(R.id.tv1));
        // the newest projects come first, so 滨江小区 is the first of page 2
        WorkSteps.pick(task, QuickCreateScreensTest::projectOnPageTwo);
        // a later pick left without a choice keeps the chosen project
        OldScreens.tap(task.findViewById(R.id.tv1));
        WorkSteps.pick(task, Activity::finish);
        OldScreens.tap(task.findViewById(R.id.submit_ly));
        WorkSteps.closeNotice("填写成功！");

        TestServer.waitFor(task::isFinishing);
        JsonObject duty = server.store().rows("duty").get(0);
        assertEquals("复核基础尺寸", duty.get("title").getAsString());
        // The duty keeps the project's code and the picked person's code, not their display names.
        assertEquals("XM6001", duty.get("project").getAsString());
        assertEquals("HJ0001", duty.get("personInCharge").getAsString());
    }

    @Test
    public void aContractIsSavedWithTheChosenRepresentativeDeliveryTypeAndDate() {
        EstablishContractActivity contract = open(EstablishContractActivity.class);
        type(contract, R.id.partyaCompany_et, "滨江置业");
        type(contract, R.id.partyaRepresent_et, "赵六");
        type(contract, R.id.partyaPhone_et, "13700000000");
        OldScreens.tap(contract.findViewById(R.id.partybRepresent_tv));
        WorkSteps.pick(contract, staff -> WorkSteps.person(staff, "张工长"));
        OldScreens.tap(contract.findViewById(R.id.tv2));
        // Item 3 of the list in the delivery-type dialog, confirmed with accomplish_tv. The saved
        // deliveryType is that item's text.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.floor_lv1)).performItemClick(3);
        OldScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.accomplish_tv));
        OldScreens.tap(contract.findViewById(R.id.tv5));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 11 is saved as 12 in signDate, and the day 5 is
        // written as 5 without zero padding.
        date.updateDate(2026, 11, 5);
        OldScreens.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        OldScreens.tap(contract.findViewById(R.id.compile_tv));
        WorkSteps.closeNotice("填写成功！");

        TestServer.waitFor(contract::isFinishing);
        assertEquals(1, server.store().rows("contract").size());
        JsonObject saved = server.store().rows("contract").get(0);
        // type is set by the form itself. partybPhone is never typed, so its value comes from the
        // staff member picked as party B's representative.
        assertEquals("construction", saved.get("type").getAsString());
        assertEquals("张工长", saved.get("partybRepresent").getAsString());
        assertEquals("13800000000", saved.get("partybPhone").getAsString());
        assertEquals("滨江置业", saved.get("partyaCompany").getAsString());
        assertEquals("拎包入住", saved.get("deliveryType").getAsString());
        assertEquals("2026-12-5", saved.get("signDate").getAsString());
    }
    /** In a dictionary picker (a ListView of names): taps the row at position, then 确定 when there is one. */
    private static void choose(Activity picker, int listId, int position) {
        ListView list = picker.findViewById(listId);
        // Waits until the adapter exists and holds more than position rows, since the list fills
        // from a request.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        shadowOf(list).performItemClick(position);
        // Some pickers close on the item click itself, so 确定 is tapped only when the picker is
        // still open.
        if (!picker.isFinishing()) {
            OldScreens.tap(picker.findViewById(R.id.submit_ly));
        }
    }

    @Test
    public void aPaymentClaimSumsItsLines() throws Exception {
        project();
        Activity claim = approvalForm(R.id.ly2);
        OldScreens.tap(claim.findViewById(R.id.tv1));
        // Row 1 of the process list sets the claim's process, asserted below.
        WorkSteps.pick(claim, processes -> choose(processes, R.id.payway_lv, 1));

        // Fills one payment line the same way each time it runs, with an amount of 1200.
        Consumer<Activity> payLine = line -> {
            OldScreens.tap(line.findViewById(R.id.tv1));
            WorkSteps.pick(line, QuickCreateScreensTest::firstProject);
            OldScreens.tap(line.findViewById(R.id.tv2));
            WorkSteps.pick(line, types -> choose(types, R.id.lv, 0));
            type(line, R.id.et1, "1200");
            OldScreens.tap(line.findViewById(R.id.tv3));
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            type(line, R.id.et2, "鑫达建材");
            OldScreens.tap(line.findViewById(R.id.tv4));
            WorkSteps.pick(line, ways -> choose(ways, R.id.payway_lv, 1));
            // The pay-method picker is opened again and left through img_back, which must keep the
            // method picked just before, as asserted below.
            OldScreens.tap(line.findViewById(R.id.tv4));
            WorkSteps.pick(line, ways -> OldScreens.tap(ways.findViewById(R.id.img_back)));
            type(line, R.id.et3, "建设银行");
            type(line, R.id.et4, "6222000011113333");
            OldScreens.tap(line.findViewById(R.id.submit_ly));
        };
        OldScreens.tap(claim.findViewById(R.id.add_details_tv));
        WorkSteps.pick(claim, payLine);
        OldScreens.tap(claim.findViewById(R.id.add_details_tv));
        WorkSteps.pick(claim, payLine);
        // Two lines of 1200 sum to 2400, shown as a double followed by 元.
        assertEquals("2400.0元", OldScreens.text(claim, R.id.money_tv));
        // the second line deleted again
        WorkSteps.tapInRow(claim.findViewById(R.id.recycler), 1, R.id.delete_tv);
        assertEquals("1200.0元", OldScreens.text(claim, R.id.money_tv));
        OldScreens.tap(claim.findViewById(R.id.add_img1));
        WorkSteps.pick(claim, staff -> WorkSteps.person(staff, "张工长"));
        OldScreens.tap(claim.findViewById(R.id.submit_ly));
        WorkSteps.closeNotice("申请成功！");

        JsonObject approval = server.store().rows("approval").get(0);
        assertEquals("449700060002", approval.get("approvalType").getAsString());
        assertEquals("449700080002", approval.get("process").getAsString());
        assertEquals("1200.0", approval.get("allPayment").getAsString());
        JsonObject line = approval.getAsJsonArray("paymentDetailed").get(0).getAsJsonObject();
        assertEquals("银行转账", line.get("payMethod").getAsString());
        assertEquals("XM6001", line.get("project").getAsString());
    }

    @Test
    public void aPurchaseClaimCarriesItsMaterialLine() throws Exception {
        project();
        JsonObject cement = new JsonObject();
        cement.addProperty("material", "水泥");
        cement.addProperty("model", "P.O42.5");
        cement.addProperty("unit", "吨");
        // Gives the material picker one entry, whose name the line saves.
        server.store().rows("material").add(cement);
        Activity claim = approvalForm(R.id.ly3);
        OldScreens.tap(claim.findViewById(R.id.tv1));
        WorkSteps.pick(claim, QuickCreateScreensTest::firstProject);
        OldScreens.tap(claim.findViewById(R.id.tv7));
        WorkSteps.pick(claim, processes -> choose(processes, R.id.payway_lv, 0));

        OldScreens.tap(claim.findViewById(R.id.add_details_tv));
        WorkSteps.pick(claim, line -> {
            OldScreens.tap(line.findViewById(R.id.tv1));
            WorkSteps.pick(line, materials -> {
                RecyclerView list = materials.findViewById(R.id.recycler);
                TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
                // No 确定 tap follows: the row tap alone returns the choice to the line.
                WorkSteps.tapInRow(list, 0, 0);
            });
            // backing out of either picker keeps what the label holds
            OldScreens.tap(line.findViewById(R.id.tv1));
            WorkSteps.pick(line, materials -> OldScreens.tap(materials.findViewById(R.id.img_back)));
            OldScreens.tap(line.findViewById(R.id.tv2));
            WorkSteps.pick(line, suppliers -> OldScreens.tap(suppliers.findViewById(R.id.img_back)));
            type(line, R.id.et7, "20");
            type(line, R.id.et8, "450");
            type(line, R.id.et9, "9000");
            OldScreens.tap(line.findViewById(R.id.submit_ly));
        });
        OldScreens.tap(claim.findViewById(R.id.add_img1));
        WorkSteps.pick(claim, staff -> WorkSteps.person(staff, "张工长"));
        OldScreens.tap(claim.findViewById(R.id.submit_ly));
        WorkSteps.closeNotice("申请成功！");

        JsonObject approval = server.store().rows("approval").get(0);
        assertEquals("449700060003", approval.get("approvalType").getAsString());
        assertEquals("XM6001", approval.get("projectCode").getAsString());
        JsonObject line = approval.getAsJsonArray("purchaseDetailed").get(0).getAsJsonObject();
        assertEquals("水泥", line.get("material").getAsString());
        // No supplier was ever chosen, so it is saved as an empty string.
        assertEquals("", line.get("supplier").getAsString());
        // quantityRequested holds the 20 typed into et7.
        assertEquals("20", line.get("quantityRequested").getAsString());
    }
    @Test
    public void aMaterialAddedInThePickerIsOfferedThere() {
        // The controller is kept so that the picker can be paused and resumed after the material
        // is added.
        ActivityController<SelectMaterActivity> shown = Robolectric.buildActivity(SelectMaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectMaterActivity.class)).setup();
        SelectMaterActivity materials = shown.get();
        // compile_tv opens the add-material form, which is driven inside the pick below.
        OldScreens.tap(materials.findViewById(R.id.compile_tv));
        WorkSteps.pick(materials, add -> {
            type(add, R.id.et2, "黄沙");
            type(add, R.id.et3, "中砂");
            type(add, R.id.et4, "方");
            OldScreens.tap(add.findViewById(R.id.tv1));
            WorkSteps.pick(add, kinds -> {
                RecyclerView list = kinds.findViewById(R.id.recycler);
                // Row 1 is chosen, so the kinds list must hold at least two rows first.
                TestServer.waitFor(() -> list.getAdapter().getItemCount() > 1);
                WorkSteps.tapInRow(list, 1, 0);
            });
            OldScreens.tap(add.findViewById(R.id.tv1));
            // Backing out of a second kind pick must keep the kind chosen above.
            WorkSteps.pick(add, kinds -> OldScreens.tap(kinds.findViewById(R.id.img_back)));
            OldScreens.tap(add.findViewById(R.id.submit_ly));
        });
        // The offered list is checked only after this pause and resume, which is where the picker
        // shows the newly added row.
        shown.pause().resume();

        RecyclerView offered = materials.findViewById(R.id.recycler);
        TestServer.waitFor(() -> offered.getAdapter().getItemCount() == 1);
        // The saved row keeps the unit typed in et4, and its materialType reads 黄沙, the name typed
        // in et2. The offered row shows the same name.
        assertEquals("方", server.store().rows("material").get(0).get("unit").getAsString());
        assertEquals("黄沙", server.store().rows("material").get(0).get("materialType").getAsString());
        assertEquals("黄沙", OldScreens.find(OldScreens.row(offered, 0), "黄沙").getText().toString());
    }
}
