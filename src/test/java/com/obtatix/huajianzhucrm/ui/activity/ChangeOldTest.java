/*
 * Walks the older change-order screens against the stub server: the list with its sort and area
 * filters, the submit form with its reason dialog, the detail with its schemes, and the two scheme
 * forms. Tests start screens with Robolectric, fill EditTexts by id, tap views, follow the started
 * intents with next, and check both the shown texts and the rows in the stub store. Some orders
 * are made directly through call("addModify", ...) so a test can begin at the detail or the list.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.next;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.call;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The change-order screens of the older version (变更), started by intent. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOldTest {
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
     * Sets the text of the EditText with that id; the cast fails if the id names another view
     * type.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void submittedChangeOrderIsListedAndOpens() {
        ChangeListActivity list = Robolectric.buildActivity(ChangeListActivity.class).setup().get();
        // The three filter labels read in order and joined by single spaces.
        assertEquals("区域 状态 排序", OldScreens.texts(list.getWindow().getDecorView(), R.id.area_id, R.id.type_tv, R.id.order_tv));
        tap(list.findViewById(R.id.add_img));
        SubmitChangeActivity submit = next(list, SubmitChangeActivity.class);
        type(submit, R.id.et_change, "厨房");
        type(submit, R.id.input_et, "改为开放式");
        type(submit, R.id.tv2, "李四");
        type(submit, R.id.tv3, "13900000000");
        // Retaps the chooser until its dialog list holds rows, because the reasons are loaded from
        // the server after the first tap.
        TestServer.waitFor(() -> {
            tap(submit.findViewById(R.id.tv_change));
            return ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.floor_lv1)).getCount() > 0;
        });
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.floor_lv1)).performItemClick(null, 0, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.accomplish_tv));
        tap(submit.findViewById(R.id.submit_tv));
        TestServer.waitFor(() -> submit.isFinishing());
        next(submit, ResultActivity2.class);
        JsonObject stored = server.store().rows("modify").get(0);
        // The first reason in the dialog is stored as its code, and the list below shows it as
        // "业主要求".
        assertEquals("449700220001", stored.get("reason").getAsString());

        ChangeListActivity again = Robolectric.buildActivity(ChangeListActivity.class).setup().get();
        shows(again, "变更部位：厨房");
        shows(again, "待业主授权");
        shows(again, "变更原因：业主要求");
        shows(again, "发起人：张工长");
        tap(row(again.findViewById(R.id.recycler), 0));
        ChangeListDetilsActivity detail = next(again, ChangeListDetilsActivity.class);
        shows(detail, "变更内容：改为开放式");
        shows(detail, "变更原因：业主要求");
    }

    @Test
    public void schemeAddedFromTheDetailIsListedAndOpens() {
        // Makes the order directly on the server, so the test can start at its detail by uid.
        call("addModify", "userCode", "HJ0001", "createBy", "HJ0001", "reason", "449700220001", "position", "厨房");
        String uid = server.store().rows("modify").get(0).get("uid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeListDetilsActivity.class).putExtra("uid", uid);
        ChangeListDetilsActivity detail = Robolectric.buildActivity(ChangeListDetilsActivity.class, intent).setup().get();
        shows(detail, "变更部位：厨房");
        tap(detail.findViewById(R.id.add_bottom));
        AddChangeSchemesActivity1 add = next(detail, AddChangeSchemesActivity1.class);
        type(add, R.id.et1, "加装推拉门");
        type(add, R.id.et2, "玻璃推拉门");
        type(add, R.id.et3, "3000");
        type(add, R.id.et4, "2");
        assertEquals("费用不变 增加费用 减少费用", OldScreens.texts(add.getWindow().getDecorView(), R.id.radiobtn1, R.id.radiobtn2, R.id.radiobtn3));
        tap(add.findViewById(R.id.radiobtn2));
        tap(add.findViewById(R.id.add_bottom));
        TestServer.waitFor(() -> add.isFinishing());
        ResultActivity1 saved = next(add, ResultActivity1.class);
        tap(saved.findViewById(R.id.add_tv));
        next(saved, AddChangeSchemesActivity1.class);
        // The typed amount 3000 comes back from the store as the float string "3000.0".
        assertEquals("3000.0", server.store().rows("plan").get(0).get("totleAmount").getAsString());

        ChangeListDetilsActivity reopened = Robolectric.buildActivity(ChangeListDetilsActivity.class, intent).setup().get();
        shows(reopened, "变更部位：厨房");
        assertEquals("方案", OldScreens.text(reopened, R.id.scheme_tv));
        tap(reopened.findViewById(R.id.scheme_tv));
        shows(reopened, "方案1");
        tap(row(reopened.findViewById(R.id.recycler1), 0).findViewById(R.id.tv4));
        // The row's tv4 action sends a status change; the test waits until the stored plan holds
        // the new code.
        TestServer.waitFor(() -> "449700200002".equals(server.store().rows("plan").get(0).get("status").getAsString()));
        tap(row(reopened.findViewById(R.id.recycler1), 0));
        shows(next(reopened, ChangeListDetilsActivity1.class), "增加费用共3000.0元");
    }

    @Test
    public void theSortFromOldToNewListsTheFirstOrderFirst() {
        call("addModify", "userCode", "HJ0001", "createBy", "HJ0001", "reason", "449700220001", "position", "厨房");
        // The second order is newer and is the only one with a city, which the area filter below
        // relies on.
        call("addModify", "userCode", "HJ0001", "createBy", "HJ0001", "reason", "449700220001", "position", "卫生间", "city", "天津市");
        ChangeListActivity list = Robolectric.buildActivity(ChangeListActivity.class).setup().get();
        shows(list, "变更部位：卫生间");
        // With the default order the newest order, 卫生间, comes first.
        assertNotNull(OldSteps.find(row(list.findViewById(R.id.recycler), 0), "卫生间"));

        tap(list.findViewById(R.id.order_ly));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mLv)).performItemClick(null, 2, 2);
        TestServer.waitFor(() -> OldSteps.find(row(list.findViewById(R.id.recycler), 0), "厨房") != null);

        // A city, its district, then another city: only the last city filters.
        tap(list.findViewById(R.id.area_ly));
        android.view.View area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView cities = area.findViewById(R.id.oneLv);
        ListView districts = area.findViewById(R.id.twoLv);
        // The two stored orders give a city list of two entries; the districts load only after a
        // city is tapped.
        TestServer.waitFor(() -> cities.getAdapter().getCount() == 2);
        cities.performItemClick(null, 0, 0);
        TestServer.waitFor(() -> districts.getAdapter().getCount() > 0);
        districts.performItemClick(null, 0, 0);
        cities.performItemClick(null, 1, 1);
        tap(area.findViewById(R.id.see_houser_tv));
        // Only 卫生间 has a city, so one row is left when the second city entry is the one in force.
        TestServer.waitFor(() -> ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        assertNotNull(OldSteps.find(row(list.findViewById(R.id.recycler), 0), "卫生间"));
    }

    @Test
    public void firstSchemeFormAddsAndDeletesRows() {
        AddChangeSchemesActivity form = Robolectric.buildActivity(AddChangeSchemesActivity.class).setup().get();
        android.support.v7.widget.RecyclerView rows = form.findViewById(R.id.recycler);
        // The form opens with one row, and that single row offers no delete button.
        assertEquals(android.view.View.GONE, row(rows, 0).findViewById(R.id.delete_tv).getVisibility());
        tap(row(rows, 0).findViewById(R.id.radiobtn2));
        tap(row(row(rows, 0).findViewById(R.id.pic_lv), 0));
        OldScreens.pickPicture(form);
        // The picture is uploaded first, and the row's fileUrl stays empty until the upload
        // answers.
        TestServer.waitFor(() -> !form.listDaa.get(0).getFileUrl().isEmpty());
        tap(form.findViewById(R.id.add_bottom));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("增加费用", form.listDaa.get(0).getAmountType());
        // The row must keep the url the stub stored for the uploaded file.
        assertEquals(server.store().rows("file").get(0).get("url").getAsString(), form.listDaa.get(0).getFileUrl());
        tap(form.findViewById(R.id.add_tv));
        // A second row can be deleted, which brings the count back to one.
        tap(row(rows, 1).findViewById(R.id.delete_tv));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void deletingAMiddleSchemeRowKeepsTheOtherRowsInput() {
        AddChangeSchemesActivity form = Robolectric.buildActivity(AddChangeSchemesActivity.class).setup().get();
        android.support.v7.widget.RecyclerView rows = form.findViewById(R.id.recycler);
        tap(form.findViewById(R.id.add_tv));
        tap(form.findViewById(R.id.add_tv));
        for (int i = 0; i < 3; i++) {
            ((EditText) row(rows, i).findViewById(R.id.et1)).setText("方案" + (i + 1));
        }
        tap(row(rows, 2).findViewById(R.id.radiobtn3));
        // Deletes the middle one of three rows after each was typed into, so a shift of the other
        // rows' input would show.
        tap(row(rows, 1).findViewById(R.id.delete_tv));
        tap(form.findViewById(R.id.add_bottom));
        // Rows 1 and 3 must keep their own titles and amount types after row 2 is gone.
        assertEquals("方案1 方案3", form.listDaa.get(0).getTitle() + " " + form.listDaa.get(1).getTitle());
        assertEquals("减少费用", form.listDaa.get(1).getAmountType());
    }
}
