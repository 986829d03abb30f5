/*
 * Shows a paged, searchable list of work records in a swipe-refresh RecyclerView, and lets the
 * user filter it by one person picked from a popup list. getData builds the query from the
 * activity's shared fields (search text, commander, selectType, pageNo and others) and posts it
 * through APIService.workList. It then decrypts and parses the reply and replaces or appends
 * adapter rows depending on pageNo. Typing in the search box, onResume, pull-to-refresh and the
 * popup's OK button all reset pageNo to 1 before calling getData, while loadMore advances it. The
 * popup's getLinmanData fetches users by role and builds an alphabet-indexed expandable list, and
 * tapping a row sets commander and pmStr.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.GoodMan;
import com.obtatix.huajianzhucrm.javabean.ListUserEntity;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.WorkListEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ConstructionListAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.RadioButtonAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;
import com.obtatix.huajianzhucrm.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaterialsListActivity extends SwipeRefreshBaseActivity{
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.risk_number_tv)
    TextView risk_number_tv;
    @Bind(R.id.all_tv)
    TextView allTv;
    TextView date;
    String str;
    private ConstructionListAdapter settleAccountsListAdapter;
    /**
     * Read from the launching Intent in onCreate and sent unchanged with every list request.
     */
    private String selectType = "";
    private String searchKey = "";
    private String dayType = "";
    /**
     * pageNo is 1-based: getData replaces the rows when it is 1 and appends otherwise. pageSize is
     * also the end-of-data threshold, so a page shorter than 10 rows turns load-more off.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Holds the running list request so getData can unsubscribe it before starting the next one;
     * only the latest request's reply reaches the adapter.
     */
    private Subscription mListSubscription;
    private List<DefineListBean.DefineListDTO> mDataList = new ArrayList<>();
    private int position = 0;

    private String timeType = "0";

    private WorkListEntity bean;
    /**
     * Starts as the adapter's initial empty list; each successful reply reassigns it to that
     * page's rows only, so it never holds the accumulated list.
     */
    private List<WorkListEntity.ResultDTO.ListDTO> listData = new ArrayList<>();

    private String dayStarDate = "";
    private String dayEndDate = "";

    private String monthStarDate = "";
    private String monthEndDate = "";
    /**
     * The stored user's code, or empty when no user is stored; set once in onCreate.
     */
    private String userCode = "";
    private String status = "";
    /**
     * userCode of the person last tapped in the popup. It decides which row shows the distinct
     * check icon and is sent as a filter by every getData call. Because getData reads it directly,
     * a request from typing sent after a tap already uses the new value.
     */
    private String commander = "";
    private String dateType = "day";
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * Raw users from the last successful selectUserByRole reply; cleared at the start of each
     * fetch.
     */
    private List<ListUserEntity.ListDTO> listDTO = new ArrayList<>();

    private  RadioButtonAdapter radioButtonAdapter1;
    private FancyIndexer mFancyIndexer;
    private PingyinAdapter<GoodMan> adapter;
    /**
     * Popup rows rebuilt from the user reply on each fetch; final, so every new adapter is given
     * the same list object.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<>();

    /**
     * Text copied into allTv on OK: the name of the last tapped person, or the fixed text that
     * Cancel puts back.
     */
    private String pmStr = "";
    private String result = "";
    private String createBy="";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_materials_list;
    }
    /**
     * Reassigned by each showPopupWindow call; getLinmanData's callback builds its adapter on
     * whichever list view is current when the reply arrives.
     */
    private ExpandableListView lv_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no user is stored, userCode stays empty and is still sent as a parameter.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        selectType = getIntent().getStringExtra("selectType");
        // The adapter starts on the empty listData; pages arrive later through setData and
        // addData.
        settleAccountsListAdapter = new ConstructionListAdapter(this,listData,"");
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settleAccountsListAdapter);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });

        // No load happens here: onResume runs after onCreate and issues the first page-1 request.
        etSearch.addTextChangedListener(textWatcher);


    }
    /**
     * Builds a fresh popup on every tap of allTv rather than reusing one, so its list is refetched
     * each time it opens.
     */
    private void showPopupWindow() {

        final MyPopupWindow sortPopupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popupwindow_linman, null);

        mFancyIndexer = (FancyIndexer) contentView.findViewById(R.id.bar);
        lv_content = (ExpandableListView) contentView.findViewById(R.id.lv_content);
        lv_content.setGroupIndicator(null);
        ImageView clseImg = (ImageView) contentView.findViewById(R.id.close_img);
        TextView cancel_tv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView ok_tv = (TextView) contentView.findViewById(R.id.ok_tv);

        // Must follow the two findViewById assignments above, because the reply callback builds
        // the adapter on lv_content and wires mFancyIndexer.
        getLinmanData();
        clseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();

            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears result and commander, puts the fixed text back in pmStr and reloads
                // the users, so no row stays marked.
                result="";
                commander="";
                pmStr="项目经理";
                getLinmanData();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK commits the choice: the list restarts at page 1 with commander as the filter,
                // and allTv shows pmStr.
                createBy=result;
                pageNo = 1;
                allTv.setText(pmStr);
                getData();
                sortPopupWnd.dismiss();


            }
        });

        sortPopupWnd.setContentView(contentView);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        // 设置大小
        sortPopupWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击外部popueindow消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, allTv);
    }

    /**
     * Fetches users with an empty parameter map and turns each one into an unselected GoodMan with
     * a blank duty and head picture, then builds a new PingyinAdapter on lv_content. Both lists
     * are cleared before the request, so a failed or rejected reply leaves them empty.
     */
    private void getLinmanData() {
        listDTO.clear();
        persons.clear();
        HashMap<String, String> param = new HashMap<>();

        APIService api = new APIFactory().create(APIService.class);
        api.selectUserByRole(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();

                        // The payload is decrypted and logged before the code check; it is parsed
                        // only when the code is 1001, which is the success code used throughout.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==",s);
                        if (rbResponse.code == 1001) {
                            ListUserEntity bean = new Gson().fromJson(s, ListUserEntity.class);
                            // listDTO now points at the parsed list rather than the cleared one,
                            // and the loop reads it by index.
                            listDTO = bean.list;


                            for (int i = 0; i < bean.list.size(); i++) {

                                String userName = listDTO.get(i).getUserName();
                                String phone = listDTO.get(i).getPhone();
                                // headPic and duty are always empty here, so show() hides the duty
                                // line and takes the name-suffix branch instead of loading an
                                // image.
                                String headPic="";
                                String duty="";
                                String userCode = listDTO.get(i).getUserCode();

                                GoodMan man = new GoodMan(userName);
                                man.setName(userName);
                                man.setUserCode(userCode);
                                man.setDutiesName(duty);
                                man.setHeadPic(headPic);
                                man.setPhone(phone);
                                man.setSelect(false);
                                persons.add(man);
                            }

                            // init views & adapter
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public String getItemName(GoodMan goodMan) {
                                    return goodMan.getName();
                                }

                                @Override
                                public ViewHolder getViewHolder(final GoodMan goodMan) {
                                    return new DataViewHolder(goodMan);
                                }

                                @Override
                                public void onItemClick(final GoodMan goodMan, final View view, int position) {
                                    Toast.makeText(view.getContext(), position + " " + goodMan.getName(), Toast.LENGTH_SHORT).show();
                                }

                                class DataViewHolder extends ViewHolder implements View.OnClickListener {

                                    public ImageView checkImg;
                                    public ImageView headImg;
                                    public TextView name;
                                    public TextView dutyName;
                                    public TextView tv_name;

                                    public DataViewHolder(GoodMan goodMan) {
                                        super(goodMan);
                                    }

                                    /**
                                     * Caches the row's views and makes the whole row a click
                                     * target that marks this person.
                                     */
                                    @Override
                                    public ViewHolder getHolder(View view) {
                                        checkImg = ((ImageView)view.findViewById(R.id.check_img));
                                        headImg = ((ImageView)view.findViewById(R.id.head_img));
                                        tv_name = ((TextView)view.findViewById(R.id.tv_name));
                                        name = ((TextView)view.findViewById(R.id.name));
                                        dutyName = ((TextView)view.findViewById(R.id.tv_duty));
                                        view.setOnClickListener(this);
                                        return this;
                                    }

                                    @Override
                                    public void show() {

                                        // An empty duty hides the line instead of showing blank
                                        // text.
                                        if (TextUtils.isEmpty(getItem().getDutiesName())){
                                            dutyName.setVisibility(View.GONE);
                                        }else {
                                            dutyName.setVisibility(View.VISIBLE);
                                            dutyName.setText(getItem().getDutiesName());
                                        }
                                        tv_name.setText(getItem().getName());

                                        // With a head picture, Glide loads it cropped to a circle,
                                        // with ic_login as placeholder and error image. Without
                                        // one, the name view gets the last two characters of the
                                        // name, so a name ABCD shows CD. A one-character name
                                        // leaves that view untouched.
                                        if (!TextUtils.isEmpty(getItem().getHeadPic())){
                                            Glide.with(getContext())
                                                    .load(getItem().getHeadPic())
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.ic_login)
                                                            .error(R.drawable.ic_login)
                                                            .transform(new GlideCircleTransform(MaterialsListActivity.this)))
                                                    .into(headImg);

                                        }else if (!TextUtils.isEmpty(getItem().getName())){
                                            if (getItem().getName().length()>=2) {
                                                name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                            }
                                        }

                                        // Only rows whose userCode equals commander get
                                        // icon_check_default; all others get icon_check. commander
                                        // starts empty, so at first a row matches only if its user
                                        // code is an empty string.
                                        if (commander.equals(getItem().getUserCode())) {
                                            checkImg.setImageResource(R.drawable.icon_check_default);

                                        } else {
                                            checkImg.setImageResource(R.drawable.icon_check);
                                        }
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        // A tap records the person's code and name and redraws
                                        // every row so the check icon moves; allTv and the list
                                        // keep their state until OK.
                                        commander = getItem().getUserCode();
                                        pmStr = getItem().getName();
                                        notifyDataSetChanged();
                                    }
                                }
                            };
                            adapter.expandGroup();
                            // The listener compares the touched letter with each group key of the
                            // current adapter, ignoring case, and selects the matching group. If
                            // several keys match, the last one wins; a letter with no group leaves
                            // the list where it is.
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String letter) {
                                    int j = adapter.getKeyMapList().getTypes().size();
                                    for (int i = 0; i < j; i++) {
                                        String str = adapter.getKeyMapList().getTypes().get(i);
                                        if (letter.toUpperCase().equals(str.toUpperCase())) {
                                            lv_content.setSelectedGroup(i);
                                        }
                                    }
                                }
                            });

                        } else {
                            // Any code other than 1001 shows the server message, and the popup
                            // list stays empty.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only dismisses the loading state; no message is shown.
                        dismiss();
                    }
                });
    }

    /**
     * Every edit, including clearing the box, starts a page-1 request that uses the whole current
     * text as searchKey. getData cancels any request still running, so fast typing leaves only the
     * last query's reply.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = etSearch.getText().toString();
            searchKey = content;
            pageNo = 1;
            Log.d("input--",content);
            getData();
        }
    };

    /**
     * Reloads page 1 each time the activity returns to the foreground, which also makes the first
     * load after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    /**
     * Every call sends all filter fields, with empty strings sent as they are rather than left
     * out. AppHelper encodes the map, and the device and user values from App go as separate
     * arguments.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("searchKey", searchKey);
        param.put("status", status);
        param.put("selectType", selectType);
        param.put("commander", commander);
        param.put("dayType", dayType);
        param.put("pageSize",pageSize+"");
        param.put("pageNo",pageNo+"");
        APIService api = new APIFactory().create(APIService.class);
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = api.workList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, WorkListEntity.class);


                            Log.d("selecDutiesCalendar--",s);
                            // Shows the total count from the reply, not the number of rows on this
                            // page.
                            risk_number_tv.setText(bean.result.getCount()+"");

                            listData = bean.result.getList();

                            if (pageNo == 1) {
                                settleAccountsListAdapter.setData(listData);
                            } else {
                                settleAccountsListAdapter.addData(listData);
                            }
                            // A short page marks the end. With pageSize 10, a reply of 7 rows
                            // turns load-more off while exactly 10 keeps it on, so a total that is
                            // a multiple of 10 costs one more request whose reply is short or
                            // empty.
                            if (listData.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }



                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                            // A rejected reply undoes loadMore's advance, so the next scroll asks
                            // for the same page again; page 1 is never stepped below.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // A failed request steps back in the same way, never below page 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request; a failed request steps it back, so the page is
        // asked for again.
        pageNo++;
        getData();
    }


}
