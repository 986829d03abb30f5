/*
 * Drives a project dashboard: summary amounts and counts, a horizontal status tab bar, a paged
 * project list, a search box and a popup for choosing a project manager. Filter state (userCode,
 * createBy, projectName, projectStatus, pageNo) is shared by every trigger: scrolling, tab taps,
 * typing and popup confirmation each adjust it and then call getData. getData cancels any list
 * request still pending, so only the newest reply is applied. getParentCode fills the status tabs,
 * with an extra entry for no status at the front. The popup gets its people from getLinmanData and
 * keeps a pending choice that is copied into createBy only when confirmed.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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
import com.obtatix.huajianzhucrm.javabean.ItemBoardBean;
import com.obtatix.huajianzhucrm.javabean.LinkUserListBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.CreateProjectActivity;
import com.obtatix.huajianzhucrm.ui.adapter.FilterListOneAdapter2;
import com.obtatix.huajianzhucrm.ui.adapter.ItemBoardAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;
import com.obtatix.huajianzhucrm.widget.MyPopupWindow;
import com.obtatix.huajianzhucrm.widget.SoftInputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 项目看板首页
 */
public class ItemBoardFragment extends SwipeRefreshBaseFragment {
    /**
     * Filled by ItemBoardFragment$$ViewBinder and set back to null by its unbind.
     */
    @Bind(R.id.postname_tv)
    TextView postNameTv;
    @Bind(R.id.tab_list)
    RecyclerView tabList;
    @Bind(R.id.et_search)
    CancelEditTextView Etinput;//输入框
    @Bind(R.id.all_amount_tv)
    TextView all_amount_tv;
    @Bind(R.id.all_number_tv)
    TextView all_number_tv;
    @Bind(R.id.build_amount_tv)
    TextView build_amount_tv;
    @Bind(R.id.build_number_tv)
    TextView build_number_tv;
    @Bind(R.id.yearall_amount_tv)
    TextView yearall_amount_tv;
    @Bind(R.id.yearall_number_tv)
    TextView yearall_number_tv;
    @Bind(R.id.yearCompleted_amount_tv)
    TextView yearCompleted_amount_tv;
    @Bind(R.id.yearCompleted_number_tv)
    TextView yearCompleted_number_tv;
    @Bind(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @Bind(R.id.data_lv)
    RecyclerView dataLv;
    @Bind(R.id.add_img)
    ImageView add_img;

    /**
     * Last list reply parsed from code 1001. It is null until the first such reply, and the
     * manager label ignores taps until then.
     */
    private ItemBoardBean bean;
    private FilterListOneAdapter2 filterListOneAdapter2;
    /**
     * Sent unchanged as request parameters by getData. createBy is the confirmed manager's user
     * code, projectName the search text, and projectStatus the code of the tapped status tab.
     */
    private String userCode = "", createBy = "", projectName = "", projectStatus = "";
    /**
     * Reassigned in getLinmanData to each contact group's inner list in turn.
     */
    private List<LinkUserListBean.ListDTOX.ListDTO> listDTO = new ArrayList<>();
    /**
     * Cleared and refilled by each getLinmanData call, then handed to the PingyinAdapter built on
     * success.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<>();
    /**
     * Given to ItemBoardAdapter when it is created. Later reassigning this field does not change
     * the list object the adapter was given.
     */
    private List<ItemBoardBean.ProjectDTO.GProjectListDTO> listData = new ArrayList<>();
    /**
     * Pending popup choice. result holds the tapped person's user code, compared in each row to
     * draw the check mark; it becomes createBy only when OK is pressed.
     */
    private String result = "";
    /**
     * Pending label text for postNameTv. It is set to the tapped person's name or back to the
     * default label by cancel, and applied on OK.
     */
    private String pmStr = "";
    private ItemBoardAdapter itemBoardAdapter;
    private ExpandableListView lv_content;
    private FancyIndexer mFancyIndexer;
    private PingyinAdapter<GoodMan> adapter;
    /**
     * 1-based page number. Any filter change resets it to 1, reaching the bottom increments it,
     * and a failed request for a page above 1 decrements it back.
     */
    private int pageNo = 1;
    /**
     * A reply with fewer rows than this disables load-more.
     */
    private int pageSize = 10;
    /**
     * Status tab entries. After getParentCode succeeds this is the server list with the synthetic
     * entry at index 0.
     */
    private List<DefineListBean.DefineListDTO> listDTOS = new ArrayList<>();
    /**
     * Handle for the in-flight list request. getData unsubscribes it before starting the next
     * request.
     */
    private Subscription mListSubscription;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_board;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored local user, requests go out with an empty user code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";

        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        postNameTv.setText("项目经理");
        postNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the first successful list reply are ignored. After that, the reply's
                // showManage flag decides between a toast and the picker popup.
                if (bean == null) return;
                if (!bean.project.getShowManage()) {
                    ToastUtil.show("暂无权限查看其它项目经理");
                } else {
                    showPopupWindow();
                }
            }
        });


        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll offset. Reaching offset 0 reloads page 1.
                if (i1 == 0) {
                    pageNo = 1;
                    getData();
                }
                //当滚动到底部时调用
                if (i1 == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    pageNo += 1;
                    getData();
                }

            }
        });


        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter starts with the empty listDTOS. getParentCode later hands it the real
        // entries through setData.
        filterListOneAdapter2 = new FilterListOneAdapter2(getContext(), listDTOS);
        filterListOneAdapter2.setOnDeviceItemClickListener(new FilterListOneAdapter2.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String code) {
                // Stores the tapped tab's code as the status filter and reloads from page 1. The
                // synthetic first tab carries an empty code.
                projectStatus = code;
                pageNo = 1;
                getData();
            }
        });
        tabList.setLayoutManager(llManager);
        tabList.setAdapter(filterListOneAdapter2);

        itemBoardAdapter = new ItemBoardAdapter(getContext(), listData);
        dataLv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataLv.setAdapter(itemBoardAdapter);


        // textWatcher is a field initializer, so it already exists when createView runs. Each text
        // change triggers a list request.
        Etinput.addTextChangedListener(textWatcher);

        // The first list load and the status tab request run at the same time. The list does not
        // wait for the tabs.
        getData();
        getParentCode();

        add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CreateProjectActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // Builds the request from the current filter fields. Page number and page size are sent as
        // decimal strings, such as "1" and "10".
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("projectManager", createBy);
        param.put("projectName", projectName);
        param.put("projectStatus", projectStatus);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);

        // Unsubscribing stops the older request's callbacks, so a slow earlier reply cannot
        // overwrite the result of newer filters.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        // The parameter map is encoded by AppHelper, and device and app values from App go
        // alongside it. The call runs on the io scheduler and its callbacks run on the main thread
        // because they touch views.
        mListSubscription = api.projectList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh, load-more and dialog indicators are cleared for every reply,
                        // whatever its code.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // The reply's data is decrypted before it is logged and parsed.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        // Only code 1001 updates the screen. Other codes clear the loading
                        // indicators and step a load-more's page back.
                        if (rbResponse.code == 1001) {
                            // The reply is kept in bean so the manager label's tap handler can
                            // read its showManage flag, and initView fills the summary figures
                            // from it.
                            bean = new Gson().fromJson(s, ItemBoardBean.class);
                            initView();

                            listData = bean.project.gProjectList;

                            // Page 1 goes to the adapter through setData, and later pages go
                            // through setAllData.
                            if (pageNo == 1) {
                                itemBoardAdapter.setData(bean.project.gProjectList);
                            } else {
                                itemBoardAdapter.setAllData(bean.project.gProjectList);
                            }

                            // With pageSize 10, a page of 7 rows turns load-more off. A page of
                            // exactly 10 leaves it on, so another page is requested at the next
                            // bottom scroll.
                            if (bean.project.gProjectList.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors get the same page rollback as a non-1001 code,
                        // so the next bottom scroll asks for the same page again. loadError then
                        // reports the error against dataLv.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(dataLv, throwable);
                    }
                });
    }

    /**
     * 获取项目状态列表
     */
    private void getParentCode() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The fixed parent code selects which set of definitions the server returns for the status
        // tabs.
        param.put("parentCode", "44970030");
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        // For any other code nothing changes, and the tab bar keeps whatever it
                        // showed before.
                        if (rbResponse.code == 1001) {

                             DefineListBean defineListBean = new Gson().fromJson(s, DefineListBean.class);

                            // The parsed list itself gets the synthetic entry inserted at index 0.
                            // Its empty code clears projectStatus when that tab is tapped.
                            listDTOS = defineListBean.defineList;
                            DefineListBean. DefineListDTO defineListDTO = new  DefineListBean. DefineListDTO();
                            defineListDTO.setDefineName("全部");
                            defineListDTO.setDefineCode("");
                            listDTOS.add(0, defineListDTO);
                            filterListOneAdapter2.setData(listDTOS);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Also clears the list's loading indicators, because this request runs
                        // alongside the initial list load.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(dataLv, throwable);
                    }
                });
    }

    /**
     * 初始化金额
     */
    private void initView() {
        // Each amount and count is converted to text by concatenating it with an empty string.
        // Requires bean to have just been set from a code 1001 reply.
        all_amount_tv.setText(bean.project.all.getAmount() + "");
        all_number_tv.setText(bean.project.all.getNumber() + "");
        build_amount_tv.setText(bean.project.build.getAmount() + "");
        build_number_tv.setText(bean.project.build.getNumber() + "");
        yearall_amount_tv.setText(bean.project.yearAll.getAmount() + "");
        yearall_number_tv.setText(bean.project.yearAll.getNumber() + "");
        yearCompleted_amount_tv.setText(bean.project.yearCompleted.getAmount() + "");
        yearCompleted_number_tv.setText(bean.project.yearCompleted.getNumber() + "");
    }


    /**
     * 选择项目经理的弹框
     */
    private void showPopupWindow() {
        // A new popup and content view are created on every tap. mFancyIndexer and lv_content are
        // repointed to this popup's views before getLinmanData runs, because its success callback
        // builds the adapter and index listener on those fields.
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_linman, null);

        mFancyIndexer = (FancyIndexer) contentView.findViewById(R.id.bar);
        lv_content = (ExpandableListView) contentView.findViewById(R.id.lv_content);
        lv_content.setGroupIndicator(null);

        ImageView clseImg = contentView.findViewById(R.id.close_img);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView ok_tv = contentView.findViewById(R.id.ok_tv);
        // Opening the popup reloads the list with the current filters and fetches the contact
        // list.
        getData();
        getLinmanData();
        clseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopupWnd.dismiss();
            }
        });


        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the pending choice and resets the pending label to the default, then
                // refetches the contacts so no row is drawn checked. createBy stays unchanged, and
                // the popup stays open.
                result = "";
                pmStr = "项目经理";
                getLinmanData();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits the pending choice: the manager filter and label take the selected
                // values, and the list reloads from page 1.
                createBy = result;
                pageNo = 1;
                postNameTv.setText(pmStr);
                getData();
                sortPopupWnd.dismiss();
            }
        });


        sortPopupWnd.setContentView(contentView);

        // Makes the popup take focus and gives it a transparent background, wrapping its content's
        // height across the full width. showAsDropDown here is MyPopupWindow's own two-argument
        // method, anchored on postNameTv.
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, postNameTv);

    }


    /**
     * 联系人
     */
    private void getLinmanData() {
        // Both lists are cleared before the request goes out, so they stay empty until a reply
        // arrives.
        listDTO.clear();
        persons.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The fixed department code limits which contacts the server returns.
        param.put("department", "449700110010");

        APIService api = new APIFactory().create(APIService.class);

        api.linkUserList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", s);
                        if (rbResponse.code == 1001) {
                            LinkUserListBean bean = new Gson().fromJson(s, LinkUserListBean.class);
                            // Flattens every group's inner list into persons, making one unchecked
                            // GoodMan per entry. The local userCode shadows the field only inside
                            // this loop.
                            for (int i = 0; i < bean.list.size(); i++) {
                                listDTO = bean.list.get(i).getList();
                                for (int j = 0; j < listDTO.size(); j++) {
                                    String userName = listDTO.get(j).getUserName();
                                    String phone = listDTO.get(j).getPhone();
                                    String headPic = listDTO.get(j).getHeadPic();
                                    String duty = listDTO.get(j).getDutiesName();
                                    String userCode = listDTO.get(j).getUserCode();
                                    GoodMan man = new GoodMan(userName);

                                    man.setName(userName);
                                    man.setUserCode(userCode);
                                    man.setDutiesName(duty);
                                    man.setHeadPic(headPic);
                                    man.setPhone(phone);
                                    man.setSelect(false);
                                    persons.add(man);
                                }
                            }

                            // A new adapter is built on each successful load and bound to the
                            // current popup's lv_content. getItemName provides the name it
                            // arranges rows by, and its key list later drives the letter index.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public String getItemName(GoodMan goodMan) {
                                    return goodMan.getName();
                                }

                                @Override
                                public ViewHolder getViewHolder(GoodMan goodMan) {
                                    // Row holder. getHolder finds the row's views and registers
                                    // itself as the row's click listener. show fills the row from
                                    // getItem on each redraw.
                                    class DataViewHolder extends PingyinAdapter<GoodMan>.ViewHolder implements View.OnClickListener {

                                        public ImageView checkImg, headImg;
                                        public TextView name;
                                        public TextView dutyName, tv_name;

                                        public DataViewHolder(GoodMan goodMan) {
                                            super(goodMan);
                                        }

                                        @Override
                                        public PingyinAdapter<GoodMan>.ViewHolder getHolder(View convertView) {
                                            checkImg = (ImageView) convertView.findViewById(R.id.check_img);
                                            headImg = (ImageView) convertView.findViewById(R.id.head_img);
                                            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                                            name = (TextView) convertView.findViewById(R.id.name);
                                            dutyName = (TextView) convertView.findViewById(R.id.tv_duty);
                                            convertView.setOnClickListener(this);


                                            return this;
                                        }

                                        @Override
                                        public void show() {

                                            // The duty line is hidden when the person has no duty
                                            // name.
                                            if (TextUtils.isEmpty(getItem().getDutiesName())) {
                                                dutyName.setVisibility(View.GONE);
                                            } else {
                                                dutyName.setVisibility(View.VISIBLE);
                                                dutyName.setText(getItem().getDutiesName());
                                            }
                                            tv_name.setText(getItem().getName());

                                            // With a head picture URL, Glide loads it
                                            // circle-cropped and uses ic_login while loading and
                                            // on error.
                                            if (getItem().getHeadPic() != null) {
                                                Glide.with(getContext()).

                                                        load(getItem().getHeadPic()).

                                                        apply(new RequestOptions().placeholder(R.drawable.ic_login)
                                                                .error(R.drawable.ic_login).transform(new GlideCircleTransform(getActivity()))).into(headImg);
                                            } else {
                                                // Without a picture, the name view shows the last
                                                // two characters of the name: "ABC" becomes "BC".
                                                // Names shorter than two characters leave that
                                                // view's text as it was.
                                                if (!TextUtils.isEmpty(getItem().getName()) && getItem().getName().length() >= 2) {
                                                    name.setText(getItem().getName().

                                                            substring(getItem().getName().

                                                                            length() - 2,

                                                                    getItem().getName().

                                                                            length()));
                                                }
                                            }

                                            // Only the row whose user code equals result gets the
                                            // icon_check_default image. Every other row gets
                                            // icon_check.
                                            if (result.equals(getItem().getUserCode())) {
                                                checkImg.setImageResource(R.drawable.icon_check_default);
                                            } else {
                                                checkImg.setImageResource(R.drawable.icon_check);
                                            }


                                        }

                                        @Override
                                        public void onClick(View view) {

                                            // A tap records the pending choice, and the full
                                            // redraw moves the check mark to this row alone.
                                            result = getItem().getUserCode();
                                            pmStr = getItem().getName();
                                            notifyDataSetChanged();
                                        }
                                    }
                                    return new DataViewHolder(goodMan);
                                }

                                @Override
                                public void onItemClick(GoodMan goodMan, View view, int position) {
                                    // Shows a toast with the group position and the person's name.
                                    Toast.makeText(view.getContext(), position + " " + goodMan.getName(), Toast.LENGTH_SHORT).show();
                                }
                            };

                            adapter.expandGroup();//是否开启一次显示所有的组
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String letter) {
                                    // Compares the touched letter with each group key, ignoring
                                    // case, and selects the matching group. If several keys match,
                                    // the last one wins; if none match, the list does not move.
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
                            // For any code other than 1001 the server's message is shown, and the
                            // popup's list stays empty.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // Errors are reported against dataLv, the fragment's project list, not the
                        // popup.
                        loadError(dataLv, throwable);
                    }
                });
    }

    /**
     * Returns Build.VERSION.SDK_INT as an int. The catch branch would return 0.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Calls SoftInputUtils.showSoftInput on every change to the search box.
            SoftInputUtils.showSoftInput(getActivity());

            String content = Etinput.getText().toString();
            // Every edit resets the search text and page and starts a request. Each new request
            // cancels the previous one, so only the reply for the latest text is applied.
            projectName = content;
            pageNo = 1;
            Log.d("input--", content);
            getData();
        }

    };
}
