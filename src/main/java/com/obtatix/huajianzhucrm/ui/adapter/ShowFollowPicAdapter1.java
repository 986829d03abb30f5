package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * The follow-up picture row (at most three tiles); a tap opens the viewer on the joined string.
 */
public class ShowFollowPicAdapter1 extends ShowFollowPicAdapter {

    public ShowFollowPicAdapter1(Context context, List<String> listPic, String pic) {
        super(context, listPic, pic);
    }
}
