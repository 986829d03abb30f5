/*
 * Shows a contract PDF screen. onCreate reads the file location and title from the launching
 * intent, hides the edit text view, wires the back button to finish, and then starts loading. The
 * activity itself is passed in as the page-change, load-complete and draw listener. Only
 * loadComplete acts, closing the progress display shown before loading started.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

public class ShowContractActivity extends SwipeRefreshBaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener{

    @Override
    public int providerLayoutId() {return  R.layout.activity_show_contract;
    }

    @Bind(R.id.pdfView)
    com.lidong.pdf.PDFView pdfView;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.compile_tv)
    TextView compileTv;

    private String mDownloadUrl;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        // Both extras come straight from the intent without a check; a missing extra gives null,
        // which reaches the title and the loader as is.
        mDownloadUrl=getIntent().getStringExtra("mDownloadUrl");
        name=getIntent().getStringExtra("name");
        titleTv.setText(name);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        displayFromFile1(mDownloadUrl, name);
    }



    private void displayFromFile1(String fileUrl,String fileName) {
        //显示加载框
        showProgress();
        //加载pdf文件
        pdfView.fileFromLocalStorage(this, this, this, fileUrl, fileName);
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }


    /**
     * pdf文档加载完毕的时候的回调
     * @param nbPages 总页数
     */
    @Override
    public void loadComplete(int nbPages) {

        LogUtils.d("jiazaijindu==" + nbPages);
        //知道加载总页数，则取消加载动画
        dismiss();
        ToastUtil.show("加载完成");
    }

}
