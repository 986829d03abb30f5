/*
 * Lets the user record a new video or pick one from the gallery, shows its first frame, and
 * uploads the file. A button click opens a bottom dialog, and its choice leads to a permission
 * request that starts a capture or pick activity. onActivityResult turns the returned Uri into a
 * filesystem path, kept in the path field. When a path is found for a non-file Uri, the first
 * frame is extracted, saved and displayed, and submitVedio posts the file as multipart data. A
 * progress indicator stays up until the response or error arrives. The retriever and bitmap2
 * fields are shared state that is overwritten on each frame extraction.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.UriUtils;
import com.obtatix.huajianzhucrm.utils.permission.PermissionListener;
import com.obtatix.huajianzhucrm.utils.permission.PermissionsUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpLoadVideoActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.btn_select_video)
    Button btnSelectVideo;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;

    @Bind(R.id.progressbar)
    ProgressBar progressBar;
    @Bind(R.id.video_img)
    ImageView iv_video;
    private CardDialog cardDialog;
    //相机拍摄
    private int PHOTO_CAMERA = 0x67;
    /**
     * Holds the most recently resolved video path. It stays empty until onActivityResult sets it,
     * and it may be null after the pre-KitKat lookup.
     */
    private String path = "";
    /**
     * Written and returned by getNetVideoBitmap. It is reset to null at the start of each call, so
     * a failed extraction returns null.
     */
    Bitmap bitmap2;
    MediaMetadataRetriever retriever;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set after super.onCreate, because the bound button field is used here
        // and must already be bound by then.
        btnSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showCardDialog1(0);

            }
        });
    }

    private void showCardDialog1(Integer sex) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((text, pos) -> {

            // Position 0 records a new video with the camera, 1 picks an existing video, and 2
            // only closes the dialog. The dialog is dismissed in every case.
            switch (pos) {
                case 0:
                    takePhoto1();
                    cardDialog.dismiss();
                    break;
                case 1:
                    takeVideo();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Asks for the CAMERA permission only, then launches the system video recorder. It uses the
     * same request code as the gallery pick, so both results go through one path in
     * onActivityResult.
     */
    private void takePhoto1() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:"
                , "需要获存储权限!    权限管理-->相机-->允许"
                , "拒绝"
                , "打开权限");
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent it = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(it, PHOTO_CAMERA);

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了存储权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.CAMERA}, true,
                tip);
    }

    /**
     * Needs read and write storage permissions before opening the gallery picker over external
     * video media. If the user refuses, a toast is shown and nothing is launched.
     */
    private void takeVideo() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:"
                , "需要获存储权限!    权限管理-->存储-->允许"
                , "拒绝"
                , "打开权限");
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        //实例化Intent
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, PHOTO_CAMERA);

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了存储权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE}, true,
                tip);

    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles the shared request code when the result is OK and carries an Intent. Any
        // other result falls straight through to super.onActivityResult.
        if (requestCode == PHOTO_CAMERA && resultCode == RESULT_OK && null != data) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // For a plain file Uri, the path can be used directly. In that case the first
                // frame is shown, but no upload or PNG copy is made, and the method returns before
                // super.onActivityResult is called.
                if ("file".equalsIgnoreCase(uri.getScheme())) {

                    path = uri.getPath();
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(path);
                    Bitmap bitmap = media.getFrameAtTime();//获取第一帧图片
                    try {
                        media.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    iv_video.setImageBitmap(bitmap);

                    return;
                }

                // On API levels above 19, UriUtils resolves the path. Only a non-empty result
                // leads to a thumbnail and an upload.
                if (Build.VERSION.SDK_INT > 19) {
                    path = UriUtils.getPath(this, uri);
                    if (TextUtils.isEmpty(path)) {
                        if (uri != null) {
                            String uriString = uri.toString();
                            int index = uriString.lastIndexOf("/");
                            String imageName = uriString.substring(index);
                            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            File file = new File(storageDir, imageName);
                            if (file.exists()) {
                                path = file.getAbsolutePath();
                            } else {
                                File storageDir1 = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                File file1 = new File(storageDir1, imageName);
                                path = file1.getAbsolutePath();
                            }
                        }
                    }else {
                        // Order matters here: the frame is extracted, written to image.png and
                        // displayed before the upload starts with the same path.
                        LogUtils.d("path=="+path);
                        Bitmap bitmap =getNetVideoBitmap(path);
                        getResourceFile1(bitmap);
                        iv_video.setImageBitmap(bitmap);
                        submitVedio(path);
                    }
                } else {
                    // On API 19 and below, the path comes from the media DATA column. This branch
                    // does not display or upload anything.
                    path = getRealPathFromURI(uri);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    public static ByteArrayInputStream getByteArrayInputStream(File file) {
        return new ByteArrayInputStream(getByetsFromFile(file));
    }

    /**
     * Sizes the array from the file length cast to int, then loops because a single read may
     * return fewer bytes than requested. Each read continues at offset n.
     */
    public static byte[] getByetsFromFile(File f) {
        long length = f.length();
        byte[] data = new byte[(int) length];
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        int n = 0;
        while (n != data.length) {
            try {
                n += fs.read(data, n, data.length - n);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fs != null) {
            try {
                fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        // Returns null when the query yields no cursor or no rows. Otherwise it returns the DATA
        // column of the first row.
        if (null != cursor && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
            cursor.close();
        }
        return res;
    }
    /**
     * 获取视频的第一帧图片
     * @param pathUrl
     * @return
     */
    public  Bitmap getNetVideoBitmap(String pathUrl) {



        // Any exception or error from extraction or writing is swallowed, so callers must handle a
        // null bitmap. The retriever is released in every case.
        try {

                bitmap2 = null;
                retriever  = new MediaMetadataRetriever();
                retriever.setDataSource(pathUrl);
                //获得第一帧图片
                bitmap2 = retriever.getFrameAtTime();
                // Each call overwrites the same JPEG in the external cache directory, written at
                // quality 10, which gives a small, heavily compressed copy of the frame.
                OutputStream os = new FileOutputStream(new File(getExternalCacheDir().getAbsolutePath()+"/视频.jpg"));
                try {
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 10, os);
                } finally {
                    os.close();
                }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure returns whatever frame was read so far
        }finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap2;

    }

    /**
     * 将图片保存为内部目录下的 image.png
     *
     * @return
     */
    public File getResourceFile1( Bitmap bitmap) {
        //将要保存图片的路径
        File file = new File(getFilesDir().getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // Always writes to the same image.png in internal storage, replacing any earlier one. The
        // PNG quality value is ignored by PNG, which is lossless.
        File file1 = new File(file, "image.png");
        try {
            FileOutputStream fos = new FileOutputStream(file1);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The file is returned even if writing failed, for example when the bitmap is null, so its
        // existence or contents are not guaranteed.
        return file1;
    }

    /**
     * 上传视频
     */
    private void submitVedio(String path) {
        // The progress indicator shown here is hidden by dismiss() in both the success and error
        // callbacks.
        showupProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", "");

        MediaType textMediaType = MediaType.parse("text/plain");


        RequestBody deviceTokenRequestBody = RequestBody.create(textMediaType, App.deviceId);
        RequestBody versionRequestBody = RequestBody.create(textMediaType, AppHelper.getVersionName());
        // The only business parameter, an empty sourceCode, is encoded by AppHelper and sent as a
        // text part named data, beside the device token and app version.
        RequestBody dataReq = RequestBody.create(textMediaType, AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceTokenRequestBody);
        map.put("data", dataReq);
        map.put("version", versionRequestBody);
        RequestBody vedioFileRequest = RequestBody.create(MediaType.parse("video/*"), new File(path));
        // The quotes in the key close the part name and add a filename. If the key is put inside
        // name="…", the header becomes name="videoFile"; filename="video.mp4", whatever the real
        // file is called.
        map.put("videoFile\"; filename=\"video.mp4", vedioFileRequest);
        // The request runs on the IO scheduler, and the callbacks run on the main thread so they
        // can touch the UI.
        Subscription s = api.saveVideoFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            // The response data is decrypted before the code is checked, so a
                            // decryption failure happens on both outcomes. Code 1001 is the only
                            // one treated as success, and either way the server's msg is shown in
                            // a toast.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("shipin", "str-->" + str);
                            if (rbResponse.code == 1001) {
                                try {
                                    JSONObject jsonObject = new JSONObject(str);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dismiss();
                                ToastUtil.show("上传"+rbResponse.msg);

                            } else {
                                dismiss();
                                ToastUtil.show(rbResponse.msg);
                            }

                        }, throwable -> {
                            // On network or parsing failure, the progress indicator is hidden and
                            // loadError receives the throwable, with the select button as its view
                            // argument.
                            dismiss();

                            loadError(btnSelectVideo, throwable);
                        }
                );
        // Registering the subscription hands it to the base activity, which manages its lifetime.
        addSubscription(s);
    }
}
