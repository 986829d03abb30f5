/*
 * Shows a receiving-details screen that has a detail list and a photo grid of up to DEFAULT_NUM
 * pictures, which are uploaded as soon as they are chosen. mOnePic backs the grid and keeps an
 * empty placeholder entry as its last item until the grid fills. Tapping the grid sets showType
 * and opens CardDialog for the camera or the album. The base class then delivers the chosen images
 * to takeSuccess, which inserts them and calls uploadFile. uploadFile sends the local pictures in
 * one multipart request and rebuilds customerToHousingPic from the remote paths plus the URL the
 * server returns.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.DetilsAdapter1;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivingDetilsActivity extends SwipeRefreshBaseActivity {
    //上传图片
    private static final int DEFAULT_NUM = 9;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.receiving_lv)
    RecyclerView receiving_lv;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;
    @Bind(R.id.btn1)
    TextView btn1;
    private List<String> listData;
    DetilsAdapter1 detilsAdapter1;
    PublishOptionalAdapter1 oneAdapter;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Set to 1 by a grid tap so that takeSuccess adds the returned images to mOnePic. Other values
     * are ignored there.
     */
    private int showType;
    private UpFileBean upFileBean;
    private CardDialog cardDialog;
    private String customerToHousingPic;//已上传图片地址，逗号分隔

    @Override
    public int providerLayoutId() {
        return R.layout.activity_receiving_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("收料详情");
        compileTv.setVisibility(View.GONE);

        // The placeholder has empty original and compress paths. That empty original path is how
        // the click handler and uploadFile tell it apart from a real picture.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // mOnePic is still empty here, so the placeholder is always added.
        if (mOnePic.size() != 3) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // The grid that ends up in use has three columns and no vertical scrolling of its own.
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
                // A non-empty path in the last slot means the placeholder was removed when the
                // grid filled, so no more pictures can be added. Otherwise, with the placeholder
                // plus 3 photos the size is 4, and the album allows 9 - 4 + 1 = 6 more.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // 最多传9张，如果选择了第一张，在相册里则应该为选8张
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.tv11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.navigation_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        getData();

    }

    /**
     * Fills the detail list with a fixed one-item list. The first call sets up the RecyclerView
     * and its adapter, and later calls only swap the adapter's data.
     */
    private void getData() {
        listData = new ArrayList<>();
        listData.add("yi");
        if (detilsAdapter1 == null) {
            receiving_lv.setLayoutManager(new LinearLayoutManager(mContext));
            // Nested scrolling is turned off so the list moves with the outer NestedScrollView
            // instead of scrolling on its own.
            receiving_lv.setNestedScrollingEnabled(false);
            detilsAdapter1 = new DetilsAdapter1(this, listData);
            receiving_lv.setAdapter(detilsAdapter1);
        } else {
            detilsAdapter1.setData(listData);
        }

    }

    /**
     * 显示卡片弹出框
     */
    private void showCardDialog(Integer num) {
        // A new dialog is built on each call and kept in cardDialog so that the click callback can
        // dismiss it.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            // Position 0 opens the camera, 1 opens the album and 2 only closes the dialog. Every
            // branch dismisses the dialog.
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // The grid tap always passes a count, so takeAlbum without a limit runs only
                    // when a caller passes null.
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
                // New images are inserted at index 0, so the placeholder stays at the end and the
                // newest picks come first.
                mOnePic.addAll(0, result.getImages());
                // Only an exact size of DEFAULT_NUM + 1 drops the last entry. For example,
                // placeholder plus 9 picks gives 10, so the placeholder is removed and the grid is full.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // The upload starts right after each pick and sends every entry of mOnePic whose
                // path is still local, not only the new ones.
                uploadFile("customerToHousingPic");
                break;
        }
    }


    private void uploadFile(String type) {
        showProgress();
        // With no local user, the progress is closed and the login screen is shown instead, and
        // nothing is sent.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);//相册类型
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // Each text field is sent as a plain-text part. data carries the encoded param map
            // that holds the album type.
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // customerToHousingPic is rebuilt from empty on every upload, so paths from
                // earlier calls do not pile up.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // Entries with an empty path, which means the placeholder, are skipped.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds a filename, so the part goes out as field file with
                            // filename i.png; for example, index 0 gives 0.png. Distinct indexes
                            // also keep the map keys from colliding.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            // Paths that already start with http are not sent again. Each one is
                            // kept with a trailing comma, so two such paths A and B give "A,B,",
                            // and the server URL is appended after them.
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obj -> {
                                dismiss();
                                String str = AESUtils.desAESCode(obj.data);
                                Log.d("相册返回数据", "str-->" + str);
                                if (obj.code == 1001) {
                                    upFileBean = new Gson().fromJson(str, UpFileBean.class);
                                    SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                                    // The returned URL is appended only when the response type is
                                    // customerToHousingPic, which completes the comma list built
                                    // above.
                                    if ("customerToHousingPic".equals(upFileBean.type)) {
                                        customerToHousingPic += upFileBean.imgServerUrl;
                                    }
                                } else {
                                    ToastUtil.show(obj.msg);
                                }
                            }, throwable -> {
                                dismiss();
                                // On failure the progress is closed and the error is passed to
                                // loadError together with the picture grid.
                                loadError(picLv, throwable);
                            }
                    );
        }
    }






}
