/*
 * Lets the signed-in user attach design images to a project and submit them with a remark. Project
 * code, name, remark and a design-type code arrive as intent extras. The type code picks the label
 * shown and imgType, which tags each upload. Picked images are kept in mOnePic ahead of a blank
 * placeholder tile, and each successful pick triggers uploadFile, which posts the local images as
 * multipart parts and builds customerToHousingPic, a comma-joined URL string. submit then sends
 * that string with the remark and type code, so it reflects only uploads whose responses arrived
 * before the tap.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.javabean.UserEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 上传设计
 */
public class UploadDesignActivity extends SwipeRefreshBaseActivity {

    /**
     * These views are assigned by UploadDesignActivity$$ViewBinder, so each id here must have a
     * matching line there.
     */
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.name1)
    TextView name1;
    @Bind(R.id.name2)
    TextView name2;
    @Bind(R.id.time_name_1)
    TextView time_name_1;

    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;

    @Bind(R.id.et_input)
    EditText editText;//备注

    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    private String ProjectName;
    private String remarks;
    private String ProjectCode;
    private String dutiesType;
    private String createBy;
    private String uid;

    private CardDialog cardDialog;
    /**
     * Holds the picked images followed by one blank placeholder tile while there is room for more.
     * New picks are inserted at index 0, so the placeholder stays last.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Set to 1 before the picker opens. takeSuccess only handles case 1, so other values ignore
     * the result.
     */
    private int showType;
    private PublishOptionalAdapter1 oneAdapter;
    /**
     * Rebuilt by uploadFile: http paths already in the list are joined with trailing commas, then
     * the uploaded file's server URL is appended. It stays null until the first upload runs.
     */
    private String customerToHousingPic;
    private static final int DEFAULT_NUM = 50;//最大图片数量
    private UpFileBean upFileBean;
    /**
     * Stays null when dutiesType matches none of the five codes in onCreate.
     */
    private String imgType;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_upload_design;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("上传设计");
        compileTv.setVisibility(View.GONE);
        // With no stored user, createBy falls back to an empty string.
        if (SPUitl.getLocalUser() == null) {
            createBy = "";
        } else {
            createBy = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // A missing extra yields null, and concatenation below then shows the text null after the
        // prefix.
        uid = getIntent().getStringExtra("uid");
        ProjectCode = getIntent().getStringExtra("ProjectCode");
        ProjectName = getIntent().getStringExtra("ProjectName");
        dutiesType = getIntent().getStringExtra("dutiesType");
        remarks = getIntent().getStringExtra("remarks");

        tv1.setText("编号：" + ProjectCode);
        tv2.setText("项目名称：" + ProjectName);
        tv3.setText("备注：" + remarks);

        // Each of the five codes sets both the visible label and imgType. An unmatched code leaves
        // typeTv unchanged and imgType null.
        if ("449700040001".equals(dutiesType)) {
            typeTv.setText("平面图");
            imgType = "plan";
        } else if ("449700040002".equals(dutiesType)) {
            typeTv.setText("立面图");
            imgType = "elevation";
        } else if ("449700040003".equals(dutiesType)) {
            typeTv.setText("剖面图");
            imgType = "profile";
        } else if ("449700040004".equals(dutiesType)) {
            typeTv.setText("结构图");
            imgType = "structureDiagram";
        } else if ("449700040005".equals(dutiesType)) {
            typeTv.setText("效果图");
            imgType = "designSketch";
        }

        if (SPUitl.getLocalUser() != null) {
            String username = SPUitl.getLocalUser().getUser().getUserName();
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            if (u.getHeadPic() != null) {
                img1.setVisibility(View.VISIBLE);
                name1.setVisibility(View.GONE);
                Glide.with(this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_login).transform(new GlideCircleTransform(this)))
                        .into(img1);
            } else {
                img1.setVisibility(View.GONE);
                name1.setVisibility(View.VISIBLE);
                // 显示用户名的最后两个字符
                if (username != null && username.length() >= 2) {
                    // Shows the last two characters, so a five-character name displays its fourth
                    // and fifth. Shorter or null names are set as they are.
                    name1.setText(username.substring(username.length() - 2, username.length()));
                } else {
                    name1.setText(username);
                }
            }
            // Only name2 gets the masked phone fallback; name1 was already set from the original,
            // possibly empty, username.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            name2.setText(username);
            if (TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDutiesName())) {
                time_name_1.setVisibility(View.GONE);
            } else {
                time_name_1.setVisibility(View.VISIBLE);
                time_name_1.setText(SPUitl.getLocalUser().getUser().getDutiesName());
            }
        }

        // The empty-path TImage is the add tile. The click handler and takeSuccess treat an empty
        // original path as this placeholder.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != 9) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);

        // Vertical scrolling is turned off in this layout manager, so the grid does not scroll
        // itself.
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
                // When the last item has a real path, the placeholder was removed because the list
                // is full, so no picker opens. Any tile, not only the placeholder, opens the
                // dialog otherwise.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The limit counts the placeholder as free: with only the placeholder, size 1
                // gives 50 - 1 + 1 = 50; with 10 images plus placeholder, size 11 gives 40.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Dialog positions map to camera (0), album limited to num (1) and cancel (2). The picker
     * result comes back later through takeSuccess.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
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
        switch (showType) {
            case 1:
                // Inserting at the front keeps picks in order ahead of the placeholder tile.
                mOnePic.addAll(0, result.getImages());
                // Only when the list holds the full image count plus the placeholder is the last
                // one, the placeholder, dropped.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each successful pick starts an upload.
                uploadFile(imgType);
                break;
            default:
                break;
        }
    }

    private void uploadFile(String type) {
        // Without a stored user, the login screen is shown and nothing is uploaded.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            final HashMap<String, String> param = new HashMap<>();
            // The type field is encoded into the data part, alongside the plain-text device token
            // and version parts.
            param.put("type", type);
            RequestBody deviceToken = RequestBody
                    .create(MediaType.parse("text/plain"), App.deviceId);

            RequestBody version = RequestBody
                    .create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody
                    .create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                customerToHousingPic = "";
                // Placeholders have empty paths and are skipped. Each local path becomes a file
                // part, and paths starting with http are kept as URLs; for example two http paths
                // P1 and P2 give P1,P2, here.
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds quotes so that, when used as a multipart part name,
                            // the part also carries a filename such as 0.png for index 0.
                            map.put("file\"; filename=\"" + i + ".png", file);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }

            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // 1001 marks success. The decrypted payload is parsed, and its server URL
                        // is appended only when the returned type matches imgType.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            new SourceRoomListBean.sourceRoomListDTO();
                            if (imgType.equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        ToastUtil.show("图片上传失败");
                    });
        }
    }

    /**
     * Without a stored user, login is shown and nothing is sent. Otherwise the remark, type code
     * and customerToHousingPic go out in one encoded request. imgUrl is null if no upload ran, and
     * it lacks URLs whose upload response has not yet arrived.
     */
    private void submit() {
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        String s = editText.getText().toString();
        final HashMap<String, String> param = new HashMap<>();
        param.put("perojectCode", ProjectCode);
        param.put("remarks", s);
        param.put("desginType", dutiesType);
        param.put("desginStatus", "449700010003");
        param.put("imgUrl", customerToHousingPic);
        param.put("createBy", SPUitl.getLocalUser().getUser().getUserCode());

        APIService api = new APIFactory().create(APIService.class);

        api.desginSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On 1001 the page closes after the toast; any other code shows the server
                        // message and keeps the page open.
                        if (rbResponse.code == 1001) {
                            String data = rbResponse.data;
                            data = AESUtils.desAESCode(data);
                            ToastUtil.show("上传成功");
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("上传失败");
                    }
                });
    }

}
