/*
 * Shows one work item's details and lets the user report its progress: a completion percentage,
 * site photos, an optional video and remarks. onCreate reads workId and completionRate from the
 * Intent, sets up the percentage grid and the photo grid, and calls getData, whose response fills
 * the text views through initView. Photos go through showCardDialog and takeSuccess into
 * uploadFile, which rebuilds customerToHousingPic. A video goes through onActivityResult into
 * submitVedio, which sets video. saveData sends these values with completion and remarks, so the
 * uploads must finish before submitting if the report is to include them.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.javabean.WorkInfoEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PercentageAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.BaseDataUtil;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.UriUtils;
import com.obtatix.huajianzhucrm.utils.permission.PermissionListener;
import com.obtatix.huajianzhucrm.utils.permission.PermissionsUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Describe:填报进度
 */
public class FillInScheduleActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;//返回
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;//标题
    @Bind(R.id.recyclerView)
    RecyclerView recycler1;   //多选一
    @Bind(R.id.compile_tv)
    TextView compile_tv;//编制单位
    @Bind(R.id.practicalcompletetime_ly)
    LinearLayout practicalcompletetimeLy;//实际完工日期
    @Bind(R.id.status_tv)
    TextView status_tv;//状态
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;//工程名称
    @Bind(R.id.name_tv)
    TextView name_tv;//工作名称
    @Bind(R.id.supplier_tv)
    TextView supplier_tv;//供应商
    @Bind(R.id.call_tv)
    TextView call_tv;//联系电话
    @Bind(R.id.worklunit_tv)
    TextView worklunit_tv;//工程量
    @Bind(R.id.unitPrice_tv)
    TextView unitPrice_tv;//单价
    @Bind(R.id.totalPrice_tv)
    TextView totalPrice_tv;//总价
    @Bind(R.id.planStarDate_tv)
    TextView planStarDate_tv;//预计开始
    @Bind(R.id.timeLimit_tv)
    TextView timeLimit_tv;//工期
    @Bind(R.id.practical_start_work_time_tv)
    TextView practical_start_work_time_tv;//实际开工
    @Bind(R.id.practicalcompletetime_tv)
    TextView practicalcompletetime_tv;//实际完工
    @Bind(R.id.timeLimit_tv2)
    TextView timeLimit_tv2;//实际工期
    @Bind(R.id.commander_tv)
    TextView commander_tv;//负责人
    @Bind(R.id.change_tv)
    TextView change_tv;//变更
    @Bind(R.id.et_input)
    EditText et_input;//备注
    @Bind(R.id.submit_tv)
    TextView submit_tv;//保存
    @Bind(R.id.pic_lv)
    RecyclerView picLv;//现场照片
    @Bind(R.id.video_img)
    ImageView iv_video;  //视频封面

    private String content = "";
    private String userCode = "";
    private String workId = "";
    /**
     * Stays empty until a percentage tile is tapped, even when completionRate preselects one.
     * Until then saveData refuses to submit.
     */
    private String completion = "";//百分比
    private PercentageAdapter adapter;
    /**
     * Comma-joined photo addresses, sent as pic. uploadFile rebuilds it on each call. It is null
     * until the first upload, and saveData treats null as no photos.
     */
    private String customerToHousingPic;//现场照片
    private CardDialog cardDialog;
    /**
     * Set only by a successful submitVedio response. It stays empty when no video is picked or the
     * upload fails.
     */
    private String video = "";
    private String imgUrl = "";
    private String remarks = "";  //备注
    private int completionRate;//百分比
    /**
     * Holds the picked photos, followed by one placeholder with empty paths that serves as the add
     * tile while fewer than DEFAULT_NUM photos are present.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();  //photo图集合
    PublishOptionalAdapter1 oneAdapter; //photo适配器
    /**
     * Maximum number of site photos. Both the album limit in onCreate and the placeholder removal
     * in takeSuccess are derived from it.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Selects what takeSuccess does with picked images. Only the photo grid's click listener sets
     * it, always to 1.
     */
    private int showType;
    private UpFileBean upFileBean;
    private WorkInfoEntity bean;
    MediaMetadataRetriever retriever;
    Bitmap bitmap2;
    private String path = "";
    /**
     * Request code passed when starting the video picker and matched in onActivityResult.
     */
    private int PHOTO_CAMERA = 103;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_fill_in_schedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, userCode stays empty and is still sent by getData and saveData.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // workId is null when the extra is missing, and it is put into the request maps as it is.
        workId = getIntent().getStringExtra("workId");
        // Defaults to 0. It is only passed to adapter.setData and never copied into completion.
        completionRate = getIntent().getIntExtra("completionRate", 0);
        title_name_tv.setText("填报进度");
        compile_tv.setVisibility(View.GONE);
        practicalcompletetimeLy.setVisibility(View.GONE);
        status_tv.setVisibility(View.GONE);
        adapter = new PercentageAdapter(mContext, BaseDataUtil.getList("百分比"));
        // Four columns with vertical scrolling disabled, so the grid does not scroll by itself
        // inside the page.
        recycler1.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler1.setAdapter(adapter);
        adapter.setData(completionRate);
        adapter.setItemClickListener(new PercentageAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Rereads the percentage list on every tap and stores the number at the tapped
                // position as a string, so a number 50 becomes "50".
                completion = String.valueOf(BaseDataUtil.getList("百分比").get(position).getNumber());
            }
        });
        getData();

        call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details arrive asynchronously from getData, so taps made before the
                // response, or after a failed load, do nothing.
                if (bean == null || bean.result == null) {
                    return;
                }
                AppHelper.callPhone(bean.result.getSupplierPhone());
            }
        });

        //图片展示adapter
        TImage image2 = TImage.of("", TImage.FromType.OTHER);
        image2.setCompressPath("");
        // The list is still empty at this point, so the placeholder tile is always added.
        if (mOnePic.size() != 3) {
            mOnePic.add(image2);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This manager replaces the MyGridLayoutManager set just above: three columns with
        // vertical scrolling off.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // A non-empty path on the last item means no placeholder is left, because
                // DEFAULT_NUM photos are already picked, so nothing opens.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The album limit is the free slot count: with 3 photos plus the placeholder, the
                // size is 4, giving 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        //添加视频
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage permissions are requested. Only when they are granted does the
                // video picker open, and its result returns to onActivityResult under
                // PHOTO_CAMERA.
                PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获存储权限!    权限管理-->存储-->允许", "拒绝", "打开权限");
                PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        //选择视频
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PHOTO_CAMERA);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(mContext, "用户拒绝了存储权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, info);
            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("workId", workId);  //工程id
        map.put("userCode", userCode);
        // The parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with device and
        // app details. The call runs on the io scheduler and delivers its result on the main
        // thread, where views may be touched.
        apiService.workInfo(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only code 1001 counts as success: its data is decrypted with AESUtils,
                        // parsed into bean and displayed. Any other code just hides the progress,
                        // leaving the fields empty and the phone button inert.
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workInfo-->", str);
                            bean = new Gson().fromJson(str, WorkInfoEntity.class);
                            initView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // Errors are reported through loadError, with call_tv as the anchor view.
                        loadError(call_tv, throwable);
                    }
                });
    }

    private void initView() {
        // Values are joined without spaces. For example, a workload of 20 with unit m shows "20m",
        // and a unit price of 15 shows "15/m". The dates are formatted by StringUtils.timedate2.
        if (bean != null) {
            project_name_tv.setText(bean.result.getProjectName());
            name_tv.setText(bean.result.getName());
            supplier_tv.setText(bean.result.getSupplier());
            //工程量
            worklunit_tv.setText(bean.result.getWorkload() + bean.result.getWorklUnit());
            //单价
            unitPrice_tv.setText(bean.result.getUnitPrice() + "/" + bean.result.getWorklUnit());
            //总价
            totalPrice_tv.setText(bean.result.getTotalPrice() + "元");
            planStarDate_tv.setText(StringUtils.timedate2(bean.result.getPlanStarDate()));
            timeLimit_tv.setText(bean.result.getTimeLimit() + "天");
            //实际开工日期
            practical_start_work_time_tv.setText(StringUtils.timedate2(bean.result.getStartDate()));
            //实际完工日期
            practicalcompletetime_tv.setText(StringUtils.timedate2(bean.result.getEndDate()));

            // The actual duration is shown with the unit the server returns, not a fixed "天" as in
            // the planned duration above.
            timeLimit_tv2.setText(bean.result.getRealityTimeLimit() + bean.result.getRealityLimitUnit());
            commander_tv.setText(bean.result.getCommander());
        }
    }

    //保存
    private void saveData() {
        // Photos are checked before the percentage, so when both are missing only the photo
        // message appears. Remarks and video may be empty.
        remarks = et_input.getText().toString();
        if (TextUtils.isEmpty(customerToHousingPic)) {
            ToastUtil.show("现场照片不能为空！");
        } else if (TextUtils.isEmpty(completion)) {
            ToastUtil.show("完成进度不能为空！");
        } else {
            showProgress();
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("workId", workId);
            map.put("userCode", userCode);
            map.put("completionRate", completion);
            map.put("pic", customerToHousingPic);
            map.put("video", video);   //视频
            map.put("remarks", remarks);
            apiService.saveSchedule(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("customerEvaluate-->", str);
                            // The response is decrypted and logged before its code is checked. On
                            // 1001 the activity closes. Any other code just hides the progress and
                            // shows no message.
                            if (rbResponse.code == 1001) {
                                ToastUtil.show("填报成功！");
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            // Besides hiding the progress, this resets the base class's refresh
                            // and load-more indicators before reporting the error.
                            setRefresh(false);
                            setLoadingMore(false);
                            loadError(submit_tv, throwable);
                        }
                    });
        }
    }

    //多功能图片选择框
    private void showCardDialog(Integer max) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // Position 0 takes a photo, 1 opens the album, and 2 only closes the dialog. Every case
        // dismisses the dialog.
        cardDialog.setOnBottomItemClickListener((v1, position) -> {
            switch (position) {
                case 0:    //拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:    //选择照片
                    // A null max falls back to the album picker without a count. The photo grid
                    // always passes a number.
                    if (max != null) {
                        takeAlbum(max, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:   //取消
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only showType 1 is handled. Any other value drops the picked images.
        switch (showType) {
            case 1:  //现场照片
                mOnePic.addAll(0, result.getImages());
                // Picked images go in front of the trailing placeholder. When the list reaches
                // DEFAULT_NUM + 1, the placeholder is removed. For example, the placeholder plus 9
                // picks becomes 9 photos with no add tile. At any other size the placeholder stays last.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each pick uploads the whole list again, not just the newly added images.
                uploadFile("customerToHousingPic");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  //选取video
        // Only the video request is handled here, and resultCode is not checked. Every request
        // code that gets past the null check still reaches super at the end.
        if (requestCode == PHOTO_CAMERA) {
            // A null Intent, as when the picker is cancelled, returns here without calling super.
            if (data == null) {
                return;
            }
            // A file Uri already carries the path, so the frame is read from it directly. The
            // retriever is released before the cover is shown and the video is uploaded.
            Uri uri = data.getData();
            //添加视频
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(path);
                Bitmap bitmap = mmr.getFrameAtTime();
                try { mmr.release(); } catch (Exception ignored) { }
                iv_video.setImageBitmap(bitmap);
                //上传视频
                submitVedio(path);
                return;
            }
            // Above API 19 the path comes from UriUtils. At 19 and below it comes from the media
            // store query, and no cover is shown.
            if (Build.VERSION.SDK_INT > 19) {
                path = UriUtils.getPath(this, uri);
                // When UriUtils gives no path, the Uri's last segment, slash included, becomes the
                // file name: ".../video/42" gives "/42". The public Pictures folder is tried
                // first. Otherwise the app's own Pictures folder is used, whether or not the file
                // exists there.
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
                            File mediaStorageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            file = new File(mediaStorageDir, imageName);
                            path = file.getAbsolutePath();
                        }
                        iv_video.setImageBitmap(getNetVideoBitmap(path));
                        //上传视频
                        submitVedio(path);
                    }
                } else {
                    LogUtils.d("path==" + path);
                    Bitmap bitmap = getNetVideoBitmap(path);
                    iv_video.setImageBitmap(bitmap);
                    //上传视频
                    submitVedio(path);
                }
            } else {
                path = getRealPathFromURI(uri);
                submitVedio(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads a frame from the path into the field bitmap2. It also writes the frame as a JPEG at
     * quality 10 to the external cache under a fixed name, replacing the previous file, and
     * returns the frame.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        try {
            // bitmap2 is reset first, so a failed read returns null rather than an earlier video's
            // frame.
            bitmap2 = null;
            retriever = new MediaMetadataRetriever();
            //根据文件路径获取缩略图
            retriever.setDataSource(videoUrl);
            //获得第一帧图片
            bitmap2 = retriever.getFrameAtTime();
            FileOutputStream fileOutputStream = new FileOutputStream(new File(getExternalCacheDir().getAbsolutePath() + "/视频.jpg"));
            try {
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 10, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // retriever is a field that each call replaces. It is released here whether or not the
            // read and the write succeeded.
            try { retriever.release(); } catch (Exception ignored) { }
            //任何异常都在此吞掉，返回已取得的帧
            return bitmap2;
        }
    }

    /**
     * Writes bmp as a PNG at quality 100 to image.png in internal storage, replacing any earlier
     * file. It returns that File even when the write failed, so the return value does not show
     * whether the file holds the image.
     */
    public File getResourceFile1(Bitmap bmp) {
        File saveFolderPath = new File(getFilesDir().getAbsolutePath());
        if (!saveFolderPath.exists()) {
            saveFolderPath.mkdirs();
        }
        File file = new File(saveFolderPath, "image.png");
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Queries the DATA column for the Uri and returns the first row's value. It returns null when
     * there is no cursor or no rows. The cursor is closed in both the found and the empty case.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return res;
    }

    //上传文件
    private void uploadFile(String type) {
        // Without a stored user, the progress is hidden and the login screen opens. Nothing is
        // uploaded, and customerToHousingPic keeps its old value.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            // Each part is plain text except the images. The data part carries the encoded type,
            // which the response handler compares with upFileBean.type.
            RequestBody key = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody content1 = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody content2 = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
            Map<String, RequestBody> fileMap = new HashMap<>();
            fileMap.put("deviceToken", key);
            fileMap.put("data", content2);
            fileMap.put("version", content1);
            if (mOnePic != null) {
                // customerToHousingPic is rebuilt from scratch. Entries that start with http are
                // kept as text, each followed by a comma. Local paths become file parts. The
                // placeholder is skipped because its path is empty.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {   //本地图片上传，服务器地址直接拼接
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds a file name in the part header, giving part name file
                            // and file name i.png, where i is the list position. The third item,
                            // for example, becomes 2.png.
                            fileMap.put("file\"; filename=\"" + i + ".png", requestFile);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            apiService.saveFile(fileMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // On success, the returned server address is appended after the kept http
                        // entries: one kept entry A and a new address B give "A,B". On any other
                        // code the message is shown, and only the kept entries remain.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO bean1 = new SourceRoomListBean.sourceRoomListDTO();
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // On failure, too, customerToHousingPic holds only the http entries
                        // gathered above.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * Uploads the file at path as a multipart video. On success it stores the response's html
     * field in video, which saveData sends. The progress opened by showupProgress is hidden in
     * every outcome.
     */
    private void submitVedio(String path) {
        showupProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> fileMap = new HashMap<>();
        fileMap.put("sourceCode", "");
        RequestBody key = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody content1 = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody content2 = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(fileMap));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", key);
        map.put("data", content2);
        map.put("version", content1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("video/*"), new File(path));
        // Uses the same header technique as the photo upload: part name vidoFile with file name
        // video.mp4, whatever the real file type.
        map.put("vidoFile\"; filename=\"video.mp4", requestFile);
        Subscription s = apiService.saveVideoFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("shipin", "str-->" + str);
                    if (rbResponse.code == 1001) {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // If the decrypted body is not JSON or lacks html, video keeps its
                            // previous value.
                            video = jsonObject.getString("html");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    } else {
                        dismiss();
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Failures only hide the progress. No message is shown, and video is left
                    // unchanged.
                    dismiss();
                });
        addSubscription(s);
    }
}
