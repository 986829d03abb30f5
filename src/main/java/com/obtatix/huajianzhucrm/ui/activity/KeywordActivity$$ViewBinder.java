/*
 * Connects KeywordActivity's layout views to its fields and later releases them, on top of the
 * binding done for SwipeRefreshBaseActivity. bind looks up each view id in the source, casts the
 * view to the field's declared type and stores it on the target. unbind lets the parent clear its
 * own fields first, then sets every field bound here to null. The two methods must stay in step:
 * any field added to or removed from bind needs the same change in unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.FlowTagLayout;

/**
 * The type bound T extends KeywordActivity lets this binder assign the activity's package-private
 * fields on KeywordActivity or any subclass of it.
 */
public class KeywordActivity$$ViewBinder<T extends KeywordActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the fields inherited from SwipeRefreshBaseActivity are
        // set before the ones below.
        super.bind(finder, target, source);

        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // findRequiredView fails with an error that names "field 'ivDelete'" when the id is not in
        // the source. A layout missing any of these ids therefore makes bind fail rather than
        // leaving a field null.
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        // castView converts the found view to the field's type, here ImageView. A view of some
        // other class raises an error that uses the same field description.
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
        target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        view = finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
        target.inputEt = finder.castView(view, R.id.input_et, "field 'inputEt'");
        view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
        target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
        view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
        target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
        // The description string must match the field name exactly, including its odd casing.
        // Renaming the field means changing this string, the assignment and the unbind line
        // together.
        view = finder.findRequiredView(source, R.id.jing_qu_open_tv, "field 'jingOPen'");
        target.jingOPen = finder.castView(view, R.id.jing_qu_open_tv, "field 'jingOPen'");
        view = finder.findRequiredView(source, R.id.feature_ftl_list, "field 'feature_ftl_list'");
        target.feature_ftl_list = finder.castView(view, R.id.feature_ftl_list, "field 'feature_ftl_list'");
        view = finder.findRequiredView(source, R.id.xingz_open_tv, "field 'xingzhengTv'");
        target.xingzhengTv = finder.castView(view, R.id.xingz_open_tv, "field 'xingzhengTv'");
        view = finder.findRequiredView(source, R.id.style_ftl_list, "field 'style_ftl_list'");
        target.style_ftl_list = finder.castView(view, R.id.style_ftl_list, "field 'style_ftl_list'");
        view = finder.findRequiredView(source, R.id.ditie_open_tv, "field 'ditieTv'");
        target.ditieTv = finder.castView(view, R.id.ditie_open_tv, "field 'ditieTv'");
        view = finder.findRequiredView(source, R.id.construction_ftl_list, "field 'construction_ftl_list'");
        target.construction_ftl_list = finder.castView(view, R.id.construction_ftl_list, "field 'construction_ftl_list'");
        view = finder.findRequiredView(source, R.id.jichang_open_tv, "field 'jichangTv'");
        target.jichangTv = finder.castView(view, R.id.jichang_open_tv, "field 'jichangTv'");
        view = finder.findRequiredView(source, R.id.architecture_ftl_list, "field 'architecture_ftl_list'");
        target.architecture_ftl_list = finder.castView(view, R.id.architecture_ftl_list, "field 'architecture_ftl_list'");
        view = finder.findRequiredView(source, R.id.gaoxiao_open_tv, "field 'gaoxiaoTv'");
        target.gaoxiaoTv = finder.castView(view, R.id.gaoxiao_open_tv, "field 'gaoxiaoTv'");
        view = finder.findRequiredView(source, R.id.stylist_ftl_list, "field 'stylist_ftl_list'");
        target.stylist_ftl_list = finder.castView(view, R.id.stylist_ftl_list, "field 'stylist_ftl_list'");
        view = finder.findRequiredView(source, R.id.yiyuan_open_tv, "field 'yiyuanTv'");
        target.yiyuanTv = finder.castView(view, R.id.yiyuan_open_tv, "field 'yiyuanTv'");
        view = finder.findRequiredView(source, R.id.window_ftl_list, "field 'window_ftl_list'");
        target.window_ftl_list = finder.castView(view, R.id.window_ftl_list, "field 'window_ftl_list'");
        view = finder.findRequiredView(source, R.id.shangquan_open_tv, "field 'shangquanTv'");
        target.shangquanTv = finder.castView(view, R.id.shangquan_open_tv, "field 'shangquanTv'");
        view = finder.findRequiredView(source, R.id.roof_ftl_list, "field 'roof_ftl_list'");
        target.roof_ftl_list = finder.castView(view, R.id.roof_ftl_list, "field 'roof_ftl_list'");
        // scrollView and mListViewSearchResult are the two panels the activity's text watcher
        // swaps between, so both must exist in the layout.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.search_listView_key_result, "field 'mListViewSearchResult'");
        target.mListViewSearchResult = finder.castView(view, R.id.search_listView_key_result, "field 'mListViewSearchResult'");
        view = finder.findRequiredView(source, R.id.building_storey_ftl_list, "field 'building_storey_ftl_list'");
        target.building_storey_ftl_list = finder.castView(view, R.id.building_storey_ftl_list, "field 'building_storey_ftl_list'");
    }

    /**
     * Undoes bind for this class's fields, after the parent has undone its own.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing drops the target's references to the views. Code that reads these fields after
        // unbind gets null.
        target.ivDelete = null;
        target.cancelTv = null;
        target.inputEt = null;
        target.ftlHistory = null;
        target.ftlHot = null;
        target.jingOPen = null;
        target.feature_ftl_list = null;
        target.xingzhengTv = null;
        target.style_ftl_list = null;
        target.ditieTv = null;
        target.construction_ftl_list = null;
        target.jichangTv = null;
        target.architecture_ftl_list = null;
        target.gaoxiaoTv = null;
        target.stylist_ftl_list = null;
        target.yiyuanTv = null;
        target.window_ftl_list = null;
        target.shangquanTv = null;
        target.roof_ftl_list = null;
        target.scrollView = null;
        target.mListViewSearchResult = null;
        target.building_storey_ftl_list = null;
    }
}
