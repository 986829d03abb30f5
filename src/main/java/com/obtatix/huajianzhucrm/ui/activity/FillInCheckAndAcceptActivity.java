/*
 * Shows one work item's details on an acceptance form, collects proof pictures and an optional
 * deduction, and submits them. onCreate reads the user code and the workId extra, sets up the
 * picture grid and the click handlers, and calls getData. getData decrypts a WorkInfoEntity that
 * initView shows, and that the phone button and the deduction check read later. Picking pictures
 * goes through showCardDialog to the inherited takePhoto and takeAlbum. takeSuccess then puts the
 * results into mOnePic and calls uploadFile, which rebuilds customerToHousingPic from the list and
 * the server reply. saveData sends that string with the form fields and refuses to submit while
 * the string is empty.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.javabean.WorkInfoEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Name: 填报验收
 */
public class FillInCheckAndAcceptActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
    @Bind(R.id.et_input)
    EditText et_input;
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
    @Bind(R.id.cause_et)
    EditText causeEt;
    @Bind(R.id.money_et)
    EditText moneyEt;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    /**
     * Empty when no user is stored locally. It is sent as is in every request map.
     */
    private String userCode ="";
    private String workId="";
    private String deductionAmount="";
    private String deductionReason="";
    private String remarks="";
    /**
     * Stays null until getData gets code 1001. The phone button and the deduction check test it
     * before use.
     */
    private WorkInfoEntity bean;
    private UpFileBean upFileBean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_fill_in_check_and_accept;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            // getLocalUser is called a second time here. The null check above only covers the
            // first call.
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // getStringExtra returns null when the intent has no "workId", and that null then goes
        // into each request map.
        workId =getIntent().getStringExtra("workId");
        title_name_tv.setText("填报验收");
        compile_tv.setVisibility(View.GONE);
        // A TImage with empty paths acts as the "add picture" tile. Checks in the listener and in
        // uploadFile treat an empty original path as this tile and skip it.
        TImage timage=TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size()!=3){
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this,3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // setLayoutManager replaces the manager set two lines up. This grid manager, which turns
        // off vertical scrolling, is the one in effect.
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
                // The placeholder is always last while the list has room. A real picture in the
                // last slot means the limit was reached, so a click opens nothing.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The count passed on is the number of free slots. With 3 pictures plus the
                // placeholder, the size is 4 and 9 - 4 + 1 gives 6.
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
        // The request is asynchronous, so bean is still null when the listeners below are
        // attached.
        getData();
        call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // work info may not have been loaded yet
                if (bean != null) {
                    AppHelper.callPhone(bean.result.getSupplierPhone());
                }
            }
        });
    }

    /**
     * Loads the work item. Only a reply with code 1001 is decrypted, parsed into bean and shown.
     * Other codes just close the progress display.
     */
    private void getData(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        api.workInfo(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code ==1001){
                            String decode = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workInfo-->", decode);
                            Gson gson = new Gson();
                            bean = gson.fromJson(decode, WorkInfoEntity.class);
                            initView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(picLv, throwable);
                    }
                });
    }

    /**
     * Each label comes from bean.result. Amounts are joined with their unit text, so a workload of
     * 20 with unit "m" shows "20m" and its unit price shows as "price/m". Dates pass through
     * StringUtils.timedate2.
     */
    private void initView(){
        if (bean !=null){
            project_name_tv.setText(bean.result.getProjectName());
            name_tv.setText(bean.result.getName());
            supplier_tv.setText(bean.result.getSupplier());
            worklunit_tv.setText(bean.result.getWorkload()+bean.result.getWorklUnit());
            unitPrice_tv.setText(bean.result.getUnitPrice()+"/"+ bean.result.getWorklUnit());
            totalPrice_tv.setText(bean.result.getTotalPrice()+"元");
            planStarDate_tv.setText( StringUtils.timedate2(bean.result.getPlanStarDate()));
            timeLimit_tv.setText(bean.result.getTimeLimit()+"天");
            practical_start_work_time_tv.setText(StringUtils.timedate2(bean.result.getStartDate()));
            practicalcompletetime_tv.setText(StringUtils.timedate2(bean.result.getEndDate()));
            timeLimit_tv2.setText(bean.result.getRealityTimeLimit()+bean.result.getRealityLimitUnit());
            commander_tv.setText(bean.result.getCommander());
        }
    }

    /**
     * Checks run in order: the deduction amount, then the proof pictures. Only after both pass
     * does anything go to the server.
     */
    private void saveData(){
        deductionAmount =moneyEt.getText().toString();
        // An empty amount skips both checks and is sent as an empty string.
        if (!TextUtils.isEmpty( deductionAmount)){
            Double etdoub;
            try {
                etdoub= Double.valueOf(deductionAmount);
            } catch (NumberFormatException e) {
                ToastUtil.show("扣款金额格式不正确");
                return;
            }
            // The ceiling applies only once bean is loaded. For example, a total of 500 rejects
            // "600" but accepts "500".
            if (bean != null && etdoub >bean.result.getTotalPrice()){
                ToastUtil.show("扣款最大金额，不允许超过总价");
                return;
            }
        }
        deductionReason =causeEt.getText().toString();
        remarks=et_input.getText().toString();
        // customerToHousingPic is only filled by uploadFile, so the form cannot be submitted until
        // at least one picture has been uploaded or is already a remote path.
        if (TextUtils.isEmpty(customerToHousingPic)){
            ToastUtil.show("验收凭证不能为空！");
        }else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("workId", workId);
            param.put("userCode", userCode);
            param.put("deductionAmount", deductionAmount);
            param.put("checkImg", customerToHousingPic);
            param.put("deductionReason", deductionReason);
            param.put("remarks", remarks);
            // The fields travel encoded by AppHelper.enCodeParamForRetrofit, with the device and
            // version values passed as separate arguments.
            api.fillingCheck(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {

                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            // The reply is decrypted and logged before its code is checked. Only
                            // code 1001 shows the success toast and closes the page, and any other
                            // code leaves the form open with no message.
                            String decode = AESUtils.desAESCode(rbResponse.data);
                            Log.d("customerEvaluate-->", decode);
                            if (rbResponse.code == 1001) {
                                ToastUtil.show("填报成功！");
                                finish();
                            }
                        }
                    },new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            // Clears the base activity's refresh and load-more states along with
                            // showing the failure toast.
                            setRefresh(false);
                            setLoadingMore(false);
                            ToastUtil.show("提交失败，请重试");
                        }
                    });
        }

    }


    /**
     * The most pictures the grid holds, not counting the placeholder.
     */
    private static final int DEFAULT_NUM = 9;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Holds picked pictures in front and the placeholder last, until the limit drops the
     * placeholder.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    private CardDialog cardDialog;
    /**
     * Set to 1 by a grid click. takeSuccess acts only on that value.
     */
    private int showType;

    /**
     * Dialog positions are 0 for the camera, 1 for the album and 2 for cancel. Each choice closes
     * the dialog.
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
                    // The grid always passes a number, so the album is limited to the free slots.
                    // A null falls back to the unlimited takeAlbum.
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
        // The parent handler runs before the pictures are merged here.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in front so the placeholder stays last. When the list reaches
                // DEFAULT_NUM + 1, the placeholder is dropped. For example, the placeholder plus 9
                // picks gives 10 entries, leaving 9 pictures and no add tile.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
        }
    }

    /**
     * Holds a comma-joined list of picture addresses for the request. uploadFile rebuilds it on
     * each upload, and saveData sends it as "checkImg".
     */
    private String customerToHousingPic ="";//凭证上传多个图片
    /**
     * Sends every local picture in mOnePic as one multipart request, tagged with type. The reply's
     * type decides whether its imgServerUrl is added to customerToHousingPic.
     */
    private void uploadFile(String type) {
        showProgress();
        // Without a stored user nothing is uploaded and the login screen opens instead.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            RequestBody deviceToken = RequestBody
                    .create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.getVersionName());
            RequestBody request = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<String, RequestBody>();
            map.put("deviceToken", deviceToken);
            map.put("data", request);
            map.put("version", version);
            if (mOnePic != null) {
                // Reset so the string reflects the current list instead of piling up across
                // uploads.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        // Paths starting with "http" are already on the server and are not
                        // uploaded again. Every other picture is resent on each call.
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")){
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));//获取文件RequestBody
                            // The quote marks in the part name are the usual Retrofit part-map
                            // idiom for adding a filename to the part header. Files are named
                            // after their list index, such as "0.png".
                            map.put("file\"; filename=\"" + i + ".png", photoRequestBody);//添加文件RequestBody
                        }else {
                            // Remote paths are kept with a trailing comma. With one remote path
                            // and one local file, the string becomes the remote path, a comma,
                            // then the server's imgServerUrl.
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == 1001) {
                            Gson gson = new Gson();
                            upFileBean = gson.fromJson(str, UpFileBean.class);
                            new SourceRoomListBean.sourceRoomListDTO();
                            // Only a reply whose type matches the name passed in by takeSuccess
                            // adds to the list.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic += upFileBean.imgServerUrl;
                            }
                        } else {
                            // On any code other than 1001, the server's message is shown and
                            // customerToHousingPic keeps only the remote paths gathered above.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }
}
