/*
 * Gives the change-record screen its layout and binds its list. createView does nothing, so the
 * list gets neither a layout manager nor an adapter.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.adapter.ChangeRecordAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;

public class ChangeRecordFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Nothing in the class assigns this field, so it stays null.
     */
    ChangeRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_record;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
    }
}
