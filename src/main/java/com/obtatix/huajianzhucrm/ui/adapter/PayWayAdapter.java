package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;

import com.obtatix.huajianzhucrm.javabean.Model1;

import java.util.List;

/**
 * ListView of define entries by name; the screen handles the taps, so no row is marked.
 */
public class PayWayAdapter extends ChooseTextAdapter<Model1.DefineListDTO> {

    public PayWayAdapter(Activity context, List<Model1.DefineListDTO> list) {
        super(context, list, -1);
    }

    @Override
    protected String getText(Model1.DefineListDTO item) {
        return item.getDefineName();
    }
}
