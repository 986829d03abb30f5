/*
 * Lets the user pick one person and returns that person to the calling screen as an activity
 * result. At startup it requests a contact list and shows it in a grouped list with a letter bar
 * that jumps to groups. A second tab requests an organization tree each time it is opened. Both
 * requests decrypt the response, parse it with Gson and build an adapter. A tap on a row in either
 * list copies the name, user code and phone into shared fields, wraps them in a Model under the
 * "respond" extra, sets RESULT_OK and finishes. Network errors from both requests go to one shared
 * handler.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GoodMan;
import com.obtatix.huajianzhucrm.javabean.LinkUserListBean;
import com.obtatix.huajianzhucrm.javabean.OrganizationBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.OrganizationAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

// 人员选择
public class PersonnelSelectionActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.rl_1)
    LinearLayout rl_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.rl_2)
    LinearLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.personnel_rl)
    RelativeLayout personnelRl;
    @Bind(R.id.lv_content)
    ExpandableListView lv_content;
    @Bind(R.id.bar)
    FancyIndexer mFancyIndexer;
    @Bind(R.id.organization_ly)
    LinearLayout organizationLy;
    @Bind(R.id.organization_tv)
    TextView organizationTv;
    @Bind(R.id.expandable_lv)
    ExpandableListView expandableLv;
    /**
     * Code of the locally stored user, or empty when no user is stored; it is the only parameter
     * sent by both requests.
     */
    private String userCode;
    /**
     * Holds the member list of the group currently being read while the contact response is
     * parsed.
     */
    private List<LinkUserListBean.ListDTOX.ListDTO> listDTO = new ArrayList<>();
    private PingyinAdapter<GoodMan> adapter;
    /**
     * getData appends every member of every group to this list and never clears it.
     */
    final ArrayList<GoodMan> persons = new ArrayList<>();
    /**
     * Groups from the latest organization response; child clicks index into it with the clicked
     * group and child positions.
     */
    private List<OrganizationBean.OrganizationalDTO> aList;
    /**
     * Set inside the parsing loop of getOrganizationData, then passed to OrganizationAdapter
     * together with aList.
     */
    private List<OrganizationBean.OrganizationalDTO.ListDTO> bList;
    private Model model;
    private OrganizationAdapter organizationAdapter;
    /**
     * phone, userCode1 and name1 hold the last picked person and stay empty until a row is tapped;
     * every result Model is built from them.
     */
    private String  phone = "";
    private String userCode1 = "";
    private String name1 = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_personnel_selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("人员选择");
        compileTv.setText("确定");
        // The confirm button is hidden, but its handler still returns whatever the selection
        // fields hold, which is empty strings if nothing was picked.
        compileTv.setVisibility(View.GONE);
        // With no stored user, an empty code is sent so the requests still carry the parameter.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonnelSelectionActivity.this.finish();
            }
        });
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same result as a row tap, using the current selection fields.
                model = new Model(name1, userCode1, phone);
                Intent respondIntent = new Intent();
                respondIntent.putExtra("respond", PersonnelSelectionActivity.this.model);
                setResult(RESULT_OK, respondIntent);
                finish();
            }
        });
        // Removes the default group arrow from the contact list; the next line removes dividers
        // from the organization list.
        lv_content.setGroupIndicator(null);
        expandableLv.setDivider(null);
        // First tab: highlights its label and marker, dims the second tab, and shows the contact
        // panel without reloading its data.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                personnelRl.setVisibility(View.VISIBLE);
                organizationLy.setVisibility(View.GONE);
            }
        });
        // Second tab: mirrors the first and shows the organization panel. Each tap requests the
        // organization data again and replaces its adapter.
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                personnelRl.setVisibility(View.GONE);
                organizationLy.setVisibility(View.VISIBLE);
                getOrganizationData();
            }
        });
        // The contact list is requested only once, when the activity is created.
        getData();
        // Looks up the tapped person in aList by group and child position. That list must already
        // be filled, which only a successful organization request does.
        expandableLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                name1 = aList.get(groupPosition).getList().get(childPosition).getUserName();
                userCode1 = aList.get(groupPosition).getList().get(childPosition).getUserCode();
                phone = aList.get(groupPosition).getList().get(childPosition).getPhone();
                model = new Model(name1, userCode1, phone);
                // setIconRes receives the user code here, the same way the contact row handler
                // calls it.
                model.setIconRes(userCode1);
                model.setName(name1);
                model.setPhone(phone);
                Intent respondIntent = new Intent();
                respondIntent.putExtra("respond", PersonnelSelectionActivity.this.model);
                setResult(RESULT_OK, respondIntent);
                finish();
                return false;
            }
        });
    }

    /**
     * Sends the encoded userCode along with device and app fields through linkUserList. The work
     * runs on the io scheduler and results arrive on the main thread, so the callback can update
     * views.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService service = new APIFactory().create(APIService.class);
        service.linkUserList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs before the response code is checked, so it happens for
                        // success and failure codes alike.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", s);
                        // Only code 1001 counts as success; any other code shows the server's msg
                        // in a toast.
                        if (rbResponse.code == 1001) {
                            LinkUserListBean linkUserListBean = new Gson().fromJson(s, LinkUserListBean.class);
                            // Flattens the groups in response order. For example, groups of 3 and
                            // 2 members add 5 GoodMan entries to persons.
                            for (int i = 0; i < linkUserListBean.list.size(); i++) {
                                listDTO.clear();
                                listDTO = linkUserListBean.list.get(i).getList();
                                for (int j = 0; j < listDTO.size(); j++) {
                                    String name = listDTO.get(j).getUserName();
                                    String phone = listDTO.get(j).getPhone();
                                    String headPic = listDTO.get(j).getHeadPic();
                                    String userCode = listDTO.get(j).getUserCode();
                                    GoodMan person = new GoodMan(name);
                                    person.setName(name);
                                    person.setHeadPic(headPic);
                                    person.setPhone(phone);
                                    person.setUserCode(userCode);
                                    persons.add(person);
                                }
                            }
                            // The adapter is built on lv_content over persons; getItemName gives
                            // it each person's name.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man) {

                                @Override
                                public String getItemName(GoodMan person) {
                                    return person.getName();
                                }

                                @Override
                                public void onItemClick(GoodMan person, View v, int position) {

                                }

                                @Override
                                public ViewHolder getViewHolder(GoodMan person) {
                                    return new DataViewHolder(person);
                                }

                                class DataViewHolder extends ViewHolder implements View.OnClickListener {

                                    public DataViewHolder(GoodMan person) {
                                        super(person);
                                    }

                                    public ImageView headImg;
                                    public TextView name, tv_name;

                                    @Override
                                    public ViewHolder getHolder(View v) {
                                        headImg = (ImageView) v.findViewById(R.id.head_img);
                                        tv_name = (TextView) v.findViewById(R.id.tv_name);
                                        name = (TextView) v.findViewById(R.id.name);
                                        v.setOnClickListener(this);
                                        return this;
                                    }

                                    @Override
                                    public void show() {
                                        tv_name.setText(getItem().getName());
                                        // With a head picture, Glide loads it cropped to a circle
                                        // and shows ic_login while loading and on error. Without
                                        // one, the name view shows the last two characters, for
                                        // example "ABC" becomes "BC". Names shorter than two
                                        // characters leave that view's text unchanged.
                                        if (getItem().getHeadPic() != null) {
                                            Glide.with(getContext()).load(getItem().getHeadPic())
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.ic_login)
                                                            .error(R.drawable.ic_login)
                                                            .transform(new GlideCircleTransform(PersonnelSelectionActivity.this)))
                                                    .into(headImg);
                                        } else {
                                            if (!TextUtils.isEmpty(getItem().getName())) {
                                                if (getItem().getName().length() >= 2) {
                                                    name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        // A row tap returns its item through the same result path
                                        // as a child tap in the organization list.
                                        name1 = getItem().getName();
                                        userCode1 = getItem().getUserCode();
                                        phone = getItem().getPhone();
                                        model = new Model(name1, userCode1, phone);
                                        model.setPhone(phone);
                                        model.setName(name1);
                                        model.setIconRes(userCode1);
                                        Intent respondIntent = new Intent();
                                        respondIntent.putExtra("respond", PersonnelSelectionActivity.this.model);
                                        setResult(RESULT_OK, respondIntent);
                                        finish();
                                    }
                                }
                            };
                            adapter.expandGroup();
                            //设置右侧触摸监听
                            mFancyIndexer.setOnTouchLetterChangedListener(
                                    new FancyIndexer.OnTouchLetterChangedListener() {
                                        @Override
                                        public void onTouchLetterChanged(String letter) {
                                            int size = adapter.getKeyMapList().getTypes().size();
                                            for (int i = 0; i < size; i++) {
                                                String type = adapter.getKeyMapList().getTypes().get(i);
                                                if (letter.toUpperCase().equals(type.toUpperCase())) {
                                                    lv_content.setSelectedGroup(i);
                                                }
                                            }
                                        }

                                    }

                            );
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Same request shape as getData, sent to selectOrganizational. The response fills aList and
     * replaces the organization list's adapter.
     */
    private void getOrganizationData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService service = new APIFactory().create(APIService.class);
        service.selectOrganizational(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs before the response code is checked, so it happens for
                        // success and failure codes alike.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("zuzhi==", s);
                        if (rbResponse.code == 1001) {
                            OrganizationBean organizationBean = new Gson().fromJson(s, OrganizationBean.class);
                            aList = organizationBean.organizational;
                            // Once the loop ends, bList refers to the last group's list. If aList
                            // is empty, bList keeps its previous value, which is null on the first
                            // call.
                            for (int i = 0; i < aList.size(); i++) {
                                bList = organizationBean.organizational.get(i).list;
                            }
                            // A new adapter is created on every successful call and replaces the
                            // previous one on expandableLv.
                            organizationAdapter = new OrganizationAdapter(aList, bList, PersonnelSelectionActivity.this);
                            expandableLv.setAdapter(organizationAdapter);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared by both requests: it calls dismiss and logs the throwable. No toast is shown, so a
     * network failure gives the user no message.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            Log.e("personnel==", "request failed", throwable);
        }
    };
}
