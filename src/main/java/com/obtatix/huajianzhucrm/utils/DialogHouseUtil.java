/*
 * Shows a cancelable AlertDialog with the dia_house layout, whose tv_phone view calls
 * AppHelper.callPhone() when tapped; the dialog stays open after that tap.
 */
package com.obtatix.huajianzhucrm.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.obtatix.huajianzhucrm.R;

public class DialogHouseUtil {

    public DialogHouseUtil() {
    }

    public    void showDia(Activity mActivity){
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mActivity).setCancelable(true);
        // Inflated without a parent, so the root's layout parameters from the XML are not applied.
        View facilityView = LayoutInflater.from(mActivity).inflate(R.layout.dia_house, null);


        facilityView.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });

        builder.setView(facilityView);
        builder.show();

    }
}
