/*
 * Shows a paged, searchable list of contracts. Refresh, load-more and each edit of the search box
 * set searchKey and pageNo and then call getData. getData posts the user code, search key, page
 * size and page number to selectContractList and cancels any request still running. On a 1001
 * reply the decrypted result replaces the adapter's rows for page 1 or is appended for later
 * pages, and a short page turns load-more off.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContractListFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.recycler)
    EmptyRecyclerView recycler;
    @Bind(R.id.et_search)
    EditText et_search;

    ContractAdapter adapter;

    /**
     * Starts as an empty string rather than null, so the first request sends an empty search key.
     */
    private String searchKey="";
    /**
     * The number of rows asked for per page, and also the threshold that decides whether another
     * page may exist.
     */
    private int pageSize=10;
    /**
     * Page numbers start at 1. Refresh and each search edit reset it to 1, and loadMore increments
     * it.
     */
    private int pageNo=1;
    private List<ContractBean.ResultDTO>list=new ArrayList<>();
    /**
     * Holds the latest list request so that the next call can cancel it.
     */
    private Subscription mListSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_list;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {

        // The adapter starts out with this fragment's list object; later replies pass rows to it
        // through serData and addData.
        adapter=new ContractAdapter(getContext(),this.list);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        et_search.addTextChangedListener(textWatcher);

        getData();

    }

    private void getData(){
        final HashMap<String,String>param=new HashMap<>();
        param.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());
        param.put("searchKey",searchKey);
        param.put("pageSize",""+pageSize);
        param.put("pageNo",""+pageNo);

        APIService api=new APIFactory().create(APIService.class);
        // Cancelling the previous request lets only the reply to the newest page or search reach
        // the callbacks, so fast typing never shows results for an earlier key.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = api.selectContractList(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // dismiss and setCancleState from the base fragment run on both the
                        // success and the failure path.
                        dismiss();
                        setCancleState();
                        list.clear();

                        String s= AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectContractList==",s);

                        if (rbResponse.code== 1001){
                            ContractBean bean=new Gson().fromJson(s,ContractBean.class);

                            list= bean.result;
                            if (pageNo==1){
                                adapter.serData(list);
                            }else{
                                adapter.addData(list);
                            }

                            // A page shorter than pageSize is taken as the last one. With pageSize
                            // 10, a reply of 7 rows turns load-more off. Exactly 10 rows leaves it
                            // on, and the next loadMore, getting 0 rows, then turns it off.
                            if (bean.result.size()<pageSize){
                                setLoadEnable(false);
                            }else{
                                setLoadEnable(true);
                            }



                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo=1;
        getData();
    }

    @Override
    public void loadMore() {
        // Increments before getData, so from pageNo 1 the request asks for page 2.
        pageNo++;
        getData();
    }

    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit starts again from page 1, so the results replace the shown rows.
            String content=et_search.getText().toString();
            searchKey=content;
            pageNo=1;
            Log.d("input--",content);
            getData();
        }
    };

}
