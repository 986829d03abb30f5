/*
 * Covers consumer screens that are only reached by intent in these tests: keyword search,
 * rankings, reviews, identity check, payment, result pages and picture viewers. Each test seeds
 * rows straight into the stub server's store with add, starts a screen with an intent built by
 * hand, then taps and reads views. Started intents are taken from the Robolectric shadow, so the
 * test sees what a tap opened without running the next screen. The stub is started and logged into
 * before each test and stopped after it.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.javabean.AHousingEstateBean;
import com.obtatix.huajianzhucrm.javabean.OrderDetailEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

/** The consumer-app leftovers no screen starts: search entry, rankings, reviews, identity check, payment, result pages, viewers. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerScreensTest {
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

    /** A row no call of the app creates. */
    private void add(String entity, String json) {
        // The JSON is parsed leniently by Gson, so the unquoted keys and single quotes in the
        // tests are accepted.
        server.store().rows(entity).add(JsonParser.parseString(json).getAsJsonObject());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the shown text (its clickable row). */
    private static void tapText(Activity screen, String text) {
        OldSteps.shows(screen, text);
        View v = OldSteps.find(screen.getWindow().getDecorView(), text);
        // Walks up from the text view to the first ancestor with a click listener, the row that
        // handles the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        OldScreens.tap(v);
    }

    private static String nextKeyStr(Activity screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next search started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("keyStr");
    }

    @Test
    public void keywordShowsHistoryHotAndTagsSearchesAndClearsHistory() {
        add("searchHistory", "{history:'木屋',type:'search'}");
        add("hotSearch", "{solrKey:'民宿',solrCode:'HS01',sort:1}");
        add("searchDevise", "{type:'44970026',de:[{name:'山景',code:'T01'}]}");
        KeywordActivity screen = start(KeywordActivity.class, new Intent());
        tapText(screen, "山景");
        // A tag passes its code as keyStr, a hot search its solrCode, and a history entry its own
        // text.
        assertEquals("T01", nextKeyStr(screen));
        tapText(screen, "民宿");
        assertEquals("HS01", nextKeyStr(screen));
        tapText(screen, "木屋");
        assertEquals("木屋", nextKeyStr(screen));

        OldScreens.tap(screen.findViewById(R.id.iv_delete));
        TestServer.waitFor(() -> screen.findViewById(R.id.iv_delete).getVisibility() == View.GONE);
        // Clearing must empty the stored history, not only the shown list.
        assertTrue(server.store().rows("searchHistory").isEmpty());
        assertNull(OldSteps.find(screen.getWindow().getDecorView(), "木屋"));

        // typing opens no search; the keyboard's search key does
        EditText input = screen.findViewById(R.id.input_et);
        input.setText("竹屋");
        // Setting the text alone starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("竹屋", nextKeyStr(screen));
    }

    @Test
    public void rankingsListTheDesignsOfTheTappedRanking() {
        // Ten hotHouse designs plus 青瓦小院 make eleven of this ranking, one more than a first page
        // of ten; the hotDesigner row must not show.
        for (int i = 0; i < 10; i++) {
            add("searchType", "{type:'hotHouse',modelRoom:{modelName:'小院" + i + "',price:900,special:'庭院',structure:'砖木',houseStyle:'中式'}}");
        }
        add("searchType", "{type:'hotDesigner',modelRoom:{modelName:'竹林木屋'}}");
        add("searchType", "{type:'hotHouse',modelRoom:{modelName:'青瓦小院',price:1200,special:'庭院,露台',"
                + "structure:'砖木',houseStyle:'中式'}}");
        RankingsActivity screen = start(RankingsActivity.class, new Intent().putExtra("modCode", "hotHouse"));
        OldSteps.shows(screen, "青瓦小院");
        // The structure and the style are shown joined by " · ".
        OldSteps.shows(screen, "砖木 · 中式");
        assertNull(OldSteps.find(screen.getWindow().getDecorView(), "竹林木屋"));
        // the end of the first page brings the second: the one ranking left, not the first page again,
        // even after a load-more the server answered with a code other than 1001 (no such route)
        RecyclerView rows = screen.findViewById(R.id.rankings_recyclerview);
        String base = System.getProperty("api.base.url");
        System.setProperty("api.base.url", base + "none/");
        // Brings the last row into layout before the idle event, so the listener sees the end of
        // the list.
        OldScreens.row(rows, rows.getAdapter().getItemCount() - 1);
        screen.onRcvScrollListener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);
        System.setProperty("api.base.url", base);
        WorkSteps.waitLoaded();
        OldScreens.row(rows, rows.getAdapter().getItemCount() - 1);
        screen.onRcvScrollListener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);
        WorkSteps.waitLoaded();
        // Ten from the first page plus the one left: a repeat of the first page would give twenty.
        assertEquals(11, rows.getAdapter().getItemCount());

        // a hot-search ranking sent without its options: tapping an empty option does nothing
        add("searchType", "{type:'hotSpecial'}");
        RankingsActivity hot = start(RankingsActivity.class, new Intent().putExtra("modCode", "hotSpecial"));
        RecyclerView hotRows = hot.findViewById(R.id.rankings_recyclerview);
        TestServer.waitFor(() -> hotRows.getAdapter().getItemCount() == 1);
        // Both option areas are tapped on a ranking with no options; the test passes if neither
        // tap throws.
        OldScreens.tap(OldScreens.row(hotRows, 0).findViewById(R.id.one_ly));
        OldScreens.tap(OldScreens.row(hotRows, 0).findViewById(R.id.two_ly));
    }

    @Test
    public void evaluateShowsScoresAndFiltersByTag() {
        add("evaluate", "{modelUid:'M1',userName:'张三',labels:'干净,安静',avgWillingness:4,prettyWillingness:4,"
                + "practicalWillingness:5,houseStyleSillingness:4,styleWillingness:3,remarks:'住得舒服',pic:'',video:''}");
        add("evaluate", "{modelUid:'M1',userName:'李四',labels:'干净',avgWillingness:5,prettyWillingness:5,"
                + "practicalWillingness:5,houseStyleSillingness:5,styleWillingness:5,remarks:'推荐',pic:'',video:''}");
        EvaluateActivity screen = start(EvaluateActivity.class, new Intent().putExtra("uid", "M1"));
        OldSteps.shows(screen, "2条评论");
        // The combined score is the mean of the two avgWillingness values: (4 + 5) / 2 = 4.5.
        assertEquals("4.5", ((TextView) screen.findViewById(R.id.comprehensive_tv)).getText().toString());
        assertEquals("4.5", ((TextView) screen.findViewById(R.id.position_tv)).getText().toString());
        OldSteps.shows(screen, "住得舒服");
        OldSteps.shows(screen, "推荐");

        // 安静 occurs in one review only, so its tag reads "安静 1" and filters out the other.
        tapText(screen, "安静 1");
        OldSteps.shows(screen, "住得舒服");
        TestServer.waitFor(() -> OldSteps.find(screen.getWindow().getDecorView(), "推荐") == null);
    }

    @Test
    public void reviewWithAVideoAndNoPicturesShowsAndATappedPictureOpensAtItself() {
        add("evaluate", "{modelUid:'M1',userName:'张三',labels:'干净',avgWillingness:4,remarks:'有视频',video:'v.mp4'}");
        add("evaluate", "{modelUid:'M1',userName:'李四',labels:'干净',avgWillingness:5,remarks:'两张图',pic:'a.jpg|b.jpg',video:''}");
        EvaluateActivity screen = start(EvaluateActivity.class, new Intent().putExtra("uid", "M1"));
        OldSteps.shows(screen, "有视频");
        RecyclerView rows = screen.findViewById(R.id.evaluate_lv);
        // Row 1 is the video review; its empty pic field gives a picture list of zero items.
        assertEquals(0, ((RecyclerView) OldScreens.row(rows, 1).findViewById(R.id.pic_lv)).getAdapter().getItemCount());
        OldScreens.tap(OldScreens.row(OldScreens.row(rows, 0).findViewById(R.id.pic_lv), 1).findViewById(R.id.img));
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        // The pipe-separated pictures are passed on joined by commas, and the tapped one, index 1,
        // as the start position.
        assertEquals("a.jpg,b.jpg", viewer.getStringExtra("picList"));
        assertEquals(1, viewer.getIntExtra("clickPosition", 0));
    }

    @Test
    public void authenticationChecksTheIdAndShowsTheFailedFaceCheck() {
        AuthenticationActivity screen = start(AuthenticationActivity.class, new Intent());
        OldScreens.tap(screen.findViewById(R.id.tv_tiaokuan));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_tiaokuan).getVisibility());
        OldScreens.tap(screen.findViewById(R.id.iv_back_xieyi));
        ((EditText) screen.findViewById(R.id.et_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("50010119900101123");
        OldScreens.tap(screen.findViewById(R.id.bt_confirm));
        // Seventeen digits are refused with this toast; the next try uses eighteen.
        assertEquals("抱歉,身份证位数不正确!", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("500101199001011234");
        OldScreens.tap(screen.findViewById(R.id.bt_confirm));

        // the face image comes back from the camera screen (request code 0); no face check can be had here
        screen.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("imageMessage", "face-base64"));
        // The stub gives no face check, so the screen must show its failure block and toast.
        TestServer.waitFor(() -> screen.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertEquals("身份认证失败!", ShadowToast.getTextOfLatestToast());
        OldScreens.tap(screen.findViewById(R.id.bt_confirm_reset));
        // The reset button hides the failure block again.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_fail).getVisibility());
    }

    @Test
    public void modeOfPaymentShowsTheAmountAndStaysUnpaid() {
        OrderDetailEntity.OrderBean order = new OrderDetailEntity.OrderBean();
        order.payPrice = "368.00";
        ModeOfPaymentActivity screen = start(ModeOfPaymentActivity.class, new Intent().putExtra("model", order));
        assertEquals("368.00", ((TextView) screen.findViewById(R.id.money_tv)).getText().toString());
        OldScreens.tap(screen.findViewById(R.id.alipay_ly));
        OldScreens.tap(screen.findViewById(R.id.pay_submit_tv));
        // Paying by Alipay only toasts and leaves the screen open.
        assertEquals("暂未开通此功能!", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void resultPagesShowTheirTextAndClose() {
        ResultActivity result = start(ResultActivity.class, new Intent());
        OldScreens.tap(result.findViewById(R.id.result_ok_tv));
        // Confirming the result stores roleId "1" in the app's preferences before moving on to the
        // transition screen.
        assertEquals("1", result.getSharedPreferences("huajianzhucrm", 0).getString("roleId", null));
        assertEquals(TransitionActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());

        ReplyEvaluationSuccessfulActivity reply = start(ReplyEvaluationSuccessfulActivity.class,
                new Intent().putExtra("title", "回复成功").putExtra("content", "您的回复已发布"));
        OldSteps.shows(reply, "您的回复已发布");
        OldScreens.tap(reply.findViewById(R.id.i_see_tv));
        assertTrue(reply.isFinishing());

        ReleaseSuccessActivity release = start(ReleaseSuccessActivity.class, new Intent());
        OldScreens.tap(release.findViewById(R.id.pay_result_submit_tv));
        assertTrue(release.isFinishing());
        PayResultActivity pay = start(PayResultActivity.class, new Intent());
        OldScreens.tap(pay.findViewById(R.id.pay_result_back_img));
        assertTrue(pay.isFinishing());
        OldSteps.shows(start(ProtocolActivity.class, new Intent()), "庄家协议");
    }

    @Test
    public void pictureViewersPageThroughTheirPhotos() {
        AHousingEstateBean.EstateDTO estate = new AHousingEstateBean.EstateDTO();
        estate.photos = "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg,http://127.0.0.1/c.jpg";
        SeeMorePicAcitivity1 groups = start(SeeMorePicAcitivity1.class, new Intent().putExtra("pse", estate));
        // The three comma-separated photos become three pages.
        assertEquals(3, ((android.support.v4.view.ViewPager) groups.findViewById(R.id.view_pager)).getAdapter().getCount());
        tapText(groups, "周边(2)");
        assertEquals("周边", ((TextView) groups.findViewById(R.id.tv_title)).getText().toString());
        // The "周边(2)" tab moves the pager to page 1 and sets the title to that group.
        assertEquals(1, ((android.support.v4.view.ViewPager) groups.findViewById(R.id.view_pager)).getCurrentItem());

        SeeMorePicAcitivity2 list = start(SeeMorePicAcitivity2.class, new Intent()
                .putStringArrayListExtra("pse", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg")))
                .putExtra("clickPosition", 1));
        // The viewer opens at the passed clickPosition.
        assertEquals(1, ((android.support.v4.view.ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        OldScreens.tap(list.findViewById(R.id.iv_back));
        assertTrue(list.isFinishing());
    }
}
