package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;

import com.obtatix.huajianzhucrm.javabean.ParentBean;

import java.util.ArrayList;

/**
 * The last (town) column of the region picker; drawn like the other columns.
 */
public class ChooseAddressAdapter3 extends ChooseAddress3Adapter {

    public ChooseAddressAdapter3(Context context, ArrayList<ParentBean.ListDTO> data) {
        super(context, data);
    }
}
