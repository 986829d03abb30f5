/*
 * Shows a project header and a paged list of check rows for one project, filtered by four option
 * popups and a date range. createView builds the list adapter and four option adapters and
 * requests each option list. onResume takes the project code from ItemBoardDetailsActivity and
 * loads page 1. Tapping a tab opens its popup. A choice stores a code, sets pageNo to 1 and calls
 * getData, which sends all stored codes, the date range and the paging values. Each successful
 * response replaces or extends listData, and initView refills the header from the same response.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.CheckAndAcceptBean;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity;
import com.obtatix.huajianzhucrm.ui.adapter.CheckAcceptAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.FilterListOneAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;
import com.obtatix.huajianzhucrm.widget.MyListView;
import com.obtatix.huajianzhucrm.widget.MyPopupWindow;
import com.obtatix.huajianzhucrm.widget.calendarSelect.CalendarPopupWindow;
import com.obtatix.huajianzhucrm.widget.calendarSelect.MyCalendarListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registers as a CalendarPopupWindow.CalendarListener, but the date range actually used comes from
 * the MyCalendarListView callback in showRecommendPopup5.
 */
public class MyitemBoardFragment3 extends SwipeRefreshBaseFragment implements CalendarPopupWindow.CalendarListener {

    /**
     * These fields are filled by MyitemBoardFragment3$$ViewBinder, so each id must exist in
     * fragment_myitemboard3.
     */
    @Bind(R.id.project_name_tv)
    TextView projectNameTv;
    @Bind(R.id.schedule_tv)
    TextView schedule_tv;
    @Bind(R.id.project_leader_name_tv)
    TextView projectLeaderNameTv;
    @Bind(R.id.plan_start_time_tv)
    TextView planStartTimeTv;
    @Bind(R.id.plan_over_time_tv)
    TextView planOverTimeTv;
    /**
     * Each *_ly layout is a clickable filter tab, and the *_tv beside it is its label, restyled by
     * Onclick.
     */
    @Bind(R.id.recommend_ly)
    LinearLayout recommendLy;
    @Bind(R.id.recommend_tv)
    TextView recommendTv;
    @Bind(R.id.money_ly)
    LinearLayout moneyLy;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy;
    @Bind(R.id.sort_tv)
    TextView sortTv;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.time_ly)
    LinearLayout timeLy;
    @Bind(R.id.time_tv)
    TextView timeTv;

    @Bind(R.id.order_recyclerview)
    EmptyRecyclerView recyclerView;
    /**
     * Reset to 1 whenever a filter or the date range changes, the list is refreshed or the tab
     * resumes. Incremented by loadMore, and stepped back when that page fails.
     */
    private int pageNo = 1;
    /**
     * Used both as the request size and as the short-page threshold. With 10, a page of 7 rows
     * turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Empty until onResume copies ItemBoardDetailsActivity.projectCode, which happens before every
     * list request.
     */
    private String projectCode = "";
    /**
     * Read once in createView, and left empty when no local user is stored.
     */
    private String userCode = "";
    private String checkName = "";
    /**
     * The four *Code fields are what getData sends. The matching name fields below serve only to
     * pre-mark the chosen row when a popup reopens.
     */
    private String checkStatusCode = "";
    private String payStatusCode = "";
    private String rectificationTypeCode = "";
    private String procedureTypeCode = "";
    private String checkStatus = "";
    private String payStatus = "";
    private String rectificationType = "";
    private String procedureType = "";
    private String beginCheckDate = "";
    private String endCheckDate = "";
    /**
     * Option lists for the recommend, money, sort and position popups, in that order. Each is
     * replaced by the server's list when its selectDefine call succeeds.
     */
    private List<DefineListBean.DefineListDTO> list1 = new ArrayList<>();
    private List<DefineListBean.DefineListDTO> list2 = new ArrayList<>();
    private List<DefineListBean.DefineListDTO> list3 = new ArrayList<>();
    private List<DefineListBean.DefineListDTO> list4 = new ArrayList<>();

    private String isDelete = "";
    private CheckAcceptAdapter1 checkAcceptAdapter1;
    /**
     * Adapter n shows listn. Both must exist before selectDefine1 to selectDefine4 return, because
     * their callbacks call setData on them.
     */
    private FilterListOneAdapter1 filterListOneAdapter1, filterListOneAdapter2, filterListOneAdapter3, filterListOneAdapter4;
    /**
     * Reassigned to the server's list on each successful load. A later page's list first takes
     * the rows already shown.
     */
    private List<CheckAndAcceptBean.CheckListDTO> listData = new ArrayList<>();
    /**
     * The last successful list response. initView reads its project header and completion rate.
     */
    private CheckAndAcceptBean bean;

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Reassigned each time the calendar popup opens.
     */
    MyCalendarListView calendarList;
    /**
     * Sent as beginCheckDate and endCheckDate. Both are reset to empty whenever the calendar popup
     * opens.
     */
    private String startDates = "";
    private String endDates = "";

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Calls getLocalUser twice. A missing user gives an empty userCode rather than an
        // exception.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }


        // The list adapter starts over the empty listData. getData later gives it each new list
        // through setData.
        checkAcceptAdapter1 = new CheckAcceptAdapter1(getContext(),listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(checkAcceptAdapter1);

        filterListOneAdapter1 = new FilterListOneAdapter1(getActivity(), list1);
        filterListOneAdapter2 = new FilterListOneAdapter1(getActivity(), list2);
        filterListOneAdapter3 = new FilterListOneAdapter1(getActivity(), list3);
        filterListOneAdapter4 = new FilterListOneAdapter1(getActivity(), list4);

        // The four option requests run independently and can finish in any order, since each one
        // writes only its own list and adapter.
        selectDefine1();
        selectDefine2();
        selectDefine3();
        selectDefine4();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the project code before fetching, so returning to this tab reloads data for
        // the current project with the filters kept, from the first page.
        projectCode = ItemBoardDetailsActivity.projectCode;
        pageNo = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myitemboard3;
    }

    /**
     * Opens the popup for the tapped tab, then highlights that tab: blue text and the top arrow,
     * while the other four get color_191636 and the bottom arrow.
     */
    @OnClick({R.id.recommend_ly, R.id.money_ly, R.id.sort_ly, R.id.position_ly, R.id.time_ly})
    public void Onclick(View view) {
        // setCompoundDrawables draws a drawable with its current bounds, so both icons get bounds
        // set to their minimum size first.
        Drawable bottomdrawable = getActivity().getResources().getDrawable(R.drawable.icon_xz_bottom);
        bottomdrawable.setBounds(0, 0, bottomdrawable.getMinimumWidth(), bottomdrawable.getMinimumHeight());
        Drawable topdrawable = getActivity().getResources().getDrawable(R.drawable.icon_sz_top);
        topdrawable.setBounds(0, 0, topdrawable.getMinimumWidth(), topdrawable.getMinimumHeight());
        // The same two drawable instances are shared by all five labels, which is fine because
        // they only need the same bounds.
        switch (view.getId()) {
            case R.id.recommend_ly:
                showRecommendPopup1();
                recommendTv.setTextColor(getActivity().getResources().getColor(R.color.blue));
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                timeTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setCompoundDrawables(null, null, topdrawable, null);
                moneyTv.setCompoundDrawables(null, null, bottomdrawable, null);
                sortTv.setCompoundDrawables(null, null, bottomdrawable, null);
                positionTv.setCompoundDrawables(null, null, bottomdrawable, null);
                timeTv.setCompoundDrawables(null, null, bottomdrawable, null);
                break;
            case R.id.money_ly:
                showRecommendPopup2();
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.blue));
                recommendTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                timeTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setCompoundDrawables(null, null, bottomdrawable, null);
                moneyTv.setCompoundDrawables(null, null, topdrawable, null);
                sortTv.setCompoundDrawables(null, null, bottomdrawable, null);
                positionTv.setCompoundDrawables(null, null, bottomdrawable, null);
                timeTv.setCompoundDrawables(null, null, bottomdrawable, null);

                break;
            case R.id.sort_ly:
                showRecommendPopup3();
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.blue));
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                timeTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setCompoundDrawables(null, null, bottomdrawable, null);
                moneyTv.setCompoundDrawables(null, null, bottomdrawable, null);
                sortTv.setCompoundDrawables(null, null, topdrawable, null);
                positionTv.setCompoundDrawables(null, null, bottomdrawable, null);
                timeTv.setCompoundDrawables(null, null, bottomdrawable, null);

                break;
            case R.id.position_ly:
                showRecommendPopup4();
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.blue));
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                timeTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setCompoundDrawables(null, null, bottomdrawable, null);
                moneyTv.setCompoundDrawables(null, null, bottomdrawable, null);
                sortTv.setCompoundDrawables(null, null, bottomdrawable, null);
                positionTv.setCompoundDrawables(null, null, topdrawable, null);
                timeTv.setCompoundDrawables(null, null, bottomdrawable, null);
                break;
            case R.id.time_ly:
                showRecommendPopup5();
                timeTv.setTextColor(getActivity().getResources().getColor(R.color.blue));
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                recommendTv.setCompoundDrawables(null, null, bottomdrawable, null);
                moneyTv.setCompoundDrawables(null, null, bottomdrawable, null);
                sortTv.setCompoundDrawables(null, null, bottomdrawable, null);
                timeTv.setCompoundDrawables(null, null, topdrawable, null);
                positionTv.setCompoundDrawables(null, null, bottomdrawable, null);
                break;
        }


    }

    /**
     * Builds a new popup on every tap, listing list1 for the check-status filter, anchored to
     * recommendLy.
     */
    private void showRecommendPopup1() {
        MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_listview, null);
        MyListView mLv = (MyListView) contentView1.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) contentView1.findViewById(R.id.ly);

        mLv.setAdapter(filterListOneAdapter1);
        // Pre-marks the row whose name equals checkStatus. The loop does not break, so if two rows
        // share that name the last one is marked. At first checkStatus is empty and matches no
        // row.
        for (int i = 0; i < list1.size(); i++) {
            String name = list1.get(i).getDefineName();
            if (checkStatus.equals(name)) {
                filterListOneAdapter1.setChoosePosition(i);
            }
        }


        // A tap on the ly container closes the popup without changing the filter or reloading.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        // On a row tap, every option is unchecked and the tapped one is checked. Its name and code
        // are stored, and the list is reloaded from page 1 before the popup closes.
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            int currentNun = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (DefineListBean.DefineListDTO dto : list1) {
                    dto.setChecked(false);
                }
                list1.get(position).setChecked(true);
                if (list1.get(position).isChecked()) {
                    // For the prepended "全部" row the stored code is empty, the same value the
                    // filter holds before any choice.
                    checkStatus = list1.get(position).getDefineName();
                    checkStatusCode = list1.get(position).getDefineCode();
                } else {
                    checkStatus = "";
                }
                // Setting page 1 makes getData replace listData instead of appending the new rows
                // to the old filter's rows.
                pageNo = 1;
                getData();

                sortPopupWnd.dismiss();
                filterListOneAdapter1.notifyDataSetChanged();

            }
        });
        sortPopupWnd.setContentView(contentView1);
        // Focusable lets the popup take key and touch input. Its transparent ColorDrawable keeps
        // the area outside the list see-through.
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, recommendLy);

    }


    /**
     * Same flow as showRecommendPopup1, using list2 and payStatus/payStatusCode, anchored to
     * moneyLy.
     */
    private void showRecommendPopup2() {
        MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_listview, null);
        MyListView mLv = (MyListView) contentView1.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) contentView1.findViewById(R.id.ly);
        mLv.setAdapter(filterListOneAdapter2);
        for (int i = 0; i < list2.size(); i++) {
            String name = list2.get(i).getDefineName();
            if (payStatus.equals(name)) {
                filterListOneAdapter2.setChoosePosition(i);
            }
        }


        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            int currentNun = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (DefineListBean.DefineListDTO dto : list2) {
                    dto.setChecked(false);
                }
                list2.get(position).setChecked(true);
                if (list2.get(position).isChecked()) {
                    payStatus = list2.get(position).getDefineName();
                    payStatusCode = list2.get(position).getDefineCode();

                } else {
                    payStatus = "";
                }
                pageNo = 1;
                getData();

                sortPopupWnd.dismiss();
                filterListOneAdapter2.notifyDataSetChanged();

            }
        });
        sortPopupWnd.setContentView(contentView1);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, moneyLy);

    }

    /**
     * Same flow using list3, whose rows come from checkSelectCheckName. A choice sets
     * procedureType/procedureTypeCode, and the popup is anchored to sortLy.
     */
    private void showRecommendPopup3() {
        MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_listview, null);
        MyListView mLv = (MyListView) contentView1.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) contentView1.findViewById(R.id.ly);

        mLv.setAdapter(filterListOneAdapter3);
        for (int i = 0; i < list3.size(); i++) {
            String name = list3.get(i).getDefineName();
            if (procedureType.equals(name)) {
                filterListOneAdapter3.setChoosePosition(i);
            }
        }

        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            int currentNun = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (DefineListBean.DefineListDTO dto : list3) {
                    dto.setChecked(false);
                }
                list3.get(position).setChecked(true);
                if (list3.get(position).isChecked()) {
                    procedureType = list3.get(position).getDefineName();
                    procedureTypeCode = list3.get(position).getDefineCode();

                } else {
                    procedureType = "";
                }
                pageNo = 1;
                getData();

                sortPopupWnd.dismiss();
                filterListOneAdapter3.notifyDataSetChanged();

            }
        });
        sortPopupWnd.setContentView(contentView1);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);

    }

    /**
     * Same flow using list4 and rectificationType/rectificationTypeCode, anchored to positionLy.
     */
    private void showRecommendPopup4() {

        MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_listview, null);
        MyListView mLv = (MyListView) contentView1.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) contentView1.findViewById(R.id.ly);
        mLv.setAdapter(filterListOneAdapter4);
        for (int i = 0; i < list4.size(); i++) {
            String name = list4.get(i).getDefineName();
            if (rectificationType.equals(name)) {
                filterListOneAdapter4.setChoosePosition(i);
            }
        }


        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            int currentNun = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (DefineListBean.DefineListDTO dto : list4) {
                    dto.setChecked(false);
                }
                list4.get(position).setChecked(true);
                if (list4.get(position).isChecked()) {
                    rectificationType = list4.get(position).getDefineName();
                    rectificationTypeCode = list4.get(position).getDefineCode();

                } else {
                    rectificationType = "";
                }
                pageNo = 1;
                getData();

                sortPopupWnd.dismiss();
                filterListOneAdapter4.notifyDataSetChanged();

            }
        });
        sortPopupWnd.setContentView(contentView1);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, positionLy);

    }

    /**
     * Opens the date-range calendar under timeLy. Opening clears startDates and endDates at once.
     * If the popup is closed with img_close, nothing is reloaded, but the next load from any
     * filter sends an empty range.
     */
    private void showRecommendPopup5() {
        MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.calendarpopupwindow, null);
        startDates = "";
        endDates = "";
        ImageView img_close = (ImageView) contentView1.findViewById(R.id.img_close);
        Button btn_ok = (Button) contentView1.findViewById(R.id.btn_ok);
        Button all_clear_tv = (Button) contentView1.findViewById(R.id.all_clear_tv);
        calendarList = (MyCalendarListView) contentView1.findViewById(R.id.calendarList);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        // selected stores the chosen dates as the strings getData sends. hasSelect only changes
        // btn_ok's selected look, and btn_ok stays clickable either way.
        calendarList.setOnDateSelected(new MyCalendarListView.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                startDates = startDate;
                endDates = endDate;

            }

            @Override
            public void hasSelect(boolean select) {
                if (select) {

                    btn_ok.setSelected(true);
                } else {
                    btn_ok.setSelected(false);
                }

            }
        });

        // Clears the calendar and the stored range, then reloads page 1 with no date filter.
        all_clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarList.clearState();
                startDates = "";
                endDates = "";
                sortPopupWnd.dismiss();
                pageNo = 1;
                getData();
            }
        });
        // Reloads page 1 with whatever range selected last stored. If no range was picked since
        // opening, both dates are still empty.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
                pageNo = 1;
                getData();
            }
        });
        sortPopupWnd.setContentView(contentView1);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, timeLy);

    }


    /**
     * Fetches the check-status options by a fixed parentCode. A response with code 1001 has its
     * data decrypted with AESUtils and parsed by Gson. On any other code the message is shown as a
     * toast. Network errors are only logged, and list1 then stays empty.
     */
    private void selectDefine1() {
        APIService api =
                new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970038");
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置数据", "str-->" + str);
                        DefineListBean deviceListDTO = new Gson().fromJson(str, DefineListBean.class);

                        // The field is replaced, not filled. Popup loops read list1 at tap time,
                        // so they see the new list.
                        list1 = deviceListDTO.defineList;
                        DefineListBean.DefineListDTO defineListDTO = new DefineListBean.DefineListDTO();
                        defineListDTO.setDefineName("全部");
                        defineListDTO.setDefineCode("");
                        // Putting "全部" with an empty code at index 0 lets the user go back to the
                        // unfiltered state. An option that was checked earlier is not carried
                        // over, because the list is new.
                        list1.add(0, defineListDTO);
                        filterListOneAdapter1.setData(list1);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> Log.e("查询配置数据", "request failed", throwable));
    }

    /**
     * Same as selectDefine1 for the payStatus options, filling list2 and adapter 2.
     */
    private void selectDefine2() {
        APIService api =
                new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970039");
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置数据", "str-->" + str);
                        DefineListBean deviceListDTO = new Gson().fromJson(str, DefineListBean.class);
                        list2 = deviceListDTO.defineList;
                        DefineListBean.DefineListDTO defineListDTO = new DefineListBean.DefineListDTO();
                        defineListDTO.setDefineName("全部");
                        defineListDTO.setDefineCode("");
                        list2.add(0, defineListDTO);
                        filterListOneAdapter2.setData(list2);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> Log.e("查询配置数据", "request failed", throwable));
    }

    /**
     * Unlike the other three, this request is keyed by ItemBoardDetailsActivity.projectCode, read
     * when createView runs. The projectCode field is still empty at that point because onResume
     * has not run yet.
     */
    private void selectDefine3() {
        APIService api =
                new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", ItemBoardDetailsActivity.projectCode);
        api.checkSelectCheckName(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置数据", "str-->" + str);
                        DefineListBean deviceListDTO = new Gson().fromJson(str, DefineListBean.class);
                        list3 = deviceListDTO.defineList;
                        DefineListBean.DefineListDTO defineListDTO = new DefineListBean.DefineListDTO();
                        defineListDTO.setDefineName("全部");
                        defineListDTO.setDefineCode("");
                        list3.add(0, defineListDTO);
                        filterListOneAdapter3.setData(list3);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> Log.e("查询配置数据", "request failed", throwable));
    }

    /**
     * Same as selectDefine1 for the options filling list4, which showRecommendPopup4 uses for
     * rectificationType.
     */
    private void selectDefine4() {
        APIService api =
                new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970040");
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置数据", "str-->" + str);
                        DefineListBean deviceListDTO = new Gson().fromJson(str, DefineListBean.class);
                        list4 = deviceListDTO.defineList;
                        DefineListBean.DefineListDTO defineListDTO = new DefineListBean.DefineListDTO();
                        defineListDTO.setDefineName("全部");
                        defineListDTO.setDefineCode("");
                        list4.add(0, defineListDTO);
                        filterListOneAdapter4.setData(list4);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> Log.e("查询配置数据", "request failed", throwable));
    }

    /**
     * Sends every filter code, the date range and the paging values in one encoded request. Empty
     * strings go along unchanged for filters that are not set.
     */
    private void getData() {
        showProgress();
        APIService api =
                new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("userCode", userCode);
        param.put("projectCode", projectCode);
        param.put("checkStatus", checkStatusCode);
        param.put("payStatus", payStatusCode);
        param.put("rectificationType", rectificationTypeCode);
        param.put("procedureType", procedureTypeCode);
        param.put("beginCheckDate", startDates);
        param.put("endCheckDate", endDates);
        // Both numbers go as strings. For example, the second load-more after a refresh sends
        // pageSize "10" and pageNo "3".
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);

        api.selectCheckList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Ends the refresh state and hides the progress shown at the start,
                        // whatever the response code.
                        setCancleState();
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("yanshou==", s);
                        if (rbResponse.code == 1001) {
                            bean = new Gson().fromJson(s, CheckAndAcceptBean.class);
                            // A short page ends load-more. A later page goes after the rows
                            // already shown.
                            setLoadEnable(bean.checkList.size() >= pageSize);
                            // Example: page 1 returns 10 rows, so load-more stays on. Page 2
                            // returns 4 rows, the 10 shown rows are put in front, and listData
                            // becomes 14 rows with load-more off.
                            if (pageNo > 1) {
                                bean.checkList.addAll(0, listData);
                            }
                            listData = bean.checkList;
                            // The header is rewritten on every successful page, including pages
                            // reached by load-more.
                            initView();
                            checkAcceptAdapter1.setData(listData);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // Stepping back means the next loadMore asks for the same page again.
                            // If page 3 fails, pageNo goes back to 2, and the next scroll requests
                            // 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network failure shows no message. It keeps listData and steps pageNo
                        // back, like a failed response code.
                        setCancleState();
                        dismiss();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /**
     * Fills the header from the latest bean. A completion rate of 45 shows as "总进度：45%", and the
     * plan dates are formatted with StringUtils.timedate2.
     */
    private void initView() {
        projectNameTv.setText(bean.gProject.getProjectName());
        schedule_tv.setText("总进度：" + bean.getCompletionRate() + "%");
        projectLeaderNameTv.setText(bean.gProject.getProjectManager());
        planStartTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanEndDate()));
    }

    /**
     * Swipe-to-refresh from the base class reloads page 1 with the current filters.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Increments first so getData requests the next page and appends it. A failure in getData
     * steps pageNo back.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    /**
     * Only logs the dates. No filter state changes here.
     */
    @Override
    public void onCalendarListenerResult(String startDate, String endDate) {
        Log.e("tag", "onCalendarListenerResult  startDate=" + startDate);
        Log.e("tag", "onCalendarListenerResult  endDate=" + endDate);
    }


}
