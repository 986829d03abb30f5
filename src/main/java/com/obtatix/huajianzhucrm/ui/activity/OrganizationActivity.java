/*
 * Shows an organization directory as an expandable list of groups and their members, filtered by a
 * name typed into a search box, and dials a member's phone when a child row is tapped. onCreate
 * reads the local user's code, sets up the title bar and listeners, and makes a first request.
 * Every later edit stores the typed text in searchKey and calls getData again. getData cancels any
 * pending request, then on a success code decrypts and parses the reply, builds a new adapter and
 * records its groups in shownList, which the child-click handler reads.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrganizationBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.OrganizationAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrganizationActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.lv)
    ExpandableListView lv;
    @Bind(R.id.et_search)
    EditText et_search;
    /**
     * Sent as the userName filter. It is empty on the first request, and after that holds whatever
     * the search box contained at the last edit.
     */
    private String searchKey = "";
    private List<OrganizationBean.OrganizationalDTO> aList = new ArrayList<>();
    private List<OrganizationBean.OrganizationalDTO.ListDTO> bList = new ArrayList<>();
    /**
     * True while the nameTv toggle has hidden the list; it starts false, matching a visible list.
     */
    private boolean isShow = false;
    /**
     * Stays empty when no local user is stored, and is then sent empty with every request.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_organization;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a missing saved user from failing the lookup in the else branch;
        // the code is left empty instead.
        if (null == SPUitl.getLocalUser()) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        compileTv.setVisibility(View.GONE);
        titleTv.setText("组织架构");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isShow: the first tap hides the list and the second shows it
                // again.
                if (!isShow) {
                    isShow = true;
                    lv.setVisibility(View.GONE);
                } else {
                    isShow = false;
                    lv.setVisibility(View.VISIBLE);
                }
            }
        });
        // This first request runs before the search watcher is attached at the end of onCreate, so
        // it uses the empty searchKey.
        getData();
        lv.setDivider(null);
        lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Group and child positions index straight into the list the shown adapter was
                // built with, so they match its order. Returning false leaves the click to default
                // handling.
                AppHelper.callPhone(shownList.get(groupPosition).getList().get(childPosition).getPhone());
                return false;
            }
        });

        lv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Each group expansion replaces hashSet with a new empty set.
                hashSet = new HashSet<>();
            }
        });
        et_search.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged acts. Every edit, including one that leaves the box empty, reads the
     * whole text and starts a new request, so quick typing issues one request per keystroke.
     * getData cancels each earlier request in turn.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = et_search.getText().toString();
            searchKey = content;
            Log.d("input--", searchKey);
            getData();
        }
    };


    /**
     * Sends the organization query for the current user code and search text, together with the
     * device, version, phone type, request type and user code values taken from App and AppHelper.
     */
    private void getData() {
        // Both lists are replaced by empty ones before the request, so until the response arrives
        // they hold nothing; the shown adapter keeps the lists it was built with.
        aList = new ArrayList<>();
        bList = new ArrayList<>();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("userName", searchKey);
        APIService api = new APIFactory().create(APIService.class);
        // Unsubscribing the previous request keeps an older, slower response from replacing the
        // list built for newer search text.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = api.selectOrganizational(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs first on both the success and the failure path.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("zuzhi==",s);
                        // Only code 1001 counts as success. Any other code shows the server
                        // message as a toast and leaves the current adapter in place.
                        if (rbResponse.code == 1001) {
                            OrganizationBean bean = new Gson().fromJson(s,OrganizationBean.class);
                            aList = bean.organizational;
                            // After the loop, bList holds the member list of the last group; with
                            // three groups it ends as group 2's list. With no groups it stays the
                            // empty list set at the top of getData.
                            for (int i = 0; i < aList.size(); i++) {
                                bList = bean.organizational.get(i).list;
                            }
                            organizationAdapter = new OrganizationAdapter(aList, bList, OrganizationActivity.this);
                            // shownList is set to the same list the adapter received, so
                            // child-click positions index the rows on screen.
                            shownList = aList;
                            lv.setAdapter(organizationAdapter);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // On a failed request, the current adapter and shownList stay as they
                        // were.
                        Log.d("zuzhi==", "request failed", throwable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops a response that arrives after destruction from touching the views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    OrganizationAdapter organizationAdapter;

    private HashSet<String> hashSet;

    /**
     * Holds the most recent request so that getData and onDestroy can cancel it.
     */
    private Subscription subscription;

    /**
     * Groups backing the current adapter. The list is empty until the first successful response
     * and is read by the child-click handler.
     */
    private List<OrganizationBean.OrganizationalDTO> shownList = new ArrayList<>();
}
