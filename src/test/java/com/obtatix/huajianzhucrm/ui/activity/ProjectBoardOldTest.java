package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.next;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.call;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.shows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;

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
    private StubServer server;
    private String projectCode;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        call("editSave", "userCode", "HJ0001", "createBy", "HJ0001", "projectName", "李家新房", "projectNumber", "XM-7",
                "detailAddress", "重庆市渝北区", "floor", "3", "area", "180");
        projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ItemBoardDetailsActivity board() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemBoardDetailsActivity.class)
                .putExtra("projectCode", projectCode);
        ItemBoardDetailsActivity screen = Robolectric.buildActivity(ItemBoardDetailsActivity.class, intent).setup().get();
        shows(screen, "180平方米");
        return screen;
    }

    /** A row no screen of the client creates (risks and acceptance checks come from the back office). */
    private void seed(String entity, String json) {
        server.store().rows(entity).add(JsonParser.parseString(json.replace("PC", projectCode)).getAsJsonObject());
    }

    @Test
    public void tabsShowTheProjectOverviewPaymentsAndContracts() {
        call("addSave", "userCode", "HJ0001", "type", "construction", "projectCode", projectCode,
                "partyaRepresent", "李四", "partybRepresent", "张工长");
        ItemBoardDetailsActivity screen = board();
        assertEquals("李家新房", ((TextView) screen.findViewById(R.id.project_name_tv)).getText().toString());

        tap(screen.findViewById(R.id.rl_4));
        shows(screen, "XM-7的付款单");
        assertEquals("付款单", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        tap(screen.findViewById(R.id.img_search));
        next(screen, SearchChangeActivity.class);

        tap(screen.findViewById(R.id.rl_5));
        shows(screen, "李四");
    }

    @Test
    public void drawingsTabOpensThePictures() {
        call("desginSave", "userCode", "HJ0001", "createBy", "HJ0001", "perojectCode", projectCode,
                "desginType", "449700010001", "imgUrl", "http://127.0.0.1/a.png,http://127.0.0.1/b.png");
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_6));
        RecyclerView list = screen.myitemFragment6.getView().findViewById(R.id.order_recyclerview);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView pictures = row(list, 0).findViewById(R.id.drawing_lv);
        tap(row(pictures, 1).findViewById(R.id.img));
        Intent open = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SeeMorePicAcitivity3.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("clickPosition", 0));
    }

    @Test
    public void riskListOpensTheRiskDetail() {
        seed("risk", "{id:'R1',projectCode:'PC',name:'主体延期',projectName:'李家新房',timeLimit:3,delayDays:3,completionRate:40}");
        ItemBoardDetailsActivity screen = board();
        shows(screen, "主体延期");
        tap(screen.findViewById(R.id.see_more_ly));
        ProjectRiskActivity risks = next(screen, ProjectRiskActivity.class);
        shows(risks, "已延期3天");
        tap(row(risks.findViewById(R.id.recycler), 0));
        ProjectDetialsActivity detail = next(risks, ProjectDetialsActivity.class);
        shows(detail, "40%");
        assertEquals("主体延期", ((TextView) detail.findViewById(R.id.project_name_tv)).getText().toString());

        tap(detail.findViewById(R.id.input_schedule));
        InputScheduleActivity input = next(detail, InputScheduleActivity.class);
        WorkSteps.tapInRow(input.findViewById(R.id.recycler1), 10, R.id.tv_tag);
        tap(input.findViewById(R.id.ok_tv));
        TestServer.waitFor(input::isFinishing);
        ProjectDetialsActivity again = Robolectric.buildActivity(ProjectDetialsActivity.class, detail.getIntent()).setup().get();
        tap(again.findViewById(R.id.rl_2));
        shows(again, "张工长");
    }

    @Test
    public void scheduleTabOpensTheStageDetail() {
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_2));
        RecyclerView list = screen.myitemFragment2.getView().findViewById(R.id.order_recyclerview);
        shows(screen, "基础工程");
        tap(row(list, 0).findViewById(R.id.item_name_tv));
        ScheduleDetailsActivity detail = next(screen, ScheduleDetailsActivity.class);
        shows(detail, "基础工程");
    }

    @Test
    public void checkTabOpensTheCheckWhoseReminderTheServerStores() {
        seed("check", "{uid:'9001',id:'9001',projectCode:'PC',procedureName:'基础验收',checkStatus:'449700380001',price:500}");
        ItemBoardDetailsActivity screen = board();
        tap(screen.findViewById(R.id.rl_3));
        shows(screen, "基础验收");
        RecyclerView list = screen.myitemFragment3.getView().findViewById(R.id.order_recyclerview);
        tap(row(list, 0).findViewById(R.id.urge_he_tv));

        TestServer.waitFor(() -> "催促成功！".equals(ShadowToast.getTextOfLatestToast()));
        tap(row(list, 0));
        CheckAndAcceptDetailsActivity detail = next(screen, CheckAndAcceptDetailsActivity.class);
        shows(detail, "待验收");
        tap(detail.findViewById(R.id.urge_he_tv));
        TestServer.waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject last = server.store().rows("activity").get(server.store().rows("activity").size() - 1);
        assertEquals("startDesgin", last.get("operateType").getAsString());
    }
}
