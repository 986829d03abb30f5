/*
 * Host builds MainNavigateTabBar as its whole content, hands it the saved state, adds tabs under
 * keys 1 and 4, and passes its own save call on to the bar. The test selects tabs by key, applies
 * the pending fragment transactions, and then recreates Host through its controller to see that
 * the chosen tab and the fragment count come back. shown and tab search the support fragment
 * manager by class.
 */
package com.obtatix.huajianzhucrm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.obtatix.huajianzhucrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's tabs: keyed selection hides the other tab and survives a recreation. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigateTabBarTest {

    /**
     * Empty fragments, told apart only by their class.
     */
    public static class WorkTab extends Fragment {
    }

    public static class MineTab extends Fragment {
    }

    /** Uses the bar the way MainActivity does. */
    public static class Host extends FragmentActivity {
        MainNavigateTabBar bar;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            bar = new MainNavigateTabBar(this);
            setContentView(bar);
            // The saved state reaches the bar before any tab is added; on the first creation it is
            // null.
            bar.onRestoreInstanceState(savedInstanceState);
            bar.addTab(1, WorkTab.class, new MainNavigateTabBar.TabParam(R.drawable.icon_work, R.drawable.icon_workde, "工作台"));
            bar.addTab(4, MineTab.class, new MainNavigateTabBar.TabParam(R.drawable.icon_mine, R.drawable.icon_minede, "我的"));
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            bar.onSaveInstanceState(outState);
        }

        /** Added and not hidden: the tab's fragment is the one on screen. */
        boolean shown(Class<?> type) {
            Fragment fragment = tab(type);
            return fragment != null && fragment.isAdded() && !fragment.isHidden();
        }

        Fragment tab(Class<?> type) {
            // Returns the first fragment of this class in the support fragment manager, or null.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return fragment;
                }
            }
            return null;
        }
    }

    @Test
    public void selectedTabShowsItsFragmentAndKeepsItAfterRecreation() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        assertTrue(host.shown(WorkTab.class));

        host.bar.setCurrentSelectedTab(4);
        // Applies the queued fragment changes so hidden and added reflect the new selection.
        host.getSupportFragmentManager().executePendingTransactions();
        assertTrue(host.shown(MineTab.class));
        assertFalse(host.shown(WorkTab.class));

        // MainActivity asks for key 5, which no tab has.
        host.bar.setCurrentSelectedTab(5);
        host.getSupportFragmentManager().executePendingTransactions();
        // A key no tab has leaves the Mine tab shown.
        assertTrue(host.shown(MineTab.class));

        host = controller.recreate().get();
        host.getSupportFragmentManager().executePendingTransactions();
        // Two fragments after recreation means the restored tabs were not added a second time.
        assertEquals(2, host.getSupportFragmentManager().getFragments().size());
        assertTrue(host.shown(MineTab.class));
        assertFalse(host.shown(WorkTab.class));
    }
}
