/*
 * Reads the serialized list item passed as "value", sets its topic name as the title and loads its
 * share URL in a WebView with JavaScript and DOM storage enabled. The back icon and the system
 * back key both go through onBackPressed, so both step back through the page history before the
 * screen closes.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DiscoveryEntity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * Shows a web page: the "value" extra (a DiscoveryEntity.ListBean) gives the title (topicName)
 * and the address (shareUrl). Links open inside the page; back goes back in the page history
 * first.
 */
public class URLDetailActivity extends SwipeRefreshBaseActivity {
    private WebView webView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_url_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiscoveryEntity.ListBean lb = (DiscoveryEntity.ListBean) getIntent().getSerializableExtra("value");
        ((TextView) findViewById(R.id.title_name_tv)).setText(lb.topicName);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes followed links load inside this WebView instead of handing
        // the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(lb.shareUrl);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when the WebView has no earlier page left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
