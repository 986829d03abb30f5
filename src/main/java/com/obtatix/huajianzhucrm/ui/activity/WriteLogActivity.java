/*
 * Lets a signed-in user write a log with up to nine photos and submit it against the id that
 * arrives as the uid extra. Picked photos go into mOnePic ahead of a trailing placeholder entry
 * and are shown in a three-column grid. Each successful pick triggers uploadFile, which sends the
 * local images as multipart parts and builds customerToHousingPic from existing http paths plus
 * the URL the server returns. submit then posts the typed remarks with that image string, so an
 * upload must finish before submitting for its images to be included.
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

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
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

public class WriteLogActivity  extends SwipeRefreshBaseActivity {
    @Bind(R.id.checkbox)
    ImageView checkbox;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.transmit_tv)
    TextView transmitTv;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    @Bind(R.id.et_input)
    EditText editText;
    /**
     * Id from the launching intent's uid extra, sent as relationId on submit; it is null if the
     * intent did not set it.
     */
    private String uid;
    private CardDialog cardDialog;
    /**
     * Holds the picked images followed by one placeholder entry. New images are inserted in front,
     * so the placeholder stays last until the list reaches DEFAULT_NUM.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private PublishOptionalAdapter1 oneAdapter;
    private UpFileBean upFileBean;
    /**
     * Comma-joined image URLs sent as imgUrl; it stays null until uploadFile has run once.
     */
    private String customerToHousingPic;
    /**
     * Set to 1 on a grid click before the picker opens; takeSuccess acts only on value 1.
     */
    private int showType;
    /**
     * Maximum number of pictures the grid holds.
     */
    private static final int DEFAULT_NUM = 9;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_write_log;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("写日志");
        compileTv.setVisibility(View.GONE);
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        uid=getIntent().getStringExtra("uid");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This second layout manager replaces the MyGridLayoutManager set above, and returning
        // false from canScrollVertically stops the grid from scrolling on its own.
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
                showType=1;
                // Allows only the remaining slots. The placeholder counts in size, hence the +1,
                // e.g. one placeholder plus three photos gives 9 - 4 + 1 = 6.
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
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(WriteLogActivity.this);
        cardDialog.show();
        // Position 0 opens the camera, 1 opens the album limited to num pictures, and 2 just
        // closes the dialog.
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
                // Inserting at index 0 keeps the placeholder at the end. Once the list holds
                // DEFAULT_NUM + 1 entries the last one is dropped, e.g. a placeholder plus nine
                // picks makes ten entries, trimmed to nine photos.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each pick uploads the whole list again, so every local photo still in the grid
                // is resent.
                uploadFile("log");
                break;
        }
    }
    private void uploadFile(String type) {
        // Without a stored user the login screen is shown and nothing is uploaded.
        if (SPUitl.getLocalUser() == null)
            AppHelper.showLogin(this);
        else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody body2 = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // The type parameter is encoded by enCodeParamForRetrofit and sent as the data part,
            // alongside the plain-text deviceToken and version parts.
            RequestBody file = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", body);
            map.put("data", file);
            map.put("version", body2);
            if (mOnePic != null) {
                // Reset on each call so the string is rebuilt from the current list instead of
                // being appended to the previous upload's result.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if ((!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath()))) {
                        // Paths beginning with http are only added to the URL string; any other
                        // non-empty path is read as a local file and uploaded.
                        if (!(mOnePic.get(i).getOriginalPath().startsWith("http"))) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key carries a quoted filename, so each part is named after its
                            // list index, e.g. the picture at index 2 goes up as 2.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);

                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api
                    .saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The response data is decrypted with AESUtils before the code is checked,
                        // and code 1001 marks success.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO bean = new SourceRoomListBean.sourceRoomListDTO();
                            // Only a reply whose type is log appends its imgServerUrl, after the
                            // comma-terminated http paths gathered above.
                            if (("log").equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else ToastUtil.show(rbResponse.msg);
                    }, throwable -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }
    private void submit() {
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        // The remarks are sent as typed, including an empty input, because no check is made first.
        String remarks = editText.getText().toString();

        HashMap<String, String> param = new HashMap<>();
        param.put("relationId", uid);
        param.put("remarks", remarks);
        param.put("activityType", "duties");
        param.put("operateType", "449000010003");
        // Whatever customerToHousingPic holds at this moment is sent, so an upload that has not
        // finished yet leaves its URL out.
        param.put("imgUrl",customerToHousingPic);
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        api.activityAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        dismiss();
                        // The success and error paths both close the progress and reset the
                        // refresh state first. Only code 1001 closes the screen; any other code
                        // just shows the server message.
                        setCancleState();
                        if (response.code == 1001) {
                            String responseJson = AESUtils.desAESCode(response.data);
                            Log.d("selecDutiesDetail--", responseJson);
                            ToastUtil.show("提交成功");
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        loadError(picLv, throwable);
                    }
                });
    }
}
