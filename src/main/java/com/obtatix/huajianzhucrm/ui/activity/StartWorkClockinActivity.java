/*
 * Shows a work item's details and lets the user record a start-of-work clock-in with a time,
 * photos, an optional video and a remark. onCreate fetches the item through workInfo and fills the
 * labels when the decrypted reply arrives. Picked photos go into mOnePic, whose last entry is a
 * blank placeholder until the list is full, and each pick triggers uploadFile, which rebuilds the
 * comma-joined image URL string customerToHousingPic. A picked video is posted by submitVedio,
 * which leaves its server address in video. saveData sends these strings with startDate and the
 * remark, and sends nothing while customerToHousingPic is empty.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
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
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.BasisTimesUtils;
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
import java.util.Calendar;
import java.util.Date;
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
 * Request parameters are encoded through AppHelper.enCodeParamForRetrofit, and replies carry
 * encrypted data that AESUtils.desAESCode turns into JSON. A code of 1001 is the only value any
 * handler here treats as success.
 */
public class StartWorkClockinActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.supplier_tv)
    TextView supplier_tv;
    @Bind(R.id.call_tv)
    TextView call_tv;
    @Bind(R.id.worklunit_tv)
    TextView worklunit_tv;
    @Bind(R.id.unitPrice_tv)
    TextView unitPrice_tv;
    @Bind(R.id.totalPrice_tv)
    TextView totalPrice_tv;
    @Bind(R.id.planStarDate_tv)
    TextView planStarDate_tv;
    @Bind(R.id.timeLimit_tv)
    TextView timeLimit_tv;
    @Bind(R.id.practical_start_work_time_tv)
    TextView practical_start_work_time_tv;
    @Bind(R.id.practicalcompletetime_tv)
    TextView practicalcompletetime_tv;
    @Bind(R.id.timeLimit_tv2)
    TextView timeLimit_tv2;
    @Bind(R.id.commander_tv)
    TextView commander_tv;
    @Bind(R.id.change_tv)
    TextView change_tv;
    @Bind(R.id.practical_start_work_time_ly)
    LinearLayout practical_start_work_time_ly;
    @Bind(R.id.practicalcompletetime_ly)
    LinearLayout practicalcompletetimeLy;
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.start_time_tv)
    TextView start_time_tv;
    @Bind(R.id.et_input)
    EditText et_input;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;//相册
    @Bind(R.id.video_img)
    ImageView iv_video;//视频
    /**
     * Empty when no user is stored locally; it is sent with the info request and the clock-in.
     */
    private String userCode = "";
    private String workId = "";
    /**
     * Set to the current time in onCreate and replaced by the date and time pickers; saveData
     * sends it exactly as it stands.
     */
    private String startDate = "";
    /**
     * Server address of the uploaded video, read from the html field of the saveVideoFile reply;
     * it stays empty when no video is picked.
     */
    private String video = "";
    private String imgUrl = "";
    private String remarks = "";
    private CardDialog cardDialog;
    /**
     * Set to 1 before the photo dialog opens; takeSuccess acts only on that value.
     */
    private int showType;
    /**
     * Photo limit. The album pick count in onCreate and the placeholder removal in takeSuccess
     * both derive from it.
     */
    private static final int DEFAULT_NUM = 9;
    PublishOptionalAdapter1 oneAdapter;
    private WorkInfoEntity bean;

    /**
     * Picked photos in front, followed by a blank TImage whose empty original path marks that more
     * photos can still be added.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Comma-joined image URLs built by uploadFile and sent as imgUrl in saveData.
     */
    private String customerToHousingPic = "";
    private UpFileBean upFileBean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_start_work_clockin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, userCode stays empty instead of dereferencing a missing user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Item id passed in by the caller; it keys both the info request and the clock-in.
        workId = getIntent().getStringExtra("workId");
        title_name_tv.setText("开工打卡");
        compile_tv.setVisibility(View.GONE);
        Date date = new Date(System.currentTimeMillis());
        startDate = DateUtil.dateStr4(date);
        // The actual start, completion and status rows are hidden on this screen, so only the
        // planned fields filled by initView are visible.
        practical_start_work_time_ly.setVisibility(View.GONE);
        practicalcompletetimeLy.setVisibility(View.GONE);
        status_tv.setVisibility(View.GONE);
        // getData answers asynchronously, so the initView call just after it finds bean still null
        // and changes nothing. The labels are filled from the reply handler instead.
        getData();
        initView();
        // Blank tile with empty original and compressed paths; uploadFile skips it because its
        // path is empty.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is empty on creation, so the placeholder is always added here.
        if (mOnePic.size() != 3) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This layout manager replaces the one set two lines above: a three-column grid with
        // vertical scrolling turned off.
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
                // If the last entry has a path, takeSuccess has dropped the placeholder at nine
                // photos, so a tap opens nothing.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The placeholder counts as a free slot. With only the placeholder, 9 - 1 + 1 = 9
                // picks are allowed; with three photos and the placeholder, 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video picker opens only after read and write storage permissions are
                // granted. A denial just shows a toast.
                PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo(
                        "注意:", "需要获存储权限!    权限管理-->存储-->允许", "拒绝", "打开权限");
                PermissionsUtil.requestPermission(
                        mContext,
                        new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                Intent intent = new Intent();
                                intent.setType("video/*"); //选择视频 （mp4 3gp 是android支持的视频格式）
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                // PHOTO_CAMERA (103) serves as the request code for this video
                                // pick, handled in onActivityResult.
                                startActivityForResult(intent, PHOTO_CAMERA);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                Toast.makeText(mContext, "用户拒绝了存储权限", Toast.LENGTH_LONG)
                                        .show();
                            }
                        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                                .permission.WRITE_EXTERNAL_STORAGE},
                        true, tip);
            }
        });
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(StartWorkClockinActivity.this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, final int year, final int
                                    monthOfYear, final int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1. Parts are not
                                // zero-padded, so month index 2 and day 7 give year-3-7.
                                // showTimerPicker then appends the time to this text.
                                String text = year + "-" + (monthOfYear + 1) + "-" +
                                        dayOfMonth;
                                startDate = text;
                                showTimerPicker();
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    // Does nothing until workInfo has answered and bean is set.
                    AppHelper.callPhone(bean.result.getSupplierPhone());
                }
            }
        });
    }

    /**
     * Loads the work item. Codes other than 1001 are dropped without a message, and a failure goes
     * to loadError.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        api.workInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            // data is encrypted JSON. It is decrypted before Gson parses it into
                            // WorkInfoEntity, and the labels are then refreshed through initView.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workInfo-->", s);
                            bean = new Gson().fromJson(s, WorkInfoEntity.class);
                            initView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(call_tv, throwable);
                    }
                });
    }

    private void initView() {
        // bean is null until getData succeeds, so the labels keep their layout text until then.
        if (bean != null) {
            project_name_tv.setText(bean.result.getProjectName());
            name_tv.setText(bean.result.getName());
            supplier_tv.setText(bean.result.getSupplier());
            // Workload and unit are joined without a space, and the unit price reads as
            // price/unit. The total gets the 元 suffix and the time limit gets 天.
            worklunit_tv.setText(bean.result.getWorkload() + bean.result.getWorklUnit());
            unitPrice_tv.setText(bean.result.getUnitPrice() + "/" + bean.result.getWorklUnit());
            totalPrice_tv.setText(bean.result.getTotalPrice() + "元");
            planStarDate_tv.setText(StringUtils.timedate2(bean.result.getPlanStarDate()));
            timeLimit_tv.setText(bean.result.getTimeLimit() + "天");
            practical_start_work_time_tv.setText(StringUtils.timedate2(bean.result.getStageCode()));
            practicalcompletetime_tv.setText(StringUtils.timedate2(bean.result.getEndDate()));
            timeLimit_tv2.setText(bean.result.getRealityTimeLimit() + bean.result
                    .getRealityLimitUnit());
            commander_tv.setText(bean.result.getCommander());
        }
    }

    /**
     * 选择时间
     */
    private void showTimerPicker() {
        BasisTimesUtils.showTimerPickerDialog(mActivity, true, "请选择时间", 21, 33,
                true, new BasisTimesUtils.OnTimerPickerListener() {
                    @Override
                    public void onConfirm(int hourOfDay, int minute) {
                        // The time is appended without zero padding. For example, hour 9 and
                        // minute 5 turn year-3-7 into year-3-7 9:5:00, which is also what the
                        // label shows.
                        startDate = startDate + " " + hourOfDay + ":" + minute + ":00";
                        start_time_tv.setText(startDate);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves startDate as the picked date alone, with no time part.
                        ToastUtil.show("cancle");
                    }
                });
    }

    private void saveData() {
        // The remark is read at submit time and sent under the key remarkj.
        remarks = et_input.getText().toString();
        // Only uploadFile sets customerToHousingPic, so the clock-in waits until at least one
        // photo upload has returned a URL. The video may still be empty.
        if (TextUtils.isEmpty(customerToHousingPic)) {
            ToastUtil.show("请上传图片");
        } else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("workId", workId);
            param.put("userCode", userCode);
            // startDate is whatever the pickers last left, or the default set in onCreate.
            param.put("startDate", startDate);
            param.put("imgUrl", customerToHousingPic);
            param.put("video", video);
            param.put("remarkj", remarks);
            api
                    .startClocking(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                            AppHelper
                                    .getVersionName(), App.phoneType, App.requestType, App
                                    .userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread()).subscribe(
                    new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            // The reply is decrypted for the log before its code is checked. Only
                            // 1001 shows the success toast and closes the screen; other codes just
                            // dismiss the progress.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("customerEvaluate-->", s);
                            if (rbResponse.code == 1001) {
                                ToastUtil.show("打卡成功！");
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            // A failure shows no message. It only stops the progress and resets
                            // the refresh and load-more states.
                            setRefresh(false);
                            setLoadingMore(false);

                        }
                    });
        }
    }

    /**
     * 弹出底部框
     */
    private void showCardDialog(Integer num) {
        // Position 0 takes a photo and position 1 opens the album; both hand their results to
        // takeSuccess. Position 2 only closes the dialog.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v,
                                                 position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // 多选图片
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only showType 1 is handled; any other value leaves the list as the base handling left
        // it.
        switch (showType) {
            //一般 图片
            case 1:
                // Inserting at index 0 keeps the placeholder last. With nine photos plus the
                // placeholder the size is DEFAULT_NUM + 1, so the placeholder is dropped.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each successful pick starts a new upload; uploadFile decides what is sent and
                // rebuilds the URL string.
                uploadFile("customerToHousingPic");
                break;
        }
    }

    /**
     * 接收访问返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the video pick is handled here. A result with no Intent ends at the null check.
        if (requestCode == PHOTO_CAMERA) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // A file URI already holds the path, so the first frame is read directly as the
            // thumbnail. This branch returns before super.onActivityResult, while the others fall
            // through to it.
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(path);
                Bitmap bitmap = media.getFrameAtTime();
                try { media.release(); } catch (Exception ignored) { }
                iv_video.setImageBitmap(bitmap);
                submitVedio(path);
                return;
            }
            // Above API 19 the URI is resolved through UriUtils. If that yields nothing, a path is
            // guessed from the last URI segment under the public Pictures directory, then the
            // app's own.
            if (Build.VERSION.SDK_INT > 19) {
                // Above API 19 the URI is resolved through UriUtils first; the fallback below runs
                // only when that gives an empty path.
                path = UriUtils.getPath(this, uri);
                if (TextUtils.isEmpty(path)) {
                    if (uri != null) {
                        String uriString = uri.toString();
                        int index = uriString.lastIndexOf("/");
                        // imageName keeps its leading slash, so a URI ending in /1234 gives /1234,
                        // which File joins under storageDir as the child 1234.
                        String imageName = uriString.substring(index);
                        File storageDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                        );
                        File file = new File(storageDir, imageName);
                        if (file.exists()) {
                            path = file.getAbsolutePath();
                        } else {
                            File storageDir1 = getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES
                            );
                            File file1 = new File(storageDir1, imageName);
                            // When the public copy is missing, the app's own Pictures path is used
                            // without checking that it exists.
                            path = file1.getAbsolutePath();
                        }
                        iv_video.setImageBitmap(getNetVideoBitmap(path));
                        submitVedio(path);
                    }
                } else {
                    LogUtils.d("path==" + path);
                    Bitmap bitmap = getNetVideoBitmap(path);
                    iv_video.setImageBitmap(bitmap);
                    submitVedio(path);
                }
            } else {
                // Up to API 19 the path comes from the MediaStore DATA column, and no thumbnail is
                // set.
                path = getRealPathFromURI(uri);
                submitVedio(path);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hold the frame and retriever from the last getNetVideoBitmap call.
     */
    Bitmap bitmap2;
    MediaMetadataRetriever retriever;

    /**
     * Reads a frame as a thumbnail, writes it as a JPEG at quality 10 to a fixed name in the
     * external cache directory, and returns it. Failures after the frame is read still return that
     * frame; a failure before it returns null.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        bitmap2 = null;
        try {
            //这里进行初始化工做
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoUrl);
            bitmap2 = retriever.getFrameAtTime();
            //下面可以通过FileOutputStrema把取到的bitmap存在本地
            FileOutputStream outStream = new FileOutputStream(new File(getExternalCacheDir()
                    .getAbsolutePath() + "/视频.jpg"));
            try {
                bitmap2.compress(Bitmap.CompressFormat.JPEG,
                        10, outStream);
            } finally {
                outStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // 其他失败时直接返回已取到的帧
        } finally {
            //退出时释放资源,一定要做的工做
            try { retriever.release(); } catch (Exception ignored) { }
        }
        return bitmap2;
    }

    //将生成的 bitmap 写到本地 生成 file
    public File getResourceFile1(Bitmap m) {
        File imageFile;
        File file = new File(getFilesDir().getAbsolutePath());
        // 文件夹不存在则创建
        if (!file.exists()) {
            file.mkdirs();
        }
        imageFile = new File(file, "image.png");
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            m.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Returns the DATA column of the first row for the URI. It returns null when the query gives
     * no cursor or no rows, and the cursor is closed in either case.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return res;
    }

    /**
     * @Description: 上传文件
     */
    private void uploadFile(String type) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            RequestBody deviceToken;
            RequestBody version;
            RequestBody data;

            deviceToken = RequestBody.create(
                    MediaType.parse("text/plain"), App.deviceId);
            version = RequestBody.create(
                    MediaType.parse("text/plain"), AppHelper.getVersionName());
            data = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<String, RequestBody>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // The URL string is rebuilt on every call. Entries whose path starts with http are
                // kept as "url," pieces, local files become upload parts, and the blank
                // placeholder is skipped. Local entries keep their device paths, so each call
                // attaches every local photo again.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.
                                            parse("image/*"),
                                    new File(mOnePic.get(i).getOriginalPath()));
                            // The key places a filename into the multipart header, giving parts
                            // such as file"; filename="0.png, so each local photo goes up as its
                            // own file named by its list index.
                            map.put("file\"; filename=\"" + i + ".png",
                                    fileBody);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i)
                                    .getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.
                            mainThread()).subscribe(rbResponse -> {
                dismiss();
                String str = AESUtils.desAESCode(rbResponse.data);
                Log.d("相册返回数据", "str-->" + str);
                if (rbResponse.code == 1001) {
                    upFileBean = new Gson().fromJson(str, UpFileBean.class);
                    new SourceRoomListBean.sourceRoomListDTO();
                    // The server URL is appended only when the reply echoes the type
                    // customerToHousingPic, after any kept http pieces. For example, "a," plus "b"
                    // gives "a,b".
                    if ("customerToHousingPic".equals(upFileBean.type)) {
                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                    }
                } else {
                    // On a non-1001 code the server message is shown and customerToHousingPic
                    // keeps only the http pieces gathered above.
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                dismiss();
                loadError(picLv, throwable);
            });
        }
    }

    //video
    private String path = "";
    private int PHOTO_CAMERA = 103;

    /**
     * Uploads the file at path as one multipart part named as video.mp4 through the same
     * filename-in-key form used for photos, with sourceCode sent empty.
     */
    private void submitVedio(String path) {
        showupProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", "");
        RequestBody deviceToken;
        RequestBody version;
        RequestBody data;

        deviceToken = RequestBody.create(
                MediaType.parse("text/plain"), App.deviceId);
        version = RequestBody.create(
                MediaType.parse("text/plain"), AppHelper.getVersionName());
        data = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("deviceToken", deviceToken);
        map.put("data", data);
        map.put("version", version);
        RequestBody fileBody = RequestBody.create(MediaType.
                        parse("video/*"),
                new File(path));
        map.put("vidoFile\"; filename=\"video.mp4",
                fileBody);
        Subscription s = api.saveVideoFile(map).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.
                        mainThread()).subscribe(rbResponse -> {
            String str = AESUtils.desAESCode(rbResponse.data);
            Log.d("shipin", "str-->" + str);
            if (rbResponse.code == 1001) {
                try {
                    JSONObject json = new JSONObject(str);
                    // The server address comes from the reply's html field. If parsing fails,
                    // video keeps its previous value.
                    video = json.getString("html");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                dismiss();
            } else {
                dismiss();
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            // A failed upload only dismisses the progress; video stays as it was.
            dismiss();
        });
        // The subscription is handed to the base class through addSubscription.
        addSubscription(s);
    }
}
