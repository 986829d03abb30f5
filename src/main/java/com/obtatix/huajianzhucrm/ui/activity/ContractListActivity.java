/*
 * Shows a searchable, paged contract list. onCreate sets up the title bar, the RecyclerView with
 * its adapter and a search watcher, then loads the first page. Typing, pull-to-refresh and
 * load-more all call getData and differ only in the searchKey and the inherited pageNo they set
 * first. getData cancels any request still running, sends the user code, search key and paging
 * values, and on the main thread decrypts and parses the reply. Page 1 replaces the adapter's data
 * and later pages are appended.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ContractAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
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

public class ContractListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.et_search)
    EditText et_search;

    ContractAdapter adapter;
    ContractBean bean;
    /**
     * Starts empty, so the first request sends an empty search key.
     */
    private String searchKey = "";
    /**
     * Holds the current request so getData can unsubscribe from it before starting another.
     */
    private Subscription mListSubscription;

    /**
     * Handed to the adapter at construction, but getData reassigns it to each parsed page.
     */
    private List<ContractBean.ResultDTO> list = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_contract_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("收款合同");
        // The title bar's compile_tv view is not used on this screen.
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ContractAdapter(this, list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Adding the watcher does not fire it, so the first load comes only from the getData call
        // below.
        et_search.addTextChangedListener(textWatcher);
        getData();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged (CharSequence charSequence,int i, int i1, int i2){

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable){
            // Every edit, including clearing the field, restarts from page 1 with the whole text.
            // Each keystroke sends a request, and getData cancels the previous one.
            String content = et_search.getText().toString();
            searchKey = content;
            pageNo = 1;
            Log.d("input--", searchKey);
            getData();
        }
    };


    private void getData() {


        HashMap<String, String> param = new HashMap<>();
        // A stored local user is required here, since its user code is read without a check.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("searchKey",searchKey);
        // Paging values are sent as strings, e.g. pageNo 2 becomes "2".
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        // Unsubscribing stops the older callbacks, so a slow reply for an earlier search key
        // cannot overwrite newer results.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // they can update the adapter.
        mListSubscription = api.selectContractList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(com.obtatix.huajianzhucrm.javabean.RBResponse rbResponse) {
                        // The loading and refresh states are reset before the code is checked, so
                        // they end on error replies as well as on success.
                        dismiss();
                        setCancleState();
                        list.clear();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectContractList==", s);

                        // Only code 1001 fills the list; any other code shows the server message
                        // as a toast.
                        if (rbResponse.code == 1001) {
                            ContractBean bean = new Gson().fromJson(s, ContractBean.class);
                            list = bean.result;
                            // Page 1, after a refresh or a new search, replaces the adapter
                            // contents; later pages are appended.
                            if (pageNo == 1) {
                                adapter.serData(list);
                            } else {
                                adapter.addData(list);
                            }
                            // A short page means there is no more data. With pageSize 20, a page
                            // of 20 keeps load-more on and a page of 13 turns it off.
                            if (bean.result.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the loading and refresh states are reset; no message is
                        // shown.
                        dismiss();
                        setCancleState();
                    }
                });
    }


    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh reloads from page 1 with the current search key.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request, so the reply takes the append branch in getData.
        pageNo++;
        getData();
    }
}
