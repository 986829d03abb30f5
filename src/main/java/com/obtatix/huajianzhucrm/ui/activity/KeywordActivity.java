/*
 * Runs a keyword search screen with a text box, a flow of past searches, a flow of popular
 * searches and eight category tag flows. It also shows a result list that takes scrollView's place
 * while the box holds text. onCreate wires each FlowTagLayout to an adapter over a list field,
 * then starts three requests that decrypt the response data and parse it with Gson: getData fills
 * the category lists, querySourceHistorys fills the history list and querySourceHots fills the
 * popular list. A tag tap, the keyboard search action or a result-row tap each open SearchActivity
 * with the chosen text under the "keyStr" extra.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AllListBean;
import com.obtatix.huajianzhucrm.javabean.DatraBean;
import com.obtatix.huajianzhucrm.javabean.DeBean;
import com.obtatix.huajianzhucrm.javabean.HistorySearchDTO;
import com.obtatix.huajianzhucrm.javabean.HomeBean1;
import com.obtatix.huajianzhucrm.javabean.KeyWordBean;
import com.obtatix.huajianzhucrm.javabean.SearchHotEntity;
import com.obtatix.huajianzhucrm.javabean.SelectSearchDeviceBean;
import com.obtatix.huajianzhucrm.listener.OnTagClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SearchHistoryAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SearchHistoryAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.SearchHistoryAdapter2;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeywordActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.input_et)
    EditText inputEt;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;

    /**
     * historyAdapter shows historyList and historyAdapter1 shows hotListData.
     * searchHistoryAdapter2 through searchHistoryAdapter9 show list1 through list8, in that order.
     */
    private SearchHistoryAdapter historyAdapter;
    private SearchHistoryAdapter1 historyAdapter1;
    private SearchHistoryAdapter2 searchHistoryAdapter2;
    private SearchHistoryAdapter2 searchHistoryAdapter3;
    private SearchHistoryAdapter2 searchHistoryAdapter4;
    private SearchHistoryAdapter2 searchHistoryAdapter5;
    private SearchHistoryAdapter2 searchHistoryAdapter6;
    private SearchHistoryAdapter2 searchHistoryAdapter7;
    private SearchHistoryAdapter2 searchHistoryAdapter8;
    private SearchHistoryAdapter2 searchHistoryAdapter9;

    private List<AllListBean.ResultDTO> mDatas;
    private List<HistorySearchDTO> historyList = new ArrayList<>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    private List<HomeBean1.ResultDTO> hotListData = new ArrayList<>();
    private List<DatraBean.DatalistDTO> mList = new ArrayList<>();

    /**
     * Holds the entries of the last "devise" group that getData parsed; each entry carries a type
     * string and its own list of tags.
     */
    private List<SelectSearchDeviceBean.SearchDeviceDTO.DeviseDTO> deviseDTOS = new ArrayList<>();
    /**
     * Each of list1 to list8 backs one category adapter. getData replaces the reference instead of
     * filling the list, and the tag listeners read the field when a tag is tapped. A tap therefore
     * indexes the same list most recently passed to that adapter's setData.
     */
    private List<DeBean> list1 = new ArrayList<>();
    private List<DeBean> list2 = new ArrayList<>();
    private List<DeBean> list3 = new ArrayList<>();
    private List<DeBean> list4 = new ArrayList<>();
    private List<DeBean> list5 = new ArrayList<>();
    private List<DeBean> list6 = new ArrayList<>();
    private List<DeBean> list7 = new ArrayList<>();
    private List<DeBean> list8 = new ArrayList<>();
    private List<KeyWordBean.ResultDTO> listData = new ArrayList<>();


    /**
     * This value is shared: the text watcher overwrites it on every edit, and each tag tap
     * overwrites it with that tag's code. searchData sends whichever value was written last.
     */
    private String searchKey;
    @Bind(R.id.search_listView_key_result)
    ListView mListViewSearchResult;

    @Bind(R.id.jing_qu_open_tv)
    TextView jingOPen;
    @Bind(R.id.feature_ftl_list)
    FlowTagLayout feature_ftl_list;//特色

    @Bind(R.id.xingz_open_tv)
    TextView xingzhengTv;
    @Bind(R.id.style_ftl_list)
    FlowTagLayout style_ftl_list;//风格

    @Bind(R.id.ditie_open_tv)
    TextView ditieTv;
    @Bind(R.id.construction_ftl_list)
    FlowTagLayout construction_ftl_list;

    @Bind(R.id.jichang_open_tv)
    TextView jichangTv;
    @Bind(R.id.architecture_ftl_list)
    FlowTagLayout architecture_ftl_list;//建筑

    @Bind(R.id.gaoxiao_open_tv)
    TextView gaoxiaoTv;
    @Bind(R.id.stylist_ftl_list)
    FlowTagLayout stylist_ftl_list;//设计师

    @Bind(R.id.yiyuan_open_tv)
    TextView yiyuanTv;
    @Bind(R.id.window_ftl_list)
    FlowTagLayout window_ftl_list;//窗

    @Bind(R.id.shangquan_open_tv)
    TextView shangquanTv;
    @Bind(R.id.roof_ftl_list)
    FlowTagLayout roof_ftl_list;//顶

    @Bind(R.id.scroll_view)
    NestedScrollView scrollView;

    @Bind(R.id.building_storey_ftl_list)
    FlowTagLayout building_storey_ftl_list;//楼层

    /**
     * Supplies the layout resource for this screen to the base activity.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listeners below use the @Bind fields straight away, so those fields must already be
        // set when super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Cancel closes this screen without starting a search.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeywordActivity.this.finish();
            }
        });
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        // The listener reads historyList at tap time, not the list passed to the constructor. This
        // matters because querySourceHistorys swaps in a new list object.
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = historyList.get(position).getHistory();
                searchKey = s;
                searchData();
            }
        });


        historyAdapter1 = new SearchHistoryAdapter1(this, hotListData);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(historyAdapter1);
        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // For a popular tag, its solrCode is the value sent as the search key.
                String s = hotListData.get(position).solrCode;
                searchKey = s;
                searchData();
            }
        });

        inputEt.addTextChangedListener(textWatcher);
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Only the keyboard's search action is handled here. It returns true in both of its
            // branches to consume the event, and any other action returns false so the default
            // handling still runs.
            @Override
            public boolean onEditorAction(final TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input that is empty or only whitespace shows a toast and starts nothing.
                    // Otherwise the text is sent untrimmed, so "  hotel " passes this check and is
                    // sent as "  hotel ".
                    if (TextUtils.isEmpty(inputEt.getText().toString().trim())) {
                        ToastUtil.show("请输入内容");
                        return true;
                    } else {
                        String content = inputEt.getText().toString();
                        Intent intent = new Intent(KeywordActivity.this, SearchActivity.class);
                        intent.putExtra("keyStr", content);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });

        mListViewSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position indexes listData, and that entry's code becomes the
                // search key.
                String content = listData.get(position).code;
                Intent intent = new Intent(KeywordActivity.this, SearchActivity.class);
                intent.putExtra("keyStr", content);
                startActivity(intent);
            }
        });
        // The delete icon clears the search history on the server rather than only on screen.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCityOrSearchHistory();
            }
        });
        // The label is the only record of state. "展开" switches the label to "收起" and opens
        // searchHistoryAdapter2 (the feature flow); any other text collapses it.
        // searchHistoryAdapter2 is assigned further down, but the field is read only at click
        // time, after onCreate has finished.
        jingOPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jingOPen.getText().toString().equals("展开")) {
                    jingOPen.setText("收起");
                    searchHistoryAdapter2.setOpen(true);
                } else {
                    jingOPen.setText("展开");
                    searchHistoryAdapter2.setOpen(false);
                }
            }
        });

        // Uses the same label toggle as above, but for searchHistoryAdapter3, which backs
        // style_ftl_list.
        xingzhengTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xingzhengTv.getText().toString().equals("展开")) {
                    xingzhengTv.setText("收起");
                    searchHistoryAdapter3.setOpen(true);
                } else {
                    xingzhengTv.setText("展开");
                    searchHistoryAdapter3.setOpen(false);
                }
            }
        });

        // Each category adapter starts over an empty list; getData later passes the parsed list
        // through setData.
        searchHistoryAdapter2 = new SearchHistoryAdapter2(this, list1);
        feature_ftl_list.setTagCheckedMode(0);
        feature_ftl_list.setAdapter(searchHistoryAdapter2);
        feature_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list1.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });

        searchHistoryAdapter3 = new SearchHistoryAdapter2(this, list2);
        style_ftl_list.setTagCheckedMode(0);
        style_ftl_list.setAdapter(searchHistoryAdapter3);
        style_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list2.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });

        searchHistoryAdapter4 = new SearchHistoryAdapter2(this, list3);
        construction_ftl_list.setTagCheckedMode(0);
        construction_ftl_list.setAdapter(searchHistoryAdapter4);
        construction_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list3.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });

        searchHistoryAdapter5 = new SearchHistoryAdapter2(this, list4);
        architecture_ftl_list.setTagCheckedMode(0);
        architecture_ftl_list.setAdapter(searchHistoryAdapter5);
        architecture_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list4.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });

        searchHistoryAdapter6 = new SearchHistoryAdapter2(this, list5);
        stylist_ftl_list.setTagCheckedMode(0);
        stylist_ftl_list.setAdapter(searchHistoryAdapter6);
        stylist_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list5.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });

        searchHistoryAdapter7 = new SearchHistoryAdapter2(this, list6);
        window_ftl_list.setTagCheckedMode(0);
        window_ftl_list.setAdapter(searchHistoryAdapter7);
        window_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list6.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });


        searchHistoryAdapter8 = new SearchHistoryAdapter2(this, list7);
        roof_ftl_list.setTagCheckedMode(0);
        roof_ftl_list.setAdapter(searchHistoryAdapter8);
        roof_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list7.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });

        searchHistoryAdapter9 = new SearchHistoryAdapter2(this, list8);
        building_storey_ftl_list.setTagCheckedMode(0);
        building_storey_ftl_list.setAdapter(searchHistoryAdapter9);
        building_storey_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String s = list8.get(position).getCode();
                searchKey = s;
                searchData();
            }
        });
        // The requests start only after every adapter and listener exists, because their callbacks
        // call setData on these adapters and change view visibility. getData and
        // querySourceHistorys send the same request and each reads a different group from the
        // reply.
        getData();
        querySourceHistorys();
        querySourceHots();
    }

    /**
     * Opens SearchActivity with the current searchKey. Tag taps set searchKey just before calling
     * this.
     */
    private void searchData() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("keyStr", searchKey);
        startActivity(intent);

    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The whole field is read untrimmed, so a single space counts as non-empty and shows
            // the result list instead of the tag panel.
            searchKey = inputEt.getText().toString();
            if (searchKey.isEmpty()) {
                scrollView.setVisibility(View.VISIBLE);
                mListViewSearchResult.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                mListViewSearchResult.setVisibility(View.VISIBLE);
            }
            // This runs on every text change, including when the field is cleared. It only
            // switches the panels; SearchActivity is started from the search action.
        }
    };

    //获取历史搜索
    private void querySourceHistorys() {
        // Asks the server for the search groups, then keeps only the history group.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("type", "searchKeyword");
        // The request is built and sent on the io scheduler. The result is delivered on the
        // Android main thread, which is what allows the callback to touch views.
        Subscription s = api.selectSearchDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // A code of 1001 counts as success; any other code shows the server's msg as a
                    // toast.
                    if (rbResponse.code == 1001) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取历史所搜" + s1);
                        SelectSearchDeviceBean bean = new Gson().fromJson(s1, SelectSearchDeviceBean.class);
                        // Only groups whose type is "historySearch" are used; if several match,
                        // the last one's list ends up in historyList.
                        for (int j = 0; j < bean.searchDevice.size(); j++) {
                            if ("historySearch".equals(bean.searchDevice.get(j).getType())) {
                                // The field is replaced rather than filled. setData below points
                                // the adapter at the new list, and the tag listener reads the
                                // field at tap time.
                                historyList = bean.searchDevice.get(j).historySearch;
                                // The delete icon shows only while there is history. After a
                                // delete, the reload returns an empty list and hides it again.
                                if (historyList.size() > 0) {
                                    ivDelete.setVisibility(View.VISIBLE);
                                } else {
                                    ivDelete.setVisibility(View.GONE);
                                }
                                historyAdapter.setData(historyList);
                            }
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        // The subscription is handed to the base class's addSubscription.
        addSubscription(s);
    }

    //获取热门搜索
    private void querySourceHots() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // An empty parameter map is still encoded and sent.
        Subscription s = api.selectHotSearch(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取热门所搜" + s1);
                        HomeBean1 homeBean1 = new Gson().fromJson(s1, HomeBean1.class);

                        // An empty result leaves the popular tags already on screen in place
                        // instead of clearing them.
                        if (homeBean1.result.size() > 0) {
                            hotListData = homeBean1.result;
                            historyAdapter1.setData(hotListData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        addSubscription(s);
    }

    private void deleteCityOrSearchHistory() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // The "search" type selects search history for deletion.
        param.put("type", "search");
        Subscription s = api.deleteCityOrSearchHistory(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data is decrypted before the code is checked, and on success it is only
                    // logged.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == 1001) {
                        LogUtils.i("删除历史s搜索" + s1);
                        // On success the history is fetched again rather than cleared locally, so
                        // the flow and the delete icon reflect what the server now holds.
                        querySourceHistorys();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        addSubscription(s);
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("type", "searchKeyword");
        Subscription s = api.selectSearchDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Unlike querySourceHistorys, this decrypts and logs before checking the code.
                    // A code other than 1001 shows no toast here.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("搜索关键字" + s1);
                    if (rbResponse.code == 1001) {
                        SelectSearchDeviceBean bean = new Gson().fromJson(s1, SelectSearchDeviceBean.class);
                        for (int j = 0; j < bean.searchDevice.size(); j++) {
                            // Within a "devise" group, each entry's type string picks one list and
                            // one adapter. For example, an entry with type "44971002" fills list2
                            // and searchHistoryAdapter3, shown in style_ftl_list. Entries with an
                            // unmatched type are skipped, and a category missing from the reply
                            // keeps its empty list.
                            if ("devise".equals(bean.searchDevice.get(j).getType())) {
                                deviseDTOS = bean.searchDevice.get(j).getDevise();
                                for (int i = 0; i < deviseDTOS.size(); i++) {
                                    if ("44970026".equals(deviseDTOS.get(i).type)) {
                                        list1 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter2.setData(list1);
                                    } else if ("44971002".equals(deviseDTOS.get(i).type)) {
                                        list2 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter3.setData(list2);
                                    } else if ("44970003".equals(deviseDTOS.get(i).type)) {
                                        list3 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter4.setData(list3);
                                    } else if ("44970005".equals(deviseDTOS.get(i).type)) {
                                        list4 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter5.setData(list4);
                                    } else if ("44970009".equals(deviseDTOS.get(i).type)) {
                                        list5 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter6.setData(list5);
                                    } else if ("44970010".equals(deviseDTOS.get(i).type)) {
                                        list6 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter7.setData(list6);
                                    } else if ("44970011".equals(deviseDTOS.get(i).type)) {
                                        list7 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter8.setData(list7);
                                    } else if ("44971004".equals(deviseDTOS.get(i).type)) {
                                        list8 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter9.setData(list8);
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> {
                });
        addSubscription(s);
    }
}
