/*
 * Adds no behaviour to ExpandableListView; its two constructors serve creation from code and
 * inflation from layout XML, which passes the AttributeSet.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Expandable list of video comments.
 */
public class CommentExpandableListView extends ExpandableListView {

    public CommentExpandableListView(Context context) {
        super(context);
    }

    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
