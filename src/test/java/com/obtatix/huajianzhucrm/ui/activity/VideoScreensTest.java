/*
 * Runs the consumer app's video screens under Robolectric against a stub server. setUp signs in
 * and puts two videos straight into the store: one of type source and one of type country, with
 * different play counts. Tests type a search, tap tabs, rows and icons, and follow each started
 * intent into the next screen. They check toasts, visible text, and the collection and
 * search-history rows in the store. list() finds a tab's RecyclerView by its fragment class,
 * because each tab of the sorted screen loads on its own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.activity.start.LoginActivity;
import com.obtatix.huajianzhucrm.ui.activity.video.MyVideoListFragment;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoAllSearch;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoCountryDetails;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoTopSort;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The short-video screens of the consumer app: search, the sorted lists, my collection and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        // no call of the app creates videos
        add("video", "{uid:'9001',name:'山间木屋',type:'source',sourceCode:'S1',html:'http://127.0.0.1/v1.mp4',playNum:8}");
        add("video", "{uid:'9002',name:'古村落',type:'country',countryCode:'C1',html:'http://127.0.0.1/v2.mp4',playNum:5}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gson's parser is lenient, which is what lets the seed rows use single quotes and bare keys.
     */
    private void add(String entity, String json) {
        server.store().rows(entity).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Returns the list of the first attached fragment of that class and fails the test if there is
     * none; the fragment's view must already exist.
     */
    private static RecyclerView list(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.mRv);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void searchListsMatchingVideosAndPlaysThem() {
        VideoAllSearch search = Robolectric.buildActivity(VideoAllSearch.class).setup().get();
        EditText key = search.findViewById(R.id.et_search);
        key.setText("木屋");
        // Sends the keyboard's search action, which is how this screen starts a search rather than
        // through a button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        VideoTopSort sorted = OldScreens.next(search, VideoTopSort.class);
        OldSteps.shows(sorted, "山间木屋");
        // find returns null when no view shows the text, so the non-matching video is left out of
        // the results.
        assertNull(OldSteps.find(sorted.getWindow().getDecorView(), "古村落"));
        // each sort tab loads on its own: wait for the first tab's rows, not another tab's
        RecyclerView first = list(sorted, com.obtatix.huajianzhucrm.ui.activity.video.VideoListFragment.class);
        TestServer.waitFor(() -> first.getAdapter().getItemCount() > 0);
        OldScreens.tap(OldScreens.row(first, 0));
        // Opening the player also finishes the sorted screen.
        assertTrue(sorted.isFinishing());

        VideoCountryDetails player = OldScreens.next(sorted, VideoCountryDetails.class);
        // The toast and the row count both show the player lists both stored videos, not only the
        // one that matched the search.
        TestServer.waitFor(() -> "共有2个小视频，上下滑动即可观看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ((RecyclerView) player.findViewById(R.id.recycler)).getAdapter().getItemCount());
        OldSteps.shows(player, "山间木屋");
    }

    @Test
    public void searchShowsTheUsersHistoryAndClearsIt() {
        add("searchHistory", "{history:'竹林',positionCode:'449700280011',userCode:'HJ0001'}");
        VideoAllSearch search = Robolectric.buildActivity(VideoAllSearch.class).setup().get();
        OldSteps.shows(search, "竹林");
        OldScreens.tap(search.findViewById(R.id.iv_delete));
        // Waits until the entry is gone from the screen, then checks that the row was also removed
        // from the store.
        TestServer.waitFor(() -> OldSteps.find(search.getWindow().getDecorView(), "竹林") == null);
        assertTrue(server.store().rows("searchHistory").isEmpty());
    }

    @Test
    public void sortTabsListNewestOrMostPlayedFirst() {
        VideoTopSort sorted = Robolectric.buildActivity(VideoTopSort.class).setup().get();
        FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) ((ViewPager) sorted.findViewById(R.id.videovp)).getAdapter();
        // Tab 0 puts the country video first and tab 1 the source video, so each tab has its own
        // sort order.
        assertEquals("古村落", firstName(tabs.getItem(0)));
        assertEquals("山间木屋", firstName(tabs.getItem(1)));
    }

    private static String firstName(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.mRv);
        // Waits for both videos, so the first row is read only after the whole sorted list is in.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return ((TextView) OldScreens.row(list, 0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void myCollectionAndAVillageShowTheirVideos() {
        add("collection", "{lableId:'9001',userCode:'HJ0001',collectionType:'sourceVideo'}");
        // viewtype 1 switches the screen to the collection view, whose title and single collected
        // video are checked next.
        VideoTopSort mine = Robolectric.buildActivity(VideoTopSort.class, new Intent().putExtra("viewtype", 1)).setup().get();
        OldSteps.shows(mine, "我的关注");
        OldSteps.shows(mine, "山间木屋");
        OldScreens.tap(OldScreens.row(list(mine, MyVideoListFragment.class), 0));

        // getNextStartedActivity consumes the intent, and the player is then built from it
        // unchanged, so it sees exactly the extras the list sent.
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals("sourceVideo", opened.getStringExtra("collectionType"));
        VideoCountryDetails collected = Robolectric.buildActivity(VideoCountryDetails.class, opened).setup().get();
        TestServer.waitFor(() -> "共关注了1个小视频，上下滑动即可观看".equals(ShadowToast.getTextOfLatestToast()));
        OldSteps.shows(collected, "山间木屋");

        // Opened for village C1 by sourceType and sourceCode, the player shows only the country
        // video.
        VideoCountryDetails village = Robolectric.buildActivity(VideoCountryDetails.class, new Intent()
                .putExtra("ActivityType", "").putExtra("collectionType", "").putExtra("sourceType", "country")
                .putExtra("sourceCode", "C1")).setup().get();
        OldSteps.shows(village, "古村落");
        assertEquals("该村落共有1个小视频，向上滑动即可观看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlayersIconCollectsAndUncollectsTheVideo() {
        VideoCountryDetails village = Robolectric.buildActivity(VideoCountryDetails.class, new Intent()
                .putExtra("ActivityType", "").putExtra("collectionType", "").putExtra("sourceType", "country")
                .putExtra("sourceCode", "C1")).setup().get();
        OldSteps.shows(village, "查看村落详情");
        View row = OldScreens.row(village.findViewById(R.id.recycler), 0);
        // The first tap collects the village video: the store gains a collection row for 9002 of
        // type countryVideo, and the row's count reads 1.
        OldScreens.tap(row.findViewById(R.id.iv_collection));
        TestServer.waitFor(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) row.findViewById(R.id.vi_CollectionNum)).getText().toString());
        assertEquals("9002", server.store().rows("collection").get(0).get("lableId").getAsString());
        assertEquals("countryVideo", server.store().rows("collection").get(0).get("collectionType").getAsString());

        // A second tap on the same icon removes that row and brings the count back to 0.
        OldScreens.tap(row.findViewById(R.id.iv_collection));
        TestServer.waitFor(() -> "已取消收藏！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().rows("collection").isEmpty());
        assertEquals("0", ((TextView) row.findViewById(R.id.vi_CollectionNum)).getText().toString());

        // signed out, the icon opens the login screen
        SPUitl.saveUser("");
        // Once signed out, the same tap starts LoginActivity instead of sending a request.
        OldScreens.tap(row.findViewById(R.id.iv_collection));
        assertEquals(LoginActivity.class.getName(), shadowOf(village).getNextStartedActivity().getComponent().getClassName());
    }
}
