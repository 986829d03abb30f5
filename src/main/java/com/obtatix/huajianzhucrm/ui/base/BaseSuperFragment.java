package com.obtatix.huajianzhucrm.ui.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;
import com.obtatix.huajianzhucrm.widget.loading.ShapeLoadingDialog;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoFragment;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TakePhotoOptions;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseSuperFragment extends TakePhotoFragment {

    /**
     * All toolbar fields are optional: each stays null when the subclass layout lacks that view,
     * so code using them must check for null.
     */
    @Bind(R.id.tv_toolbar_title)
    @Nullable
    public TextView mToolBarTtitle;
    @Bind(R.id.rl_toolbar_func)
    @Nullable
    public RelativeLayout mToolbarFuncRl;
    @Bind(R.id.iv_toolbar_func)
    @Nullable
    public ImageView mToolbarFuncIv;
    @Bind(R.id.ll_toolbar_search)
    @Nullable
    public LinearLayout mLLSearch;
    @Bind(R.id.et_search)
    @Nullable
    public CancelEditTextView mEtSearch;
    @Nullable
    @Bind(R.id.tv_toolbar)
    public TextView mToolbarFuncTv;
    @Bind(R.id.rl_toolbar_back)
    @Nullable
    public RelativeLayout mToolBackRl;

    @Nullable
    @OnClick(R.id.rl_toolbar_back)
    public void onClickBack() {
        getActivity().onBackPressed();
    }

    /**
     * Created on the first addSubscription; if nothing was added it stays null and onDestroy skips
     * it.
     */
    private CompositeSubscription mCompositeSubscription;

    public void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }

    public Context mContext;

    public BaseSuperFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // A fragment without a layout (id 0) stays empty.
        if (this.getLayoutId() == 0) {
            return null;
        }
        View v = inflater.inflate(this.getLayoutId(), container, false);
        // Binding must come right after inflation, since the search listener below reads the bound
        // mEtSearch.
        ButterKnife.bind(this, v);
        if (mEtSearch != null) {
            mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the IME search action is consumed; other actions return false and keep
                    // their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        todoSearch();
                        handled = true;
                    }
                    return handled;
                }
            });
        }

        // Exceptions from the subclass setup are printed and swallowed, so the view is still
        // returned if createView fails.
        try {
            this.createView(container, v, savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }


    public void todoSearch() {

    }
    /**
     * Returning 0 makes onCreateView return null without calling createView.
     */
    public abstract int getLayoutId();


    public abstract void createView(ViewGroup container, View view, Bundle savedInstanceState) throws Exception;

    @Override
    public void onDestroy() {
        // Unbinding nulls the toolbar fields, and the loading dialog is closed before the fragment
        // itself is torn down.
        ButterKnife.unbind(this);
        dismiss();
        super.onDestroy();
        if (this.mCompositeSubscription != null) {
            this.mCompositeSubscription.unsubscribe();
        }

    }

    /**
     * A null token is ignored, e.g. one from getWindowToken on a view not attached to a window.
     */
    public void hideKeyboard(IBinder binder) {
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }


    protected void takeAlbum() {
        takeAlbum(null, false);
    }

    /**
     * @param isVr 是否是vr拍摄图片，vr拍摄的图片的最大像素要求大
     */
    protected void takeAlbum(Integer selectNum, boolean isVr) {
        // Compression and options are set before picking; a null selectNum picks one image, so
        // takeAlbum() allows one image capped at 800 pixels.
        TakePhoto takePhoto = getTakePhoto();
        configCompress(takePhoto, isVr);
        configTakePhotoOption(takePhoto);
        if (selectNum == null) selectNum = 1;
        takePhoto.onPickMultiple(selectNum);
    }

    /**
     * Captures into a new temp file; unlike takeAlbum it does not set the TakePhoto options.
     */
    protected void takePhoto() {
        Uri imageUri = createTempFile();
        TakePhoto takePhoto = getTakePhoto();
        configCompress(takePhoto, false);
        takePhoto.onPickFromCapture(imageUri);
    }


    /**
     * 拍照和选择图片时是否使用TakePhoto自带的相册
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto, boolean isVr) {
        // VR images may be up to 1048576 bytes (1 MiB) and 2000 pixels, others 262144 bytes (256
        // KiB) and 800 pixels; width and height match, so the max pixel is 2000 or 800.
        int maxSize = isVr ? 1048576 : 262144;
        int width = isVr ? 2000 : 800;
        int height = isVr ? 2000 : 800;

        CompressConfig config;
        boolean showProgressBar = true;
        boolean enableRawFile = false;

        CompressConfig.Builder builder = new CompressConfig.Builder();
        builder.setMaxSize(maxSize);
        builder.setMaxPixel(width >= height ? width : height);
        // The uncompressed original is not kept, and a progress bar is shown while compressing.
        config = builder.enableReserveRaw(enableRawFile)
                .create();

        takePhoto.onEnableCompress(config, showProgressBar);
    }

    /**
     * 在SD卡的 temp 目录下，用系统时间命名，创建一个临时文件
     */
    private Uri createTempFile() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Only the temp directory is created here; the image file itself is left for the camera
        // capture.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * @return 裁剪参数 使用TakePhoto自带的裁剪工具
     */
    private CropOptions getCropOptions() {
        return null;
    }
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * A null or empty tip falls back to the loading text. The dialog is built only once, so a
     * later tip is not shown; only the touch-outside flag changes on each call.
     */
    public void showProgress(String tip, boolean isCanTouchOut) {
        if (TextUtils.isEmpty(tip)) {
            tip = "加载中...";
        }
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
                    .loadText(tip)
                    .build();
            shapeLoadingDialog.show();

        } else {
            shapeLoadingDialog.show();
        }
        shapeLoadingDialog.setCanceledOnTouchOutside(isCanTouchOut);
    }

    /**
     * Does nothing until showProgress has built the dialog; onDestroy calls it regardless.
     */
    public void dismiss() {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.dismiss();
        }
    }

}
