/*
 * Sets up a ring chart with two coloured, labelled items when the view is created. createView
 * first fills the item list and then hands it to the bound chart together with the start angle,
 * arc mode, animation and text style. The view field is only valid after binding, so the chart
 * calls must stay inside createView.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.ChartCircleItem;
import com.obtatix.huajianzhucrm.widget.ChartCircleView;

import java.util.ArrayList;

public class CollectMoneyPlanFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.charCircleView)
    ChartCircleView chartCircleView;
    ArrayList<ChartCircleItem> items=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_money;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // initData runs before setItems so the chart receives the filled list, and the clear
        // inside it stops items from doubling when the view is created again.
        initData();
        chartCircleView.setItems(items);
        chartCircleView.setStartAngle(90);
        chartCircleView.setIsArc(true);
        chartCircleView.setAnim(true);
        chartCircleView.setTextSize(32.0f);
        // The text colour is the same colour resource as the first item.
        chartCircleView.setTextColor(getResources().getColor(R.color.color_57DDC9));
    }

    /**
     * Refills the field list, so each call leaves exactly two items.
     */
    private void initData() {
        items.clear();
        items.add(new ChartCircleItem(1, R.color.color_57DDC9,"原价"));
        items.add(new ChartCircleItem(3, R.color.blue,"优惠"));
    }
}
