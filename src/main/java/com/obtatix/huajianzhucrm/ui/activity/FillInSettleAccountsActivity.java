/*
 * Screen where the user files a settlement for one work item identified by the "workId" extra.
 * onCreate starts two requests. The workInfo response fills the read-only details, and the
 * statementDetail response fills the statement section and sets statementId and allPrice. The user
 * picks a settlement type in a bottom dialog, enters or receives an amount, and adds voucher
 * images. Each batch of new images calls uploadFile, which rebuilds customerToHousingPic from the
 * server's reply. saveData checks type, amount and voucher string in that order and then posts the
 * record.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.javabean.WorkInfoEntity;
import com.obtatix.huajianzhucrm.javabean.WorkInfoEntity1;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.HobbiesAdapter12;
import com.obtatix.huajianzhucrm.ui.adapter.PicListAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FillInSettleAccountsActivity extends SwipeRefreshBaseActivity {

    /**
     * The generated binder fills these fields. The layout returned by providerLayoutId must
     * contain every id listed here.
     */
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
    @Bind(R.id.yanshou_ly)
    LinearLayout yanshou_ly;
    @Bind(R.id.setpic_lv)
    RecyclerView setpic_lv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.two_ly)
    LinearLayout two_ly;
    @Bind(R.id.tv21)
    TextView tv21;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.select_tv)
    TextView select_tv;
    @Bind(R.id.input_money)
    EditText input_money;
    @Bind(R.id.et_input)
    EditText et_input;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_fill_in_settle_accounts;
    }

    /**
     * bean stays null until workInfo succeeds. initView and the phone click both check for null so
     * they can safely run earlier.
     */
    private WorkInfoEntity bean;
    private WorkInfoEntity1 entity1;
    /**
     * allPrice stays 0.0 until statementDetail succeeds. After that it holds the settlement amount
     * copied into input_money when the code-1 type is confirmed.
     */
    private Double allPrice = 0.0;
    /**
     * userCode stays empty when no user is stored locally. It is then sent to every request as an
     * empty string.
     */
    private String userCode = "";
    private String workId = "";
    /**
     * statementId is set only in initView2. If statementDetail never succeeds, saveData sends it
     * empty.
     */
    private String statementId = "";
    private String completionRate = "";
    private String video = "";
    private String imgUrl = "";
    private String remarks = "";
    /**
     * mOnePic holds the chosen images, then one trailing entry with an empty original path. The
     * click handler and takeSuccess both depend on that entry staying last.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private CardDialog cardDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        workId = getIntent().getStringExtra("workId");
        title_name_tv.setText("填报结算");
        compile_tv.setVisibility(View.GONE);

        // Both requests run on io and report back on the main thread after onCreate returns. So
        // the initView call in between runs with bean still null and changes nothing. The fields
        // are filled when getData's callback calls initView again.
        getData();
        initView();
        getData1();

        // This entry has empty original and compress paths, which marks it as the placeholder
        // rather than a chosen image.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");

        // mOnePic is still empty here, so the placeholder is always added.
        if (mOnePic.size() != 3) {
            mOnePic.add(timage);
        }

        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three-column grid with vertical scrolling turned off, so the picker grid does not scroll
        // by itself.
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
                // showType 1 tells takeSuccess to put the returned images into mOnePic.
                showType = 1;
                // A non-empty path on the last entry means the placeholder has been removed, which
                // happens once 9 images are held, so no more can be added.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The album limit is the free slots. Size 1 (only the placeholder) gives 9 - 1 + 1
                // = 9, and size 4 (3 images plus the placeholder) gives 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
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
                if (bean == null) {
                    return;
                }
                // bean.result is read without a null check, so it must be set whenever workInfo
                // succeeded.
                AppHelper.callPhone(bean.result.getSupplierPhone());
            }
        });

        select_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two options are rebuilt on each tap. Their codes "1" and "2" end up in the
                // request's "type" parameter.
                final List<DeviceListDTO> lsitr = new ArrayList<>();
                DeviceListDTO item = new DeviceListDTO();

                item.setName("全部结算");
                item.setCode("1");
                lsitr.add(item);
                DeviceListDTO item2 = new DeviceListDTO();
                item2.setName("部分结算");
                item2.setCode("2");
                lsitr.add(item2);

                showPopupwindow("结算类型", lsitr);
            }
        });


    }

    /**
     * attributeStr holds the confirmed option's name and attribute holds its code. saveData only
     * checks that attributeStr is non-empty.
     */
    private String attributeStr = "";
    private String attribute = "";
    /**
     * Bottom sheet picker. Tapping an item only records its name and code; on OK they are stored
     * in attributeStr and attribute and applied to the form. Cancel keeps the earlier values, so a
     * later submit uses the last confirmed choice.
     */
    private void showPopupwindow(String title , final List<DeviceListDTO> listData){
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv,null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置弹出动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示的窗口大小
        window.setLayout(width, height);
        dialog.show();

        title_name_tv.setText(title);
        HobbiesAdapter12 hobbiesAdapter2 = new HobbiesAdapter12(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(hobbiesAdapter2);
        // The dialog starts from the current confirmed values, so pressing OK without tapping an
        // item keeps the earlier choice.
        final String[] picked = {attributeStr, attribute};
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result,String name) {
                picked[0] = listData.get(position).getName();
                picked[1] = listData.get(position).getCode();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attributeStr = picked[0];
                attribute = picked[1];
                select_tv.setText(attributeStr);

                // For the first option the amount is locked and replaced by allPrice, so 1200.0
                // shows as "1200.0". For any other option the field becomes editable again and
                // keeps whatever text it already holds.
                if ("全部结算".equals(attributeStr)){
                    input_money.setEnabled(false);
                    input_money.setClickable(false);
                    input_money.setText(""+String.valueOf(allPrice));
                }else {
                    input_money.setEnabled(true);
                    input_money.setClickable(true);
                }

                dialog.dismiss();
            }
        });

    }

    /**
     * Reads the form and stops at the first check that fails, showing a toast. Only after all
     * three pass does it show progress and send the request.
     */
    private void saveData() {
        remarks = et_input.getText().toString();
        String price = input_money.getText().toString();

        if (TextUtils.isEmpty(attributeStr)) {
            ToastUtil.show("请选择结算类型");
            return;
        }

        if (TextUtils.isEmpty(price)) {
            ToastUtil.show("请输入结算金额");
            return;
        }

        // customerToHousingPic is null until the first upload starts, and TextUtils.isEmpty treats
        // null as empty. So submitting is blocked until an upload has produced a non-empty voucher
        // string.
        if (TextUtils.isEmpty(customerToHousingPic)) {
            ToastUtil.show("请上传结算凭证");
            return;
        }

        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("statementId", statementId);
        param.put("userCode", userCode);
        param.put("price", price);
        param.put("voucherImg", customerToHousingPic);
        param.put("type", attribute);
        param.put("remarks", remarks);
        // The form fields are encoded into one argument by AppHelper. The device and user values
        // from App are passed as separate arguments.
        api.addStatementRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("customerEvaluate-->", s);
                        // Only code 1001 shows the toast and closes the screen. Any other code
                        // just hides the progress and leaves the form as it was.
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("填报成功！");
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the progress and the base class's refresh and load-more
                        // indicators are reset, so the user can submit again.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
    }


    /**
     * DEFAULT_NUM is the highest number of voucher images, not counting the placeholder.
     */
    private static final int DEFAULT_NUM = 9;
    PublishOptionalAdapter1 oneAdapter;

    /**
     * Item 0 opens the camera and item 1 opens the album limited to num images, or without a limit
     * when num is null. Item 2 only closes the dialog. Every branch dismisses the dialog after
     * starting its action.
     */
    private void showCardDialog(final Integer num) {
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

    private String customerToHousingPic;
    private int showType;
    private UpFileBean upFileBean;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images are inserted at index 0, so the placeholder stays last. With 8 images
                // plus the placeholder, adding 1 gives 10 entries, and the placeholder is removed,
                // leaving 9 images.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each new batch triggers a full upload of every local image in mOnePic, not only
                // the new ones.
                uploadFile("customerToHousingPic");
                break;
        }
    }

    /**
     * Without a local user it only shows the login screen. Otherwise it sends the type together
     * with the image files as a multipart map.
     */
    private void uploadFile(String str) {
        showProgress();

        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", str);
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // The voucher string is rebuilt from scratch on every upload. Entries starting
                // with "http" are added with a trailing comma, and local paths become file parts.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key carries a filename built from the list index after the part
                            // name "file", so index 0 becomes 0.png and each part gets its own
                            // key.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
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
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO dto = new SourceRoomListBean.sourceRoomListDTO();
                            // The returned URL is added only when the server echoes the type sent
                            // above. With one remote path P, the string becomes "P," followed by
                            // the returned URL.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // Upload errors go to the base class's loadError with picLv as the view
                        // argument.
                        loadError(picLv, throwable);
                    });
        }
    }


    /**
     * Fetches the work item's details. On code 1001 it decrypts and parses the data into bean and
     * refreshes the read-only fields. Any other code only hides the progress.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        api.workInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workInfo-->", s);
                            bean = new Gson().fromJson(s, WorkInfoEntity.class);
                            initView();
                        }
                    }
                }, onRequestError);
    }

    /**
     * Does nothing while bean is null. Values are joined with their unit text, so a workload of 10
     * with unit m shows as "10m".
     */
    private void initView() {
        if (bean != null) {
            project_name_tv.setText(bean.result.getProjectName());
            name_tv.setText(bean.result.getName());
            supplier_tv.setText(bean.result.getSupplier());
            worklunit_tv.setText(bean.result.getWorkload() + bean.result.getWorklUnit());
            unitPrice_tv.setText(bean.result.getUnitPrice() + "/" + bean.result.getWorklUnit());
            totalPrice_tv.setText(bean.result.getTotalPrice() + "元");
            planStarDate_tv.setText(StringUtils.timedate2(bean.result.getPlanStarDate()));
            timeLimit_tv.setText(bean.result.getTimeLimit() + "天");
            practical_start_work_time_tv.setText(StringUtils.timedate2(bean.result.getStartDate()));
            practicalcompletetime_tv.setText(StringUtils.timedate2(bean.result.getEndDate()));
            timeLimit_tv2.setText(bean.result.getRealityTimeLimit() + bean.result.getRealityLimitUnit());
            commander_tv.setText(bean.result.getCommander());
        }
    }

    /**
     * Fetches the settlement statement for the work item. A parsed response without a result hides
     * yanshou_ly. A response with a result fills the section through initView2.
     */
    private void getData1() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        api.statementDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workInfo-->", s);
                            entity1 = new Gson().fromJson(s, WorkInfoEntity1.class);

                            if (entity1.result != null) {
                                initView2();
                            } else {
                                yanshou_ly.setVisibility(View.GONE);
                            }

                        }
                    }
                }, onRequestError);
    }

    /**
     * Both detail requests share this handler, which only hides the progress dialog.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
        }
    };

    /**
     * statementId is set here, and saveData later sends it as the statement the record is added
     * to.
     */
    private void initView2() {
        statementId = entity1.result.getId();

        if (TextUtils.isEmpty(entity1.result.getCheckImg())) {
            setpic_lv.setVisibility(View.GONE);
        } else {
            setpic_lv.setVisibility(View.VISIBLE);
            listPic.clear();
            // Both "|" and "," separate images, so "a|b,c" becomes the list a, b, c.
            picString = entity1.result.getCheckImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");//切割图片地址
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }


            PicListAdapter picListAdapter = new PicListAdapter(mContext,listPic);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            setpic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
            setpic_lv.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    // The viewer gets the whole image string plus the tapped index, and splits the
                    // string again on its own.
                    String vidStr = entity1.result.getCheckImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", vidStr);
                    intent.putExtra("clickPosition", position);
                    mContext.startActivity(intent);
                }
            });
        }

        // The code-1 settlement type copies this value into input_money.
        allPrice = entity1.result.getSettlementAmount();

        tv1.setText(entity1.result.getDeductionAmount() + "元");
        tv2.setText(entity1.result.getRealAmount() + "元");
        // The row with the settled amount is shown only when the status equals this one string,
        // and hidden for every other status.
        if("449700450003".equals(entity1.result.getStatus())){
            two_ly.setVisibility(View.VISIBLE);
            tv21.setText(entity1.result.getSettledAmount());
        }else {
            two_ly.setVisibility(View.GONE);
        }
        tv3.setText(entity1.result.getDeductionReason());
        tv4.setText(entity1.result.getRemarks());
        tv5.setText(entity1.result.getCreateBy());
        // createDate is formatted by StringUtils.timedate3, while the work dates above use
        // timedate2.
        tv6.setText(StringUtils.timedate3(entity1.result.getCreateDate()));
    }

}
