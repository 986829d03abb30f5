/*
 * Drives the approval screens against the stub server, each test starting from a login and one
 * expense claim whose approver and copied user is the logged-in user. Server calls go through
 * OldScreens.call, and screens are started or followed by intent and read through their texts.
 * Results are checked in the stub's row store, which the tests also change directly to see what a
 * reload shows. The tests cover the hub counts, withdrawing a claim, the status filter, load-more
 * after a failure, and the approve and comment flows.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import server.StubServer;

/** The old approval hub and its lists (我的申请 / 我的审批 / 抄送给我) and details, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalScreensTest {
    private StubServer server;
    private String me;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        // The logged-in user's code, taken from the stub's first user row, so each claim can name
        // him as applicant, approver and copied user.
        me = server.store().rows("user").get(0).get("userCode").getAsString();
        // an expense claim as ExpenseClaimActivity sends it: the approvers and the copied are comma-ended lists
        HashMap<String, Object> detail = new HashMap<>();
        detail.put("purpose", "差旅");
        detail.put("price", 120.5);
        OldScreens.call((api, d, a, b, c, e, f) -> api.approvalAdd(d, a, b, c, e, f), "process", "449700100001",
                "applicant", me, "theme", "三月差旅报销", "payer", "示例建设集团", "payee", "张工长", "bankName", "工商银行",
                "bankAccount", "6222000011112222", "approvedBy", me + ",", "sendBy", me + ",", "approvalType", "449700060001",
                "reimbursementDetailed", List.of(detail));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject approval() {
        // The setup claim is the first approval row, and later adds append after it.
        return server.store().rows("approval").get(0);
    }

    @Test
    public void theHubCountsAndOpensTheLists() {
        ApprovalActivity hub = OldScreens.start(ApprovalActivity.class);
        // The counts arrive asynchronously, so the test waits on the third counter and then
        // expects the other two already filled.
        TestServer.waitFor(() -> "进行中(1)".equals(OldScreens.text(hub, R.id.proceed_tv3)));
        assertEquals("进行中(1)", OldScreens.text(hub, R.id.proceed_tv));
        assertEquals("进行中(1)", OldScreens.text(hub, R.id.proceed_tv2));

        OldScreens.tap(hub.findViewById(R.id.rl3));
        // rl3 is expected to open the list of claims copied to me, which shows the setup claim and
        // its current approver.
        MyGivemeListActivity copied = OldScreens.next(hub, MyGivemeListActivity.class);
        OldScreens.await(copied, "三月差旅报销");
        OldScreens.await(copied, "当前审批人：张工长");
        OldScreens.tap(hub.findViewById(R.id.establish_img));
        assertEquals(EstablishApproveActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anApplicantWithdrawsHisClaim() {
        MyApplyForListActivity list = OldScreens.start(MyApplyForListActivity.class);
        OldScreens.await(list, "三月差旅报销");
        // The title text sits inside the row, and the click listener is on its parent.
        OldScreens.tap((View) OldScreens.find(list.getWindow().getDecorView(), "三月差旅报销").getParent());
        Intent open = shadowOf(list).peekNextStartedActivity();
        assertEquals("449700060001", open.getStringExtra("approvalType"));

        MyApplyForListDetilsActivity detail = OldScreens.next(list, MyApplyForListDetilsActivity.class);
        OldScreens.await(detail, "(审批中)");
        assertEquals("报销申请", OldScreens.text(detail, R.id.title_tv));
        assertEquals("金额：120.5", OldScreens.text(detail, R.id.tv7));
        assertEquals("撤销", OldScreens.text(detail, R.id.yes_btn));
        // a second line with cents, shown once the screen reloads
        JsonObject hotel = new JsonObject();
        hotel.addProperty("purpose", "住宿");
        hotel.addProperty("price", 16.08);
        // Appends straight to the stored row, with no app call, so only a reload of the detail can
        // show it: 120.5 + 16.08 = 136.58.
        approval().getAsJsonArray("reimbursementDetailed").add(hotel);
        OldScreens.tap(detail.findViewById(R.id.yes_btn));
        OldScreens.await(detail, "(已撤销)");
        assertEquals("金额：136.58", OldScreens.text(detail, R.id.tv7));
        // The status code the store must hold after the withdraw button was pressed.
        assertEquals("449700050004", approval().get("approvalStatus").getAsString());
    }

    @Test
    public void aWithdrawnClaimShowsNoAmountOfAnother() {
        OldScreens.call((api, d, a, b, c, e, f) -> api.approvalAdd(d, a, b, c, e, f), "applicant", me, "theme", "水泥采购付款",
                "approvedBy", me + ",", "allPayment", "300.0", "approvalType", "449700060002");
        // Marks the setup claim withdrawn through the edit call, while the new payment claim stays
        // pending.
        OldScreens.call((api, d, a, b, c, e, f) -> api.approvalEdit(d, a, b, c, e, f), "uid", approval().get("uid").getAsString(),
                "approvalStatus", "449700050004");
        MyApplyForListActivity list = OldScreens.start(MyApplyForListActivity.class);
        OldScreens.await(list, "三月差旅报销");
        // The "审批中" filter must drop the withdrawn claim and show the pending one with its amount.
        OldScreens.tap(OldScreens.find(list.getWindow().getDecorView(), "审批中"));
        TestServer.waitFor(() -> OldScreens.find(list.getWindow().getDecorView(), "三月差旅报销") == null);
        OldScreens.await(list, "申请金额：300.0");
        OldScreens.tap(OldScreens.find(list.getWindow().getDecorView(), "撤销"));
        TestServer.waitFor(() -> OldScreens.find(list.getWindow().getDecorView(), "水泥采购付款") == null);
        OldScreens.await(list, "三月差旅报销");
        // Switching to the "撤销" filter must not carry the payment claim's amount row over to the
        // list of withdrawn ones.
        assertEquals(null, OldScreens.find(list.getWindow().getDecorView(), "申请金额：300.0"));
    }

    @Test
    public void aLoadMoreOfTheClaimsThatFailsSkipsNoPage() {
        // Ten more claims plus the setup one make eleven, one more than the first page of ten.
        for (int i = 0; i < 10; i++) {
            OldScreens.call((api, d, a, b, c, e, f) -> api.approvalAdd(d, a, b, c, e, f), "applicant", me, "theme", "付款" + i,
                    "approvedBy", me + ",", "allPayment", "100.0", "approvalType", "449700060002");
        }
        MyApplyForListActivity list = OldScreens.start(MyApplyForListActivity.class);
        RecyclerView rows = list.findViewById(R.id.empty_recyclerview);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Port 1 on localhost refuses the connection, so the first load-more fails; the helper
        // then checks that a retry still brings the eleventh row.
        OldScreens.loadMoreAfterAFailure(list, rows, "http://127.0.0.1:1/");
    }

    @Test
    public void theApproverSeesWhatWaitsForHim() {
        // a claim another user sent to me for approval
        OldScreens.call((api, d, a, b, c, e, f) -> api.approvalAdd(d, a, b, c, e, f), "applicant", "U2001",
                "theme", "水泥采购付款", "approvedBy", me + ",", "send_by", "", "approvalType", "449700060002");
        MyApproveListActivity list = OldScreens.start(MyApproveListActivity.class);
        OldScreens.await(list, "水泥采购付款");
        // The claim is still pending, so the "我已审批" tab must not list it.
        OldScreens.tap(OldScreens.find(list.getWindow().getDecorView(), "我已审批"));
        TestServer.waitFor(() -> OldScreens.find(list.getWindow().getDecorView(), "水泥采购付款") == null);
        OldScreens.tap(OldScreens.find(list.getWindow().getDecorView(), "待我审批"));
        OldScreens.tap((View) OldScreens.await(list, "水泥采购付款").getParent());

        MyApplyForListDetilsActivity detail = OldScreens.next(list, MyApplyForListDetilsActivity.class);
        OldScreens.await(detail, "同意");
        assertEquals("付款申请", OldScreens.text(detail, R.id.title_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_btn).getVisibility());
        OldScreens.tap(detail.findViewById(R.id.yes_btn));
        Intent followUp = shadowOf(detail).getNextStartedActivity();
        assertEquals(FollowUpActivity.class.getName(), followUp.getComponent().getClassName());
        // Agreeing opens the follow-up form with type "3", which the next step then submits.
        assertEquals("3", followUp.getStringExtra("type"));
        FollowUpActivity agree = OldScreens.start(FollowUpActivity.class, followUp);
        OldScreens.tap(agree.findViewById(R.id.submit_tv));
        TestServer.waitFor(agree::isFinishing);

        MyApproveListActivity done = OldScreens.start(MyApproveListActivity.class);
        OldScreens.tap(OldScreens.find(done.getWindow().getDecorView(), "我已审批"));
        // After the approval is submitted, the "我已审批" tab must show the claim as passed.
        OldScreens.await(done, "通过");
    }

    @Test
    public void theOldApproveDetailCommentsAndApproves() {
        String uid = approval().get("uid").getAsString();
        // The old detail screen is opened only by the claim's uid extra.
        MyApproveListDetilsActivity detail = OldScreens.start(MyApproveListDetilsActivity.class, new Intent().putExtra("uid", uid));
        assertEquals("我的审批详情", OldScreens.text(detail, R.id.title_name_tv));
        OldScreens.tap(detail.findViewById(R.id.go_comment));
        FollowUpActivity comment = OldScreens.next(detail, FollowUpActivity.class);
        ((EditText) comment.findViewById(R.id.et_input_content)).setText("请补充发票");
        OldScreens.tap(comment.findViewById(R.id.submit_tv));
        TestServer.waitFor(comment::isFinishing);
        List<JsonObject> notes = server.store().rows("activity");
        // The comment must be stored as the newest activity row, linked to the claim by its uid.
        assertEquals(uid, notes.get(notes.size() - 1).get("relationId").getAsString());

        OldScreens.tap(detail.findViewById(R.id.yes_btn));
        FollowUpActivity approve = OldScreens.next(detail, FollowUpActivity.class);
        OldScreens.tap(approve.findViewById(R.id.submit_tv));
        TestServer.waitFor(approve::isFinishing);
        // Submitting the approve form must move the stored status to this code.
        assertEquals("449700050002", approval().get("approvalStatus").getAsString());
    }
}
