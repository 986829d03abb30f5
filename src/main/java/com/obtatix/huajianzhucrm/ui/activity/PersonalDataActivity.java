/*
 * Shows the stored user's profile fields as labelled lines, read once in onCreate, so they do not
 * refresh while the screen is open.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.UserEntity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;

/**
 * 个人资料: name, phone, duty and department of the stored user. With nobody signed in it opens
 * the login screen instead.
 */
public class PersonalDataActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish after showLogin takes this screen off the back stack, and the return stops the
        // user fields from being read when there is no user.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title_name_tv)).setText("个人资料");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read only after the null check above, so a user is stored here.
        UserEntity.UserBean user = SPUitl.getLocalUser().getUser();
        ((TextView) findViewById(R.id.name_tv)).setText("姓名  " + orEmpty(user.getUserName()));
        ((TextView) findViewById(R.id.tv_phone)).setText("手机号  " + orEmpty(user.getPhone()));
        ((TextView) findViewById(R.id.duty_tv)).setText("职务  " + orEmpty(user.getDutiesName()));
        ((TextView) findViewById(R.id.department_tv)).setText("部门  " + orEmpty(user.getDepartmentName()));
    }

    /**
     * Concatenating null would print "null", so a missing field shows only its label, as in "职务
     * ".
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
