/*
 * Shows the logged-in user's messages as a vertical list and refetches them from the server each
 * time the fragment resumes. createView works out the user code, using an empty string when no
 * local user is stored, and attaches the adapter to the bound list. getData sends that code
 * encoded, subscribes on an IO thread and handles the reply on the main thread: it decrypts the
 * payload, parses it with Gson and passes the message list to the adapter. createView must run
 * before onResume, because getData needs both adapter and userCode.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MessageModel;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.MessagAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description :所有消息
 */
public class AllMegFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.house_collect_recyclerview)
    RecyclerView recyclerView;
    private MessagAdapter adapter;
    private List<MessageModel.ResultDTO.MessageDTOX> list = new ArrayList<>();
    private MessageModel bean;
    private String userCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_collect;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // userCode is set only here, so a login or logout after the view is created is not seen
        // until the view is created again.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The adapter starts out holding the empty list, and later results go in through setData
        // instead of through this reference.
        adapter = new MessagAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only the first, so the list is reloaded each time
        // the user comes back to this screen.
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.selectAllMessage(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is the only code handled as success; any other code shows the
                        // server's msg text as a toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("msgg--", s);
                            bean = new Gson().fromJson(s, MessageModel.class);
                            // This points the field at the parsed list and leaves the adapter's
                            // old list alone.
                            list = bean.result.getMessage();
                            adapter.setData(list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request ends the same way as a reply, calling dismiss and
                        // setCancleState, but shows nothing to the user.
                        dismiss();
                        setCancleState();
                    }
                });
    }

}
