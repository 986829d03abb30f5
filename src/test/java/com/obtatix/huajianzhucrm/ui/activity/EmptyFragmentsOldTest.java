/*
 * Each of two fragments is hosted in its own plain FragmentActivity, and the test checks that
 * neither one creates a view.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.obtatix.huajianzhucrm.ui.fragment.OrganizationChartFragment;
import com.obtatix.huajianzhucrm.ui.fragment.PersonnelSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two stub fragments without a layout (组织架构, personnel selection), hosted by a plain activity: they stay empty. */
@RunWith(RobolectricTestRunner.class)
public class EmptyFragmentsOldTest {

    @Test
    public void stubFragmentsWithoutALayoutStayEmpty() {
        for (Fragment fragment : new Fragment[]{new PersonnelSelectionFragment(), new OrganizationChartFragment()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // `commitNow` runs the fragment through view creation at once, so `getView` already
            // reflects whatever `onCreateView` returned.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertNull(fragment.getView());
        }
    }
}
