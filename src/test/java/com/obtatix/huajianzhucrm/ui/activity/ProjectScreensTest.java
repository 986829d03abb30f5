package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import server.StubServer;

/** The projects tab's screens: a new project with its party-B representative. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {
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
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    /** Waits for the shown list of the dialog (bottom sheet or area picker) and taps the entry at position. */
    private static void tapEntry(int listId, int position, int entry) {
        TestServer.waitFor(() -> {
            RecyclerView list = shown(listId) == null ? null : shown(listId).findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > position;
        });
        WorkSteps.tapInRow(shown(listId).findViewById(listId), position, entry);
    }

    /** Taps a picker field, the entry at position in its bottom sheet, then 确定. */
    private static void choose(CreateProjectActivity form, int field, int position) {
        OldScreens.tap(form.findViewById(field));
        tapEntry(R.id.data_lv, position, R.id.item_city_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
    }

    @Test
    public void aProjectIsCreatedWithItsAddressAndRepresentative() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OldScreens.tap((View) OldScreens.find(main.findViewById(R.id.mainTabBar), "项目").getParent());
        View board = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemBoardFragment) {
                board = f.getView();
            }
        }
        OldScreens.tap(board.findViewById(R.id.add_img));
        CreateProjectActivity form = Robolectric.buildActivity(CreateProjectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        OldScreens.tap(form.findViewById(R.id.tv1));
        for (int level = 0; level < 4; level++) {
            tapEntry(R.id.recyclerView, 0, R.id.tv_name);
            WorkSteps.waitLoaded();
        }
        type(form, R.id.et1, "东华门大街1号");
        type(form, R.id.et2, "东华门翻建工程");
        type(form, R.id.et3, "DHM-001");
        type(form, R.id.et4, "东华门");
        choose(form, R.id.tv5, 2);
        choose(form, R.id.tv4, 0);
        type(form, R.id.et7, "320");
        type(form, R.id.partyaCompany_et, "东华门置业");
        type(form, R.id.partyaRepresent_et, "赵六");
        type(form, R.id.partyaPhone_et, "13700000000");
        OldScreens.tap(form.findViewById(R.id.partybRepresent_tv));
        WorkSteps.pick(form, staff -> WorkSteps.person(staff, "张工长"));
        OldScreens.tap(form.findViewById(R.id.compile_tv));
        TestServer.waitFor(form::isFinishing);

        JsonObject project = server.store().rows("project").get(0);
        assertEquals("东华门翻建工程", project.get("projectName").getAsString());
        assertEquals("东华门街道", project.get("countryName").getAsString());
        assertEquals("449700300003", project.get("projectStatus").getAsString());
        assertEquals("4497200602501", project.get("structure").getAsString());
        assertEquals("张工长", project.get("partybRepresent").getAsString());
        assertEquals("13800000000", project.get("partybPhone").getAsString());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        OldScreens.tap((View) OldScreens.find(again.findViewById(R.id.mainTabBar), "项目").getParent());
        OldScreens.await(again, "装修在建");
        TestServer.waitFor(() -> "1".contentEquals(((TextView) again.findViewById(R.id.build_number_tv)).getText()));
    }

    /** Taps the name of a material table's first row twice (the first tap sets its picker up), then the entry at position. */
    private static void pickName(RecyclerView rows, int position) {
        WorkSteps.tapInRow(rows, 0, R.id.materials_name);
        WorkSteps.tapInRow(rows, 0, R.id.materials_name);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = sheet.findViewById(R.id.data_lv);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > position);
        WorkSteps.tapInRow(list, position, R.id.item_city_tv);
        OldScreens.tap(sheet.findViewById(R.id.dialog_ok));
    }
    @Test
    public void workIsRecordedOnAStageOfAProject() {
        HashMap<String, String> saved = new HashMap<>();
        saved.put("createBy", "HJ0001");
        saved.put("projectName", "滨江小区");
        saved.put("projectStatus", "449700300002");
        saved.put("floor", "4497200602602");
        saved.put("attribute", "449700330002");
        new APIFactory().create(APIService.class).editSave(AppHelper.enCodeParamForRetrofit(saved), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).toBlocking().first();
        JsonObject project = server.store().rows("project").get(0);

        Intent board = new Intent(RuntimeEnvironment.getApplication(), ItemBoardDetailsActivity1.class);
        board.putExtra("projectCode", project.get("projectCode").getAsString());
        ItemBoardDetailsActivity1 detail = Robolectric.buildActivity(ItemBoardDetailsActivity1.class, board).setup().get();
        RecyclerView stages = detail.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> stages.getAdapter().getItemCount() > 0);
        assertEquals("二层", ((TextView) detail.findViewById(R.id.flow_tv)).getText().toString());
        assertEquals("翻建", ((TextView) detail.findViewById(R.id.nature_tv)).getText().toString());
        WorkSteps.tapInRow(stages, 0, R.id.add_task_tv);
        TypeInWorkActivity work = Robolectric.buildActivity(TypeInWorkActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        ((EditText) work.findViewById(R.id.et_input1)).setText("30");
        ((EditText) work.findViewById(R.id.et_input2)).setText("5");
        ((EditText) work.findViewById(R.id.et_input)).setText("先做基础");
        OldScreens.tap(work.findViewById(R.id.tv4));
        tapEntry(R.id.data_lv, 0, R.id.tv_name);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        OldScreens.tap(work.findViewById(R.id.tv6));
        tapEntry(R.id.data_lv, 1, R.id.name_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        OldScreens.tap(work.findViewById(R.id.tv2));
        tapEntry(R.id.data_lv, 1, R.id.item_city_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        OldScreens.tap(work.findViewById(R.id.tv3));
        tapEntry(R.id.data_lv, 1, R.id.item_city_tv);
        OldScreens.tap(shown(R.id.data_lv).findViewById(R.id.dialog_ok));
        assertEquals("浇筑楼板", ((TextView) work.findViewById(R.id.tv3)).getText().toString());
        pickName(work.findViewById(R.id.recycler1), 0);
        pickName(work.findViewById(R.id.recycler2), 0);
        OldScreens.tap(work.findViewById(R.id.compile_tv));
        TestServer.waitFor(work::isFinishing);

        JsonObject recorded = server.store().rows("work").get(0);
        assertEquals(project.get("projectCode").getAsString(), recorded.get("projectCode").getAsString());
        assertEquals("4998102", recorded.get("stageCode").getAsString());
        assertEquals("主体工程", recorded.get("name").getAsString());
        assertEquals("499810202", recorded.get("deviceCode").getAsString());
        assertEquals("水泥", server.store().rows("workDevice").get(0).get("deviceName").getAsString());
        assertEquals("挖掘机", server.store().rows("workDevice").get(1).get("deviceName").getAsString());
        assertEquals("30", recorded.get("workload").getAsString());
        assertEquals("主材", recorded.get("worklUnit").getAsString());
        assertEquals("天", recorded.get("limitUnit").getAsString());
    }
}
