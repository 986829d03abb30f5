/*
 * Shows a reply-success message and closes on either the back image or the acknowledge text. The
 * title and content come from the "title" and "content" extras of the launching Intent.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * 回复别人评论成功
 */
public class ReplyEvaluationSuccessfulActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.i_see_tv)
    TextView iSeeTbv;
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    /**
     * Copies of the Intent extras, read once in onCreate and then only shown.
     */
    String title;
    String content;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.conten_tv)
    TextView contentTv;

    @Override  public int providerLayoutId() {
        return R.layout.activity_reply_evaluation_successful;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the caller did not put that key. The values go to the
        // text views as given, with no fallback text.
        title = getIntent().getStringExtra("title");
        content= getIntent().getStringExtra("content");

        titleTv.setText(title);
        contentTv.setText(content);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });


        // The acknowledge text does the same as the back image: it only closes the screen.
        iSeeTbv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

    }


}
