/*
 * Shows the saved search history as tags, using each entry's getHistory text; inflating the row
 * and tagging it are left to SearchTagAdapter.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;

import com.obtatix.huajianzhucrm.javabean.HistorySearchDTO;

import java.util.List;

/**
 * Shows the search history as tags.
 */
public class SearchHistoryAdapter extends SearchTagAdapter<HistorySearchDTO> {

    public SearchHistoryAdapter(Activity context, List<HistorySearchDTO> data) {
        super(context, data);
    }

    @Override
    protected String getTagName(HistorySearchDTO item) {
        return item.getHistory();
    }
}
