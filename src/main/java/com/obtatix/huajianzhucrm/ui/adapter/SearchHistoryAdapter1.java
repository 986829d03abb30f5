package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;

import com.obtatix.huajianzhucrm.javabean.HomeBean1;

import java.util.List;

/**
 * Shows the hot searches as tags, by their key text.
 */
public class SearchHistoryAdapter1 extends SearchTagAdapter<HomeBean1.ResultDTO> {

    public SearchHistoryAdapter1(Activity context, List<HomeBean1.ResultDTO> data) {
        super(context, data);
    }

    @Override
    protected String getTagName(HomeBean1.ResultDTO item) {
        return item.solrKey;
    }
}
