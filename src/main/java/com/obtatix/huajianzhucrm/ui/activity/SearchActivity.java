package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * Search result page for the "keyStr" extra (a typed text or a tag code). The client has no
 * request that searches by keyword, so the page names the keyword and shows no results.
 */
public class SearchActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyStr = getIntent().getStringExtra("keyStr");
        ((TextView) findViewById(R.id.title_name_tv)).setText("搜索结果");
        ((TextView) findViewById(R.id.tv_content)).setText("“" + (keyStr == null ? "" : keyStr) + "” 暂无搜索结果");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
