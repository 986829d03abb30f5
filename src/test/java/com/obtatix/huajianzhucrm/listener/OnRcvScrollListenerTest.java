/*
 * Checks the paging rule of the scroll listener on a real RecyclerView under Robolectric, counting
 * how often it asks for a next page. The list holds ten rows of 100 px in a 300 px window, so at
 * first only the top rows show. The test then scrolls to the end and fires the idle state by hand.
 * It also flips the listener's loading and enabled flags to see when a further request is allowed.
 */
package com.obtatix.huajianzhucrm.listener;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paging of the list screens: the next page is asked for once the last row shows, one request at a time. */
@RunWith(RobolectricTestRunner.class)
public class OnRcvScrollListenerTest {
    private RecyclerView list;
    private int loads;
    /**
     * Calls super first, so the listener's own bookkeeping runs, then counts the request in loads.
     */
    private final OnRcvScrollListener listener = new OnRcvScrollListener() {
        @Override
        public void onLoadMore() {
            super.onLoadMore();
            loads++;
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is 100 px high, so only rows 0 to 2 fit into the 300 px window and the
                // last row starts off screen.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        list.addOnScrollListener(listener);
        // Robolectric does no layout pass of its own, so without this the layout manager reports
        // no visible rows.
        layOut();
    }

    private void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
    }

    private void settle() {
        // Calls the callback directly instead of flinging, because only the change to the idle
        // state is checked.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void nextPageOnlyWhenLastRowShowsAndNoneIsLoading() {
        settle();
        assertEquals("first rows only: no request", 0, loads);

        list.scrollToPosition(9);
        // Lays the list out again so scrollToPosition(9) takes effect and row 9 becomes the last
        // visible one.
        layOut();
        settle();
        // The second idle event comes while the first request still counts as loading, so loads
        // must stay at 1.
        settle();
        assertEquals("one request while the page is loading", 1, loads);

        // Clearing the loading flag stands for the page having arrived; the row is still at the
        // end, so one more idle gives the second request.
        listener.setLoadingMore(false);
        settle();
        assertEquals(2, loads);

        listener.setLoadingMore(false);
        // With loading cleared but paging turned off, an idle at the end must not ask again.
        listener.setLoadEnable(false);
        settle();
        assertEquals("no more pages", 2, loads);
    }
}
