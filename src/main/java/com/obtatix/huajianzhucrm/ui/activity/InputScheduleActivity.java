/*
 * Loads one schedule node and lets the user record progress on it with a percentage, a text,
 * photos and one video. onCreate reads the user code and extras, then runs initHeader, initMedia
 * and getData in that order. The loaded node reaches showDetail, and the submit button passes the
 * trimmed text to submit, which builds the map with activityParams and posts it with send. Photos
 * and the video upload as soon as they are picked, and only their returned server addresses, kept
 * in picUrls and video, go into the record.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ScheduleDetailsBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PercentageAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.BaseDataUtil;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.UriUtils;
import com.obtatix.huajianzhucrm.widget.CardDialog;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 填报进度 of a schedule node ("relationId", with "type" parent/sub and "projectCode"): the node
 * comes from scheduleDetail, the user picks a percentage, adds a text, photos (up to nine) and one
 * video, and the progress is recorded on the node with activityAdd (the node's activity list in
 * scheduleDetail). Photos and the video are uploaded as soon as they are picked. The photo, video
 * and submit parts are shared with the screens that extend this one.
 */
public class InputScheduleActivity extends SwipeRefreshBaseActivity {
    ImageView backImg;
    TextView project_name_tv;
    TextView contract_name;
    TextView project_time_tv;
    ProgressBar progressBar;
    TextView progressBartv;
    RecyclerView recycler1;
    EditText et_input_content;
    RelativeLayout vidoRl;
    TextView iv_video_add;
    ImageView iv_video;
    ImageView deleteImg;
    RecyclerView picLv;
    ImageView videoImg;
    TextView locationTv;
    TextView cancelTv;
    TextView submitTv;

    /**
     * The grid holds up to this many photos, plus the add tile until it is full.
     */
    private static final int MAX_PIC = 9;
    /**
     * Request code for the system video picker; onActivityResult matches on it.
     */
    private static final int REQUEST_VIDEO = 103;

    protected String relationId;
    protected String type;
    protected String projectCode;
    /**
     * Stays empty when nobody is signed in, and then goes out empty in every request.
     */
    protected String userCode = "";
    /**
     * Server value of the uploaded video, empty when there is none; this is what activityParams
     * sends.
     */
    protected String video = "";
    /**
     * Empty until a percentage tile is tapped; the base submit refuses to send while it is empty.
     */
    private String completion = "";
    /**
     * Picked photos, followed by one entry with an empty path that acts as the add tile.
     */
    private ArrayList<TImage> mPics = new ArrayList<>();
    /**
     * Local path of each uploaded photo -> its address on the server.
     */
    private HashMap<String, String> picUrls = new HashMap<>();
    private PublishOptionalAdapter1 picAdapter;
    private PercentageAdapter percentageAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_input_schedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            // userCode must be set before getData, which sends it.
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        relationId = getIntent().getStringExtra("relationId");
        type = getIntent().getStringExtra("type");
        projectCode = getIntent().getStringExtra("projectCode");
        // initHeader runs before getData, so the percentage adapter exists when showDetail
        // arrives; a subclass that skips the adapter must also replace showDetail.
        initHeader();
        initMedia();
        getData();
    }

    /**
     * Back button and the percentage grid (5 to 100 in steps of 5).
     */
    void initHeader() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        percentageAdapter = new PercentageAdapter(mContext, BaseDataUtil.getList("百分比"));
        // Rates up to the node's current one are disabled once the node is loaded.
        percentageAdapter.setData(0);
        recycler1.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler1.setAdapter(percentageAdapter);
        percentageAdapter.setItemClickListener(new PercentageAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Stores the tapped tile's number as text; with the grid running 5 to 100 in steps
                // of 5, position 3 gives "20". A later tap overwrites it.
                completion = String.valueOf(BaseDataUtil.getList("百分比").get(position).getNumber());
            }
        });
    }

    private void initMedia() {
        // The trailing entry with an empty path is the add tile.
        mPics.add(TImage.of("", TImage.FromType.OTHER));
        picAdapter = new PublishOptionalAdapter1(mPics);
        picLv.setLayoutManager(new GridLayoutManager(this, 3));
        picLv.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // How many more photos the picker may return: size counts the add tile, hence the
                // +1. With no photos that is 9 - 1 + 1 = 9, and with four photos 9 - 5 + 1 = 5.
                showCardDialog(MAX_PIC - mPics.size() + 1);
            }
        });
        vidoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one video is allowed: while one is set, tapping the box does nothing until
                // it is deleted.
                if (TextUtils.isEmpty(video)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_VIDEO);
                }
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null also clears the video value, so it is no longer sent.
                showVideo(null);
            }
        });
        // Falls back to the city when the full address is empty.
        locationTv.setText(TextUtils.isEmpty(App.fullAddr) ? App.city : App.fullAddr);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed here, so every submit override receives it already trimmed.
                submit(et_input_content.getText().toString().trim());
            }
        });
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userCode", userCode);
        // The node is looked up by uid together with its project and the parent/sub type.
        param.put("uid", relationId);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.scheduleDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            // The data field is encrypted and is decrypted before Gson maps it
                            // onto the bean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("scheduleDetail--", s);
                            showDetail(new Gson().fromJson(s, ScheduleDetailsBean.class));
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(throwable);
                    }
                });
    }

    /**
     * Project name, node name, planned dates and the completion rate.
     */
    void showDetail(ScheduleDetailsBean bean) {
        if (bean.gProject != null) {
            project_name_tv.setText(bean.gProject.projectName);
        }
        if (bean.orderProject != null) {
            contract_name.setText(bean.orderProject.getProcedureName());
            project_time_tv.setText(StringUtils.timedate1(bean.orderProject.getPlanStarDate()) + " 至 "
                    + StringUtils.timedate1(bean.orderProject.getPlanEndDate()));
        }
        // A missing rate counts as 0, so the bar, the label and the grid all start from zero.
        int rate = bean.completionRate == null ? 0 : bean.completionRate.intValue();
        progressBar.setProgress(rate);
        progressBartv.setText(rate + "%");
        percentageAdapter.setData(rate);
    }

    /**
     * Records the progress on the node; a percentage is required.
     */
    void submit(String remarks) {
        if (TextUtils.isEmpty(completion)) {
            ToastUtil.show("完成进度不能为空！");
            return;
        }
        // Shared fields first, then the rate: tapping 20% and typing a text sends completionRate
        // "20" along with the text, photos and video.
        HashMap<String, String> param = activityParams(remarks, "449000010003");
        param.put("completionRate", completion);
        send(param, "填报成功！");
    }

    /**
     * The record of this form on the node: text, photos and video.
     */
    HashMap<String, String> activityParams(String remarks, String operateType) {
        HashMap<String, String> param = new HashMap<>();
        param.put("relationId", relationId);
        param.put("activityType", "schedule");
        param.put("operateType", operateType);
        param.put("remarks", remarks);
        // Only photos whose upload has finished are included; see getPics.
        param.put("imgUrl", getPics());
        param.put("video", video);
        param.put("userCode", userCode);
        return param;
    }

    /**
     * Adds the record with activityAdd; on success shows okText and closes.
     */
    void send(HashMap<String, String> param, final String okText) {
        // Progress is dismissed in both outcomes; after a refused request the screen stays open so
        // the user can send again.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        api.activityAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show(okText);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // The error is reported against the submit button view.
                        loadError(submitTv, throwable);
                    }
                });
    }

    /**
     * The server addresses of the photos still in the grid, comma-joined.
     */
    String getPics() {
        ArrayList<String> urls = new ArrayList<>();
        // The add tile's empty path has no entry, and neither does a photo still uploading or one
        // whose upload failed, so both are skipped; three photos with two uploads done give
        // "u1,u2".
        for (TImage image : mPics) {
            String url = picUrls.get(image.getOriginalPath());
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        }
        // No uploaded photos give an empty string.
        return TextUtils.join(",", urls);
    }

    private void showCardDialog(final int max) {
        final CardDialog cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            // Dialog item 0 opens the camera and item 1 the album limited to the remaining count;
            // the dialog closes either way.
            if (position == 0) {
                takePhoto();
            } else if (position == 1) {
                takeAlbum(max, false);
            }
            cardDialog.dismiss();
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // New photos go before the add tile; at nine photos the add tile goes away.
        mPics.addAll(mPics.size() - 1, result.getImages());
        // Only the tile can push the size past nine, so removing the last entry drops the tile.
        if (mPics.size() > MAX_PIC) {
            mPics.remove(mPics.size() - 1);
        }
        picAdapter.setData(mPics);
        // Each new photo starts its own upload, and its address lands in picUrls only when the
        // reply comes, so a submit made before then leaves that photo out.
        for (TImage image : result.getImages()) {
            uploadPic(image.getOriginalPath());
        }
    }

    private void uploadPic(final String path) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "schedulePic");
        Map<String, RequestBody> map = textParts(param);
        // Retrofit uses the map key as the part name; the embedded quote closes the name and adds
        // a filename, so the server gets a file part named "file".
        map.put("file\"; filename=\"0.png", RequestBody.create(MediaType.parse("image/*"), new File(path)));
        APIService api = new APIFactory().create(APIService.class);
        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        UpFileBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), UpFileBean.class);
                        // Keyed by local path, so getPics can match grid entries to server
                        // addresses.
                        picUrls.put(path, bean.imgServerUrl);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(picLv, throwable));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful video pick that carries a URI is handled here; every other result,
        // including a cancelled pick, goes to super.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // A file URI already holds the path, and other schemes are resolved through UriUtils;
            // an empty result means nothing is uploaded.
            String path = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : UriUtils.getPath(this, uri);
            if (!TextUtils.isEmpty(path)) {
                uploadVideo(path);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadVideo(final String path) {
        // Upload progress is dismissed in both outcomes below.
        showupProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", "");
        Map<String, RequestBody> map = textParts(param);
        map.put("vidoFile\"; filename=\"video.mp4", RequestBody.create(MediaType.parse("video/*"), new File(path)));
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.saveVideoFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        try {
                            // The server value comes from the "html" field of the decrypted reply,
                            // and the preview is shown only after it is stored, so a failed parse
                            // leaves no video set.
                            video = new JSONObject(AESUtils.desAESCode(rbResponse.data)).getString("html");
                            showVideo(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadError(vidoRl, e);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(vidoRl, throwable);
                }));
    }

    /**
     * Shows the picked video's first frame with play and delete marks, or, for null, the empty
     * add box (and forgets the video).
     */
    private void showVideo(String path) {
        boolean has = path != null;
        if (!has) {
            video = "";
        } else {
            // Glide loads the local file as the preview image.
            Glide.with(this).load(path).into(iv_video);
        }
        iv_video_add.setVisibility(has ? View.GONE : View.VISIBLE);
        iv_video.setVisibility(has ? View.VISIBLE : View.GONE);
        videoImg.setVisibility(has ? View.VISIBLE : View.GONE);
        deleteImg.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    private Map<String, RequestBody> textParts(HashMap<String, String> param) {
        Map<String, RequestBody> map = new HashMap<>();
        // Every upload sends the same three text parts: device token, version name and the encoded
        // parameters.
        map.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), App.deviceId));
        map.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        map.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param)));
        return map;
    }
}
