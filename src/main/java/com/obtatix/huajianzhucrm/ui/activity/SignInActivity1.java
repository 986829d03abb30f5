/*
 * Clock-in screen. On create it fills the avatar, name and a two-character badge from the locally
 * stored user, shows the current time and a fixed address with coordinates, and wires the back,
 * photo and sign buttons. A photo comes from a camera or album dialog. takeSuccess previews the
 * compressed image and uploadFile sends it as a multipart request, storing the returned path in
 * pic. Tapping the sign image runs getData, which sends userCode, the address, the coordinates,
 * pic and the remarks through saveClock. Both requests subscribe on the io scheduler and handle
 * results on the main thread.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.javabean.UserEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignInActivity1 extends SwipeRefreshBaseActivity {

//    返回
    @Bind(R.id.img_back)
    LinearLayout img_back;
//    标题
    @Bind(R.id.title_name_tv)
    TextView titleTv;
//    重新定位
    @Bind(R.id.compile_tv)
    TextView compileTv;
    //头像
    @Bind(R.id.head_img)
    ImageView mHead;
//    默认头像
    @Bind(R.id.head_tv)
    TextView headTv;
//    昵称
    @Bind(R.id.name_tv)
    TextView nameTv;
//    职位
    @Bind(R.id.duty_tv)
    TextView dutyTv;
//    备注
    @Bind(R.id.et_input)
    EditText editText;
//    选择图片
    @Bind(R.id.iv_video_pic)
    RelativeLayout vidoRl;
//    添加图片
    @Bind(R.id.main_video_gone)
    TextView iv_video_add;
//    上传图片
    @Bind(R.id.video_pic)
    ImageView iv_video;
//    打卡
    @Bind(R.id.sign_img)
    ImageView signImng;
//    时间
    @Bind(R.id.time_tv)
    TextView timeTv;
//    定位
    @Bind(R.id.address_tv)
    TextView addressTv;

    /**
     * Created anew each time the picture area is tapped.
     */
    private CardDialog cardDialog;//底部选择相机或者相册的对话框

    /**
     * These three values are shown in addressTv on create, and getData reassigns the same values
     * before building the request.
     */
    private String longitude="39.951684";//经度
    private String latitude="116.27771";//纬度
    private String address="示例市示例区示例路1号";
    private String detailAddress;
    private String remarks;

    /**
     * Null until an upload succeeds; getData puts it into the request map as it is.
     */
    private String pic;//存储上传文件返回的地址
    /**
     * Empty string when no user is stored locally; sent as createBy.
     */
    private String userCode;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(SPUitl.getLocalUser()==null){
            userCode="";
        }else{
            userCode=SPUitl.getLocalUser().getUser().getUserCode();
        }

        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            // With a head picture, mHead is shown as a circle, with ic_login as placeholder and
            // error image; otherwise mHead is hidden, and headTv gets its text in either case.
            if(u.getHeadPic()!=null) {
                mHead.setVisibility(View.VISIBLE);
                Glide.with(this).load(u.getHeadPic()).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_login).error(R.drawable.ic_login)
                        .transform(new GlideCircleTransform(this)))
                        .into(mHead);
            }else{
                mHead.setVisibility(View.GONE);
            }
            String username = SPUitl.getLocalUser().getUser().getUserName();
            // An empty user name falls back to the phone number passed through hidePhoneNum.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            nameTv.setText(username);
            // Keeps the last two characters of longer names, e.g. "abcd" has length 4, so
            // substring(2,4) gives "cd"; a name of two characters or fewer is shown whole.
            headTv.setText(username.length() > 2 ? username.substring(username.length()-2,username.length()) : username);
        }

        titleTv.setText("签到打卡");
        compileTv.setText("重新定位");
        // Joined with hyphens as address-longitude-latitude, e.g. "…-39.951684-116.27771".
        addressTv.setText(address+"-"+longitude+"-"+latitude);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        signImng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        Date date = new Date(System.currentTimeMillis());
        // Set once on create; the shown time is not refreshed afterwards.
        timeTv.setText(DateUtil.dateStr5(date));

        vidoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog=new CardDialog(SignInActivity1.this);
                cardDialog.show();
                // Position 0 opens the camera and position 1 the album; in both cases the dialog
                // is dismissed. Any other position is ignored and the dialog stays open.
                cardDialog.setOnBottomItemClickListener((view, position)-> {
                    switch (position) {
                        case 0:
                            takePhoto();
                            cardDialog.dismiss();
                            break;

                        case 1:
                            takeAlbum(1,false);
                            cardDialog.dismiss();
                            break;

                        default:
                            break;
                    }

                });
            }
        });
    }

    /**
     * Reads the remarks, resets the location fields, checks that none is empty and then posts the
     * clock-in. A success code shows a dialog that closes the activity.
     */
    private void getData(){
        remarks=editText.getText().toString();
        address="示例市示例区示例路1号";
        latitude="116.27771";
        longitude="39.951684";
        // Each empty field gives the same toast. With the values assigned just above, none is
        // empty, so the request branch runs.
        if(TextUtils.isEmpty(address)){
           ToastUtil.show("当前位置为空");
        }else if(TextUtils.isEmpty(latitude)){
            ToastUtil.show("当前位置为空");
        }else if(TextUtils.isEmpty(longitude)){
            ToastUtil.show("当前位置为空");
        }else{
            HashMap<String, String> param = new HashMap<>();
            param.put("createBy", userCode);
            param.put("detailAddress", address);
            param.put("latitude", latitude);
            param.put("longitude", longitude);
            param.put("pic", pic);
            param.put("remarks", remarks);
            // Logs the full parameter map, including pic and remarks.
            Log.d("address--","" + param);

            // The map is encoded into one value by enCodeParamForRetrofit; device id, version
            // name, phone type, request type and App.userCode are passed as separate arguments.
            APIService api = new APIFactory().create(APIService.class);
            Observable<RBResponse> openObservable = api.saveClock(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    App.userCode
            );

            openObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Dismiss and setCancleState run before the code check, so the
                            // progress and refresh state clear on every reply.
                            dismiss();
                            setCancleState();
                            // 1001 is treated as success. The decrypted data is only logged, and
                            // closing the success dialog finishes the activity. Any other code
                            // shows the server's msg.
                            if(rbResponse.code==1001){
                                String mss= AESUtils.desAESCode(rbResponse.data);
                                Log.d("msgg--",mss);
                                DialogUtils.showDialogView(SignInActivity1.this, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        finish();
                                    }
                                }, "打卡成功！");

                            }else{
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setCancleState();
                            // signImng is passed to loadError as the view for the failure.
                            loadError(signImng, throwable);
                        }
                    });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Called when the photo flow returns an image. It hides the add prompt, shows the compressed
     * file in iv_video and uploads that same file.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        iv_video_add.setVisibility(View.GONE);
        iv_video.setVisibility(View.VISIBLE);
        Glide.with(this).load(result.getImage().getCompressPath()).into(iv_video);
        uploadFile(new File(result.getImage().getCompressPath()));
    }

    private void uploadFile(File file) {
        // Progress is shown before the login check, so the no-user branch dismisses it before
        // opening the login screen.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // Reads the user code straight from the stored user rather than from the userCode
            // field.
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("phoneType", App.phoneType);
            // Device token, version and encoded data are sent as text/plain parts beside the file.
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", token);
            map.put("data", data);
            map.put("version", version);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // When the key is written into the part's Content-Disposition header, the embedded
            // quotes close the name and add filename="avatar.png" to the file part.
            map.put("avatar\"; filename=\"avatar.png", requestFile);
            api.upload(map).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                // The data is decrypted before the code is checked, so this runs on error replies
                // too.
                String json = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == 1001) {
                    Log.d("Daka",json);
                    Gson gson = new Gson();
                    // headPic from the reply becomes pic, which the next getData call sends with
                    // the clock-in.
                    UpFileBean upFileBean = gson.fromJson(json, UpFileBean.class);
                    pic = upFileBean.headPic;
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                dismiss();
                // iv_video is passed to loadError as the view for the failure; pic keeps its
                // previous value.
                loadError(iv_video, throwable);
            });
        }
    }
}
