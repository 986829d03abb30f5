/*
 * Shows a paged contract list for the stored user, narrowed by a search keyword. createView sets
 * up the list, attaches the text watcher and loads page 1. Each edit of the search box stores the
 * text, resets to page 1 and reloads. requestDataRefresh and loadMore set pageNo before calling
 * getData. getData cancels any pending request before starting a new one, so only the latest
 * query's reply reaches the adapter.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ContractAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TaskFragment extends SwipeRefreshBaseFragment {

    ContractAdapter adapter;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.et_search)
    EditText et_search;
    /**
     * Starts empty, so the first load from createView sends an empty search key.
     */
    private String searchKey = "";
    private int pageSize = 10;
    private int pageNo = 1;
    private List<ContractBean.ResultDTO> list = new ArrayList<>();
    /**
     * Holds the in-flight list request so the next getData can cancel it.
     */
    private Subscription mListSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        adapter = new ContractAdapter(getContext(), list);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        et_search.addTextChangedListener(textWatcher);
        getData();
    }


    /**
     * Only afterTextChanged acts, once per edit. Typing three characters sends three requests; any
     * that are still pending when the next starts are cancelled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = et_search.getText().toString();
            searchKey = content;
            // A new keyword restarts at page 1, so its results replace the list instead of being
            // appended.
            pageNo = 1;
            Log.d("input--", content);
            getData();
        }
    };

    private void getData() {
        final HashMap<String, String> params = new HashMap<>();
        // The user code comes from the locally stored user, not from App.userCode, which is sent
        // separately in the headers.
        params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        params.put("searchKey", searchKey);
        params.put("pageSize", "" + pageSize);
        params.put("pageNo", "" + pageNo);
        final APIService mApi = new APIFactory().create(APIService.class);
        // Unsubscribing drops the older reply, so a slow answer for an earlier keyword cannot
        // overwrite a newer one.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = mApi.selectContractList(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        list.clear();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectContractList==", s);
                        if (rbResponse.code == 1001) {
                            ContractBean bean = new Gson().fromJson(s, ContractBean.class);
                            // Page 1 replaces the adapter's data through serData, and later pages
                            // are appended. With pageSize 10, a reply of 10 keeps load-more on and
                            // a reply of 4 turns it off.
                            list = bean.result;
                            if (pageNo == 1) {
                                adapter.serData(list);
                            } else {
                                adapter.addData(list);
                            }
                            if (bean.result.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            // Any code other than 1001 shows the server's message and leaves the
                            // adapter as it was.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport failure only ends the refresh state, with no message.
                        dismiss();
                        setCancleState();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Resets to page 1 and keeps the current searchKey, so a pull-to-refresh repeats the
        // active search.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request, and the reply for that page is appended.
        pageNo++;
        getData();
    }
}
