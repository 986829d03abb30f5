/*
 * Declares a swipe-refresh fragment with an empty createView and a layout id of 0, so it builds no
 * content.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;

public class PersonnelSelectionFragment extends SwipeRefreshBaseFragment {


    @Override
    public int getLayoutId() {
        // Resource id 0 is never a valid Android layout id.
        return 0;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {

    }
}
