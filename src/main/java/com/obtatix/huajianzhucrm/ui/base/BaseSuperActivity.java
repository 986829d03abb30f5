package com.obtatix.huajianzhucrm.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import butterknife.ButterKnife;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * Base of the app's activities: sets the layout from providerLayoutId() and binds its views,
 * picks photos through TakePhoto, and forwards the broadcasts named in registerReceiver to
 * handleReceiver until the activity is destroyed.
 */
public abstract class BaseSuperActivity extends TakePhotoActivity {

    public Context mContext;
    public Activity mActivity;
    private BroadcastReceiver mReceiver;

    public abstract int providerLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // A screen without a layout (id 0) stays empty.
        if (providerLayoutId() != 0) {
            setContentView(providerLayoutId());
        }
        ButterKnife.bind(this);
    }

    /**
     * Delivers broadcasts with these actions (sent within the app) to handleReceiver. A second
     * call replaces the first set of actions.
     */
    protected void registerReceiver(String[] actions) {
        unregisterActions();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleReceiver(context, intent);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
    }

    protected void handleReceiver(Context context, Intent intent) {
    }

    private void unregisterActions() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterActions();
        super.onDestroy();
    }

    protected void takeAlbum() {
        takeAlbum(null, false);
    }

    /**
     * @param selectNum how many pictures may be picked; null means one
     * @param isVr      是否是vr拍摄图片，vr拍摄的图片的最大像素要求大
     */
    protected void takeAlbum(Integer selectNum, boolean isVr) {
        TakePhoto takePhoto = getTakePhoto();
        configCompress(takePhoto, isVr);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
        if (selectNum == null) {
            selectNum = 1;
        }
        takePhoto.onPickMultiple(selectNum);
    }

    protected void takePhoto() {
        TakePhoto takePhoto = getTakePhoto();
        configCompress(takePhoto, false);
        takePhoto.onPickFromCapture(createTempFile());
    }

    /**
     * Compresses picked pictures to at most 256 KB and 800 px per side (VR pictures: 1 MB and
     * 2000 px), keeping no raw copy.
     */
    private void configCompress(TakePhoto takePhoto, boolean isVr) {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(isVr ? 1048576 : 262144)
                .setMaxPixel(isVr ? 2000 : 800)
                .enableReserveRaw(false)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 在SD卡的 temp 目录下，用系统时间命名，创建一个临时文件
     */
    private Uri createTempFile() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }
}
