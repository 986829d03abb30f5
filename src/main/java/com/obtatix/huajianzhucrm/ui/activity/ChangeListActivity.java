/*
 * Shows a searchable, filterable list of change records loaded from the server. The search box, a
 * three-level area picker, a status list and a sort list each only update fields (modifyName,
 * city, district, town, modifyStatus, sort), and getData reads all of them on every call, so each
 * request carries the latest combination of choices. getData runs on resume, on every text edit
 * and after a filter choice, cancelling any request still in flight. The area picker loads each
 * level on demand through findAreaByParentCode: the top level at creation, and the lower levels
 * when an item of the level above is tapped. Every server reply is accepted only when its code is
 * 1001; its data is AES-decrypted and parsed with Gson.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.Bean;
import com.obtatix.huajianzhucrm.javabean.ChangeBean;
import com.obtatix.huajianzhucrm.javabean.ParentBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ChangeAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ChooseAddress3Adapter;
import com.obtatix.huajianzhucrm.ui.adapter.ChooseAddressAdapter3;
import com.obtatix.huajianzhucrm.ui.adapter.FilterListOneAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.BaseDataUtil;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.MyListView;
import com.obtatix.huajianzhucrm.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *
 * 变更列表
 *
 */
public class ChangeListActivity extends SwipeRefreshBaseActivity {

   @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.et_search)
    EditText et;

    @Bind(R.id.area_ly)
    LinearLayout areaLy;

    @Bind(R.id.area_id)
    TextView area_tv;

    @Bind(R.id.type_ly)
    LinearLayout typeLy;

    @Bind(R.id.type_tv)
    TextView type_tv;

    @Bind(R.id.order_ly)
    LinearLayout orderLy;

    @Bind(R.id.order_tv)
    TextView order_tv;

    @Bind(R.id.recycler)
    RecyclerView recyclerView;



    /**
     * Rows shown by adapter; each successful getData reply replaces the whole list rather than
     * appending to it.
     */
    private List<ChangeBean.ListDTO> listData = new ArrayList<ChangeBean.ListDTO>();
    private ChangeAdapter adapter;
    /**
     * The list request currently in flight, kept so getData can cancel it before starting another.
     */
    private Subscription mListSubscription;
    /**
     * Filter values read by getData; all start empty and are sent as empty strings until the user
     * types or picks something.
     */
    private String modifyName="";
    private String city="";
    private String district="";
    private String town="";

    /**
     * Display name of the current sort choice, matched by name against BaseDataUtil.getList("排序")
     * to re-highlight the chosen row when the sort popup opens.
     */
    private String recommendStr = "排序";

    /**
     * Display name of the current status choice, used the same way against the "状态" list.
     */
    private String stutusStr = "状态";



    /**
     * Sort value sent with each request; starts at "0", the same value a status choice resets it
     * to.
     */
    private String sort = "0";
    private String modifyStatus = "";

    /**
     * Created lazily the first time showPopup runs and then kept, so the highlighted rows survive
     * closing and reopening the area picker.
     */
    private ChooseAddress3Adapter addressAdapter1;
    private ChooseAddress3Adapter addressAdapter2;
    private ChooseAddressAdapter3 addressAdapter3;

    /**
     * One list per area level, each replaced by the matching selectDefine reply. The item-click
     * handlers index into these, so they must hold the same list that was last given to the
     * adapter.
     */
    private ArrayList<ParentBean.ListDTO> mDatas1 = new ArrayList<ParentBean.ListDTO>();
    private ArrayList<ParentBean.ListDTO> mDatas2 = new ArrayList<ParentBean.ListDTO>();
    private ArrayList<ParentBean.ListDTO> mDatas3 = new ArrayList<ParentBean.ListDTO>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_list;
    }

    /**
     * The bound views are used right after super.onCreate, so they must already be bound by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("变更列表");
        compileTv.setVisibility(View.GONE);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter=new ChangeAdapter(this,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Parent code "0" fetches the top area level now, so the first column is filled before the
        // picker is opened.
        selectDefine1("0");

        // textWatcher is a field initializer and so already exists here; it is attached after the
        // adapter is set, so an early edit has an adapter to update.
        et.addTextChangedListener(textWatcher);


    }

    /**
     * Only afterTextChanged acts: every edit, including clearing the box, copies the full text
     * into modifyName and sends a new request. pageNo is not reset here.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            modifyName = et.getText().toString();
            Log.d("input--",modifyName);
            getData();
        }
    };

    /**
     * onCreate never calls getData, so the first list load happens here; it also reloads the list
     * when returning from SubmitChangeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }


    /**
     * Each filter header turns its own label blue and the other two gray before opening its popup.
     * type_ly opens the status list (showAreaPopup) and order_ly opens the sort list
     * (showTypePopup); add_img opens SubmitChangeActivity.
     */
    @OnClick({R.id.add_img,R.id.area_ly,R.id.order_ly,R.id.type_ly})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.add_img:{
                Intent intent=new Intent(this,SubmitChangeActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.area_ly:{
                area_tv.setTextColor(Color.BLUE);
                type_tv.setTextColor(Color.GRAY);
                order_tv.setTextColor(Color.GRAY);

                showPopup();
                break;
            }

            case R.id.order_ly:{
                area_tv.setTextColor(Color.GRAY);
                type_tv.setTextColor(Color.GRAY);
                order_tv.setTextColor(Color.BLUE);

                showTypePopup();
                break;
            }

            case R.id.type_ly:{
                area_tv.setTextColor(Color.GRAY);
                type_tv.setTextColor(Color.BLUE);
                order_tv.setTextColor(Color.GRAY);

                showAreaPopup();
                break;
            }
        }
    }

    /**
     * Builds a new full-screen popup on every call, with one ListView per area level. Tapping
     * items only changes city, district and town; the list is reloaded only when the submit view
     * is tapped.
     */
    private void showPopup() {
        final MyPopupWindow popWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popupwindow_city, null);

        ListView mOneLv = (ListView) contentView.findViewById(R.id.oneLv);
        ListView mTwoLv = (ListView) contentView.findViewById(R.id.twoLv);
        ListView mThreeLv = (ListView) contentView.findViewById(R.id.threeLv);
        TextView drafts_tv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView btn_submit = (TextView) contentView.findViewById(R.id.see_houser_tv);



        // Reusing the existing adapter keeps its highlighted position and loaded rows from the
        // previous opening.
        if (addressAdapter1 == null) {
            addressAdapter1 = new ChooseAddress3Adapter(mActivity, mDatas1);
        }
        mOneLv.setAdapter(addressAdapter1);

        if (addressAdapter2 == null) {
            addressAdapter2 = new ChooseAddress3Adapter(mActivity, mDatas2);
        }
        mTwoLv.setAdapter(addressAdapter2);

        if (addressAdapter3 == null) {
            addressAdapter3 = new ChooseAddressAdapter3(mActivity, mDatas3);
        }
        mThreeLv.setAdapter(addressAdapter3);


        // Clears every highlight, empties levels two and three and blanks the three area fields,
        // but neither closes the popup nor reloads, so the cleared area applies on the next
        // getData from any source.
        drafts_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressAdapter1.setClickPos(-1);
                addressAdapter2.setClickPos(-1);
                addressAdapter3.setClickPos(-1);
                addressAdapter2.clearData();
                addressAdapter3.clearData();
                city = "";
                district = "";
                town = "";
            }
        });

        /***
         * 提交
         */
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the first page before requesting, since the area filter changes which
                // records exist.
                pageNo = 1;
                getData();
                popWnd.dismiss();
            }
        });


        // A top-level tap sets city, clears district and town along with their highlights, empties
        // level three and fetches level two for the tapped code. Example: tapping row 2 sets city
        // to mDatas1.get(2).getName() and loads the children of mDatas1.get(2).getCode() into
        // addressAdapter2.
        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                String code = mDatas1.get(position).getCode();
                city = mDatas1.get(position).getName();
                addressAdapter1.setClickPos(position);
                district = "";
                town = "";
                addressAdapter2.setClickPos(-1);
                addressAdapter3.setClickPos(-1);
                addressAdapter3.clearData();
                selectDefine2(code);

            }
        });

        // A second-level tap keeps town and level three's highlight until selectDefine3's reply
        // replaces the third list.
        mTwoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String code = mDatas2.get(position).getCode();
                district = mDatas2.get(position).getName();
                addressAdapter2.setClickPos(position);
                selectDefine3(code);

            }
        });


        // A third-level tap only records town and highlights the row; code is read but not used.
        mThreeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String code = mDatas3.get(position).getCode();
                town = mDatas3.get(position).getName();
                addressAdapter3.setClickPos(position);


            }
        });


        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Color 0 is fully transparent, so only the inflated content is visible.
        ColorDrawable dw = new ColorDrawable(0);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, areaLy);
    }

    /**
     * Status popup built from BaseDataUtil.getList("状态"). The loop highlights the row whose name
     * equals stutusStr; while it still holds its initial value and no row has that name, no row is
     * highlighted.
     */
    private void showAreaPopup(){
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(mActivity);
        View listContentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popupwindow_listview, null);

        final MyListView mLv = (MyListView) listContentView.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) listContentView.findViewById(R.id.ly);
        final FilterListOneAdapter adapter = new FilterListOneAdapter(mActivity,
                BaseDataUtil.getList("状态"));// 筛选adapter
        mLv.setAdapter(adapter);


        for (int i = 0; i < BaseDataUtil.getList("状态").size(); i++) {
            String name = BaseDataUtil.getList("状态").get(i).getName();
            if (stutusStr.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }

        // Tapping ly closes the popup without changing any filter.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });



        // Picking a status resets sort to "0" and the sort label, stores the row's name for
        // highlighting and its getA() value as modifyStatus, then reloads. pageNo is left as it
        // is.
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                adapter.setChoosePosition(position);
                sort = "0";
                recommendStr = "排序";
                adapter.setChoosePosition(position);
                stutusStr = BaseDataUtil.getList("状态").get(position).getName();
                modifyStatus=BaseDataUtil.getList("状态").get(position).getA();
                getData();

                sortPopupWnd.dismiss();


            }
        });

        sortPopupWnd.setContentView(listContentView);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        ColorDrawable dw = new ColorDrawable(0);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, typeLy);
    }

    /**
     * Sort popup with the same structure as showAreaPopup, built from BaseDataUtil.getList("排序")
     * and highlighting the row named recommendStr.
     */
    private void showTypePopup(){
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(mActivity);
        View listContentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popupwindow_listview, null);

        final MyListView mLv = (MyListView) listContentView.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) listContentView.findViewById(R.id.ly);
        final FilterListOneAdapter adapter = new FilterListOneAdapter(mActivity,
                BaseDataUtil.getList("排序"));// 筛选adapter
        mLv.setAdapter(adapter);


        for (int i = 0; i < BaseDataUtil.getList("排序").size(); i++) {
            String name = BaseDataUtil.getList("排序").get(i).getName();
            if (recommendStr.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }

        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });



        // Picking a sort sends that row's getA() value as sort and clears modifyStatus before
        // reloading; stutusStr is left unchanged.
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                adapter.setChoosePosition(position);
                recommendStr = BaseDataUtil.getList("排序").get(position)
                        .getName();
                sort = BaseDataUtil.getList("排序").get(position).getA();

                modifyStatus="";


                getData();

                sortPopupWnd.dismiss();


            }
        });

        sortPopupWnd.setContentView(listContentView);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        ColorDrawable dw = new ColorDrawable(0);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, orderLy);
    }

    /**
     * Sends every current filter in one request: pageSize is fixed at "100" and pageNo comes from
     * the base class. The map is encoded by AppHelper and sent with the device and app fields held
     * in App.
     */
    private void getData(){
        showLoading();
        HashMap<String,String> param=new HashMap<>();
        // Reads the stored user without a null check, so a local user must be saved before this
        // activity loads data.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("sort",sort);
        param.put("modifyStatus",modifyStatus);
        param.put("city",city);
        param.put("district",district);
        param.put("town",town);
        param.put("pageNo",pageNo + "");
        param.put("pageSize","100");
        param.put("modifyName",modifyName);
        APIService api=new APIFactory().create(APIService.class);
        // Cancelling the previous request means a slower, older reply cannot overwrite the rows
        // for newer input, which matters because each keystroke starts a request.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        // The request runs on the io scheduler and the callback on the main thread, which lets it
        // update the adapter directly.
        mListSubscription = api.modifyList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Any code other than 1001 shows the server's message and leaves the
                        // current rows on screen.
                        if (rbResponse.code==1001){
                            String s= AESUtils.desAESCode(rbResponse.data);
                            ChangeBean bean=new Gson().fromJson(s,ChangeBean.class);
                            Log.d("conductingList--",s);
                            // A reply with no list clears the rows, so a filter with no matches
                            // shows an empty screen instead of stale rows.
                            if (bean.list!=null){
                                listData=bean.list;
                                adapter.setData(listData);

                            }else{
                                    adapter.clearn();

                            }

                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }



    /**
     * Loads the top area level into mDatas1. The subscription is not kept, so it is never
     * cancelled.
     */
    private void selectDefine1(String code) {

        showLoading();

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("parentCode", code);

        APIService api = new APIFactory().create(APIService.class);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            ParentBean bean = new Gson().fromJson(s, ParentBean.class);
                            mDatas1 = bean.list;
                            Log.d("conductingList--", s);
                            // the adapter is only created once the area popup is first shown
                            if (addressAdapter1 != null) {
                                addressAdapter1.setData(mDatas1);
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Loads level two for the given parent code. It is only called from first-level taps inside
     * showPopup, after addressAdapter2 was created there, so setData always has an adapter.
     */
    private void selectDefine2(String code) {
        showLoading();

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("parentCode", code);

        APIService api = new APIFactory().create(APIService.class);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ParentBean bean = new Gson().fromJson(s, ParentBean.class);
                            mDatas2 = bean.list;
                            Log.d("conductingList--", s);
                            addressAdapter2.setData(mDatas2);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Loads level three for the given parent code; it is only called from second-level taps, after
     * addressAdapter3 was created in showPopup.
     */
    private void selectDefine3(String code) {
        showLoading();

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("parentCode", code);

        APIService api = new APIFactory().create(APIService.class);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ParentBean bean = new Gson().fromJson(s, ParentBean.class);
                            mDatas3 = bean.list;
                            Log.d("conductingList--", s);
                            addressAdapter3.setData(mDatas3);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared error handler for all four requests. It runs the same two base calls as the success
     * path so the loading state ends either way, shows no message and leaves the current data
     * unchanged.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };

}
