/*
 * Each test starts a fresh stub server, logs in and reads the user code of the first user row.
 * Messages are seeded in one of two ways: through the app's `checkOperate` call, or by adding JSON
 * rows straight to the server's "message" store with `push`. The list and detail screens are
 * started by intent through `OldScreens`. The tests drive edit mode, select-all, read and delete
 * on those screens, then poll the same store rows until the server has changed them.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

/** The old notice and warning lists and their details, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private StubServer server;
    /**
     * The pushed and seeded messages all belong to this user, so the list screens of the logged-in
     * user show them.
     */
    private String me;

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

    /**
     * Rows added to this list show up on the server, and rows the server changes are seen here, so
     * `push` and the assertions both work on it directly.
     */
    private List<JsonObject> messages() {
        return server.store().rows("message");
    }

    /** A notice the server pushes (no client screen sends one of these types). */
    private void push(String messageType, String uid, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", uid);
        m.addProperty("userCode", me);
        m.addProperty("messageType", messageType);
        m.addProperty("title", title);
        m.addProperty("titleType", "系统");
        // The content is the title plus "，请查看"; the enterprise-notice detail test waits for that
        // exact text.
        m.addProperty("content", title + "，请查看");
        // Pushed messages start with this `isRead` value; the read actions in these tests replace
        // it with "449700010001".
        m.addProperty("isRead", "449700010002");
        m.addProperty("createDate", System.currentTimeMillis());
        messages().add(m);
    }

    @Test
    public void workNoticesAreReadAndDeleted() {
        // two acceptance reminders, as the acceptance screen's checkOperate leaves them for the user
        for (String remarks : new String[]{"水电验收已提交", "瓦工验收已提交"}) {
            // This lambda adapts `checkOperate` to the six-argument shape that `OldScreens.call`
            // sends.
            OldScreens.call((api, d, a, b, c, e, f) -> api.checkOperate(d, a, b, c, e, f),
                    "uid", "9001", "type", "1", "userCode", me, "remarks", remarks);
        }
        WorkNoticeActivity notices = OldScreens.start(WorkNoticeActivity.class);
        OldScreens.await(notices, "水电验收已提交");
        // `texts` joins the captions of these views with single spaces, in the order the ids are
        // given.
        assertEquals("未读 已读 待处理 已处理 编辑 全选 标记已读", OldScreens.texts(notices.getWindow().getDecorView(),
                R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.compile_tv, R.id.checkbox, R.id.read_btn));
        // Row 1 is the 水电 notice: tapping it changes the `isRead` of the first stored message, the
        // 水电 one.
        OldScreens.tap(OldScreens.row(notices.findViewById(R.id.empty_recycleview), 1));
        TestServer.waitFor(() -> "消息已读".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> "449700010001".equals(messages().get(0).get("isRead").getAsString()));

        OldScreens.tap(notices.findViewById(R.id.compile_tv));
        assertEquals("完成", OldScreens.text(notices, R.id.compile_tv));
        // In edit mode a row tap selects: row 0, the 瓦工 notice, is now selected.
        OldScreens.tap(OldScreens.row(notices.findViewById(R.id.empty_recycleview), 0));
        // 全选, then a tap on the other row takes only that row out again
        ((CheckBox) notices.findViewById(R.id.checkbox)).setChecked(true);
        OldScreens.tap(OldScreens.row(notices.findViewById(R.id.empty_recycleview), 1));
        // After select-all and row 1 being taken out, only row 0 (瓦工) is deleted, so one message,
        // 水电, stays in the store.
        OldScreens.tap(notices.findViewById(R.id.delete_btn));
        TestServer.waitFor(() -> messages().size() == 1);
        assertEquals("水电验收已提交", messages().get(0).get("content").getAsString());
        TestServer.waitFor(() -> OldScreens.find(notices.getWindow().getDecorView(), "瓦工验收已提交") == null);
    }

    @Test
    public void theOtherListsMarkAllRead() {
        // `Map.of` gives no iteration order, so each step works only on the row it has just
        // pushed.
        Map<String, Class<? extends Activity>> lists = Map.of("enterpriseNotification", EnterpriseNoticeActivity.class,
                "workWarning", WorkWarningActivity.class, "riskWarning", RiskWarningActivity.class);
        lists.forEach((type, screen) -> {
            // The uid counts up with the store's size, for example 8000, 8001 and 8002 over the
            // three lists, so no two pushed messages share one.
            push(type, String.valueOf(8000 + messages().size()), type + "一");
            Activity list = OldScreens.start(screen);
            OldScreens.await(list, type + "一");
            assertEquals("未读 已读 编辑 全选 标记已读", OldScreens.texts(list.getWindow().getDecorView(),
                    R.id.tv_1, R.id.tv_2, R.id.compile_tv, R.id.checkbox, R.id.read_btn));
            OldScreens.tap(list.findViewById(R.id.compile_tv));
            ((CheckBox) list.findViewById(R.id.checkbox)).setChecked(true);
            OldScreens.tap(list.findViewById(R.id.read_btn));
            // The newest row is the one just pushed; the lambda holds on to it and polls until the
            // server has changed its `isRead`.
            JsonObject m = messages().get(messages().size() - 1);
            TestServer.waitFor(() -> "449700010001".equals(m.get("isRead").getAsString()));
        });
    }

    @Test
    public void aNoticeWhoseRelationHasNoCodeOpensItsTask() {
        Map<String, Class<? extends Activity>> lists = Map.of("enterpriseNotification", EnterpriseNoticeActivity.class,
                "workWarning", WorkWarningActivity.class, "workNotice", WorkNoticeActivity.class);
        lists.forEach((type, screen) -> {
            push(type, String.valueOf(8300 + messages().size()), type + "三");
            // A relation of "duties," has no code after the comma; for each of the three lists the
            // tap must still open `TaskListDetilsActivity1`.
            messages().get(messages().size() - 1).addProperty("relationType", "duties,");
            Activity list = OldScreens.start(screen);
            OldScreens.await(list, type + "三");
            OldScreens.tap(OldScreens.row(list.findViewById(R.id.empty_recycleview), 0));
            assertEquals(TaskListDetilsActivity1.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        });
    }

    @Test
    public void aRiskWarningLeftOutOfSelectAllStaysUnread() {
        push("riskWarning", "8201", "风险一");
        push("riskWarning", "8202", "风险二");
        RiskWarningActivity list = OldScreens.start(RiskWarningActivity.class);
        OldScreens.await(list, "风险一");
        OldScreens.tap(list.findViewById(R.id.compile_tv));
        ((CheckBox) list.findViewById(R.id.checkbox)).setChecked(true);
        // With select-all on, tapping row 0 takes that row out again, so mark-read covers only the
        // other warning.
        OldScreens.tap(OldScreens.row(list.findViewById(R.id.empty_recycleview), 0));
        OldScreens.tap(list.findViewById(R.id.read_btn));
        TestServer.waitFor(() -> messages().stream().anyMatch(m -> "449700010001".equals(m.get("isRead").getAsString())));
        // `settle` lets any further reply land before counting, so the single value of
        // "449700010002" that is left is final.
        OldScreens.settle();
        assertEquals(1, messages().stream().filter(m -> "449700010002".equals(m.get("isRead").getAsString())).count());
    }

    @Test
    public void anEnterpriseNoticeIsShownAndRead() {
        push("enterpriseNotification", "8101", "端午放假通知");
        EnterpriseNoticeDetailsActivity detail = OldScreens.start(EnterpriseNoticeDetailsActivity.class,
                new Intent().putExtra("uid", "8101"));
        OldScreens.await(detail, "端午放假通知");
        OldScreens.await(detail, "端午放假通知，请查看");
        // Opening the detail alone changes the message's `isRead`; no tap is needed.
        TestServer.waitFor(() -> "449700010001".equals(messages().get(0).get("isRead").getAsString()));
    }

    @Test
    public void theStaticDetailsLeadToTheFollowUp() {
        // Started with an empty intent, this screen still shows fixed texts, and its approve
        // button starts the next screen with type "3".
        WorkNoticeDetilsActivity notice = OldScreens.start(WorkNoticeDetilsActivity.class);
        assertEquals("申请详情", OldScreens.text(notice, R.id.title_name_tv));
        assertEquals("评论 驳回 同意", OldScreens.texts(notice.getWindow().getDecorView(), R.id.go_comment, R.id.no_btn, R.id.yes_btn));
        OldScreens.tap(notice.findViewById(R.id.yes_btn));
        assertEquals("3", shadowOf(notice).getNextStartedActivity().getStringExtra("type"));

        WorkWarningDetilsActivity warning = OldScreens.start(WorkWarningDetilsActivity.class);
        // The warning detail also shows fixed content, such as the picture count "+4", without any
        // server data.
        assertEquals("+4", OldScreens.text(warning, R.id.pic_number));
        assertEquals("跟进 回收款", OldScreens.texts(warning.getWindow().getDecorView(), R.id.gen_tv, R.id.already_collect_money));
        OldScreens.tap(warning.findViewById(R.id.already_collect_money));
        assertEquals("1", shadowOf(warning).getNextStartedActivity().getStringExtra("type"));
    }
}
