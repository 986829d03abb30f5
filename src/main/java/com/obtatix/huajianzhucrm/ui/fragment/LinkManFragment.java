/*
 * Shows a searchable list of contacts fetched from the server, grouped by the adapter's letter
 * keys, above three shortcut rows: the organization screen, a service phone call, and picking a
 * device contact to dial. createView reads the logged-in user's code, wires up the rows and calls
 * getData. After that, each edit of the search box stores the text in searchKey and calls getData
 * again. getData cancels any request still pending, posts userCode and searchKey, decrypts the
 * reply, flattens its nested groups into persons and rebuilds the adapter and the letter-indexer
 * listener. Picking a contact runs through a runtime permission request, the system picker with
 * request code 1, and onActivityResult, which looks up the contact's number and dials it.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obtatix.huajianzhucrm.javabean.GoodMan;
import com.obtatix.huajianzhucrm.javabean.LinkUserListBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.OrganizationActivity;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.permission.PermissionListener;
import com.obtatix.huajianzhucrm.utils.permission.PermissionsUtil;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LinkManFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.contacts_ly)
    LinearLayout contactsLy;
    @Bind(R.id.organization_ly)
    LinearLayout organizationLy;
    @Bind(R.id.service_ly)
    LinearLayout serviceLy;
    @Bind(R.id.lv_content)
    ExpandableListView lv_content;
    @Bind(R.id.bar)
    FancyIndexer mFancyIndexer;
    private List<Model> list;
    /**
     * Holds the number last resolved from the contact picker. It is null when the lookup found
     * nothing.
     */
    private String Phonenumber;
    private String userCode;
    /**
     * Sent as userName in every request. It starts empty and is replaced by the whole search-box
     * text on each edit.
     */
    private String searchKey = "";
    @Bind(R.id.et_search)
    EditText et_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classics_collect;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Without a stored user, userCode falls back to an empty string, so getData can still
        // build its parameter map.
        if (SPUitl.getLocalUser() == null){
            userCode = "";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        organizationLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), OrganizationActivity.class));
            }
        });
        serviceLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone();
            }
        });
        contactsLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestReadContact();
            }
        });
        //去掉分组的指示箭头
        lv_content.setGroupIndicator(null);
        // The first load runs before the watcher is attached. Only edits made later trigger a
        // reload.
        getData();
        et_search.addTextChangedListener(textWatcher);
    }

    /**
     * Reassigned to each group's inner list while a response is parsed, and cleared at the start
     * of getData.
     */
    private List<LinkUserListBean.ListDTOX.ListDTO> listDTO = new ArrayList<>();
    private PingyinAdapter<GoodMan> adapter;
    /**
     * The flattened rows handed to the adapter. The list is emptied at the start of each getData
     * and refilled only when a 1001 response arrives.
     */
    final ArrayList<GoodMan> persons = new ArrayList<>();
    /**
     * Keeps the pending request so that a newer search can cancel it before its result reaches the
     * list.
     */
    private Subscription mListSubscription;

    private void getData() {
        listDTO.clear();
        persons.clear();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("userName", searchKey);//搜索关键词
        APIService api = new APIFactory().create(APIService.class);
        // Cancelling here drops the result of an earlier keystroke. If "a" and then "ab" are typed
        // quickly, only the "ab" reply is applied.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        // The network call runs on the io scheduler, and the callbacks are moved to the main
        // thread because they touch views. The parameters are encoded by AppHelper together with
        // the device and app values held in App.
        mListSubscription = api.linkUserList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss() is called first in both callbacks, so the loading state ends
                        // whatever the response code.
                        dismiss();
                        // The payload is decrypted and logged before the code is checked, so
                        // failing responses are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", s);
                        // Only code 1001 rebuilds the list. Any other code shows the server's msg
                        // instead.
                        if (rbResponse.code == 1001) {
                            LinkUserListBean bean = new Gson().fromJson(s, LinkUserListBean.class);
                            // The reply nests entries inside groups, and they are flattened in
                            // order. Two groups holding 3 and 2 entries give 5 GoodMan rows.
                            for (int i = 0; i < bean.list.size(); i++) {
                                listDTO = bean.list.get(i).getList();
                                for (int j = 0; j < listDTO.size(); j++) {
                                    String userName = listDTO.get(j).getUserName();
                                    String phone = listDTO.get(j).getPhone();
                                    String headPic = listDTO.get(j).getHeadPic();
                                    String duty = listDTO.get(j).getDutiesName();
                                    GoodMan man = new GoodMan(userName);
                                    man.setName(userName);
                                    man.setDutiesName(duty);
                                    man.setHeadPic(headPic);
                                    man.setPhone(phone);
                                    persons.add(man);
                                }
                            }
                            // A new adapter is built over persons on every successful response.
                            // getItemName gives the adapter each row's name.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man) {
                                @Override
                                public String getItemName(GoodMan goodMan) {
                                    return goodMan.getName();
                                }

                                @Override
                                public ViewHolder getViewHolder(GoodMan goodMan) {
                                    // getHolder caches the row's child views and registers the
                                    // holder itself as the row's click listener, so a tap dials
                                    // that row's phone.
                                    class DataViewHolder extends PingyinAdapter<GoodMan>.ViewHolder implements View.OnClickListener{
                                        public ImageView headImg;
                                        public TextView tv_name;
                                        public TextView name;
                                        public TextView dutyName;
                                        public DataViewHolder(GoodMan goodMan) {
                                            super(goodMan);
                                        }

                                        @Override
                                        public ViewHolder getHolder(View view) {
                                            headImg = (ImageView) view.findViewById(R.id.head_img);
                                            tv_name = (TextView) view.findViewById(R.id.tv_name);
                                            name = (TextView) view.findViewById(R.id.name);
                                            dutyName = (TextView) view.findViewById(R.id.tv_duty);
                                            view.setOnClickListener(this);
                                            return this;
                                        }

                                        @Override
                                        public void show() {
                                            // TextUtils.isEmpty treats null as empty, so a missing
                                            // duty hides the view instead of showing blank text.
                                            if (TextUtils.isEmpty(getItem().getDutiesName())){
                                                dutyName.setVisibility(View.GONE);
                                            }else {
                                                dutyName.setVisibility(View.VISIBLE);
                                                dutyName.setText(getItem().getDutiesName());
                                            }
                                            tv_name.setText(getItem().getName());
                                            // With a head picture URL, Glide loads it cropped to a
                                            // circle and shows ic_login while loading and on
                                            // error. Without one, the name view shows initials
                                            // instead.
                                            if (getItem().getHeadPic() != null) {
                                                RequestOptions options = new RequestOptions()
                                                        .placeholder(R.drawable.ic_login)
                                                        .error(R.drawable.ic_login)
                                                        .transform(new GlideCircleTransform(getActivity()));
                                                Glide.with(getContext()).load(getItem().getHeadPic())
                                                        .apply(options)
                                                        .into(headImg);
                                            } else {
                                                // Only the last two characters are shown. For a
                                                // four-character name "ABCD" this gives "CD". Names
                                                // shorter than two characters leave the view's text
                                                // unchanged.
                                                if (!TextUtils.isEmpty(getItem().getName()) && 2 <= getItem().getName().length()) {
                                                    name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onClick(View v) {
                                            // Dials the phone number of the GoodMan bound to this
                                            // holder.
                                            AppHelper.callPhone(getItem().getPhone());
                                        }
                                    }

                                    return new DataViewHolder(goodMan);
                                }

                                @Override
                                public void onItemClick(GoodMan goodMan, View view, int position) {
                                    // Shows the position and the name in a short toast.
                                    Toast.makeText(view.getContext(), position + " " + goodMan.getName(), Toast.LENGTH_SHORT).show();
                                }
                            };

                            adapter.expandGroup();
                            // The listener is registered again on each response so that it reads
                            // the newest adapter. A touched letter is compared case-insensitively
                            // with each group key, and the matching index is selected. With keys
                            // [A, B, C], touching "b" selects group 1. The loop has no break, so
                            // if several keys match, the last one wins.
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String pBladeTitle) {
                                    for (int i = 0, j = adapter.getKeyMapList().getTypes().size(); i < j; i++) {
                                        String string = adapter.getKeyMapList().getTypes().get(i);
                                        if (pBladeTitle.toUpperCase().equals(string.toUpperCase())) {
                                            lv_content.setSelectedGroup(i);
                                        }
                                    }
                                }
                            });
                        } else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading state is dismissed. The list and persons keep
                        // whatever state they had, and no message is shown.
                        dismiss();
                    }
                });
    }

    /**
     * Asks for read and write contact permissions with the tip dialog text above. Once they are
     * granted, the system contact picker opens with request code 1, which onActivityResult
     * handles. An exception from launching the picker is printed, not rethrown.
     */
    private void requestReadContact() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo(
                "注意:",
                "需要获取联系人权限!    权限管理-->读取联系人-->允许",
                "拒绝",
                "打开权限");
        PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                try {
                    // 跳到系统的联系人列表
                    Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent1, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtil.show("用户拒绝了读取通讯录权限");
            }
        }, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, true, tipInfo);
    }

    /**
     * Only request code 1 is handled, and resultCode is not checked. A null intent, as when no
     * contact is returned, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // 拿到phone
                    Phonenumber = getPhoneNumber(data);
                    // getPhoneNumber returns null when the lookup fails or the contact has no
                    // number.
                    AppHelper.callPhone(Phonenumber);
                }
                break;
        }
    }

    /**
     * Runs two queries. The first reads _ID and HAS_PHONE_NUMBER from the picked contact's URI. If
     * that flag is above zero, the second reads the Phone rows for that contact id. Any exception
     * is swallowed and the method returns null.
     */
    private String getPhoneNumber(Intent intent) {
        Cursor cursor = null;
        Cursor phone = null;
        try {
            final String[] PHONE_NUM_ARGS = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
            };
            ContentResolver cr = new ContextWrapper(getContext()).getContentResolver();//通过ContentResolver获取数据
            Uri uri = intent.getData();
            cursor = cr.query(uri, PHONE_NUM_ARGS, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int numindex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                    String id = cursor.getString(numindex);

                    String phoneNumber = null;
                    int phoneindex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                    int phoneNum = cursor.getInt(phoneindex);
                    // HAS_PHONE_NUMBER is 0 when the contact has no numbers. In that case
                    // phoneNumber stays null.
                    if (phoneNum > 0) {
                        // 获得联系人的电话号码的cursor;
                        phone = new ContextWrapper(getContext()).getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                new String[]{id}, null);

                        // Each row overwrites the previous value, so a contact with several
                        // numbers yields the one the cursor returns last.
                        while (phone.moveToNext()) {
                            // data1 is the column that holds the phone number in the Phone data
                            // rows.
                            phoneNumber = phone.getString(phone.getColumnIndex("data1"));
                        }
                    }
                    return phoneNumber;
                }
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            // The finally block also runs after the early return above, so both cursors are closed
            // on every path. The second cursor may never have been opened.
            if (cursor != null) cursor.close();
            if (phone != null) phone.close();
        }
        return null;
    }
    /**
     * Only afterTextChanged does any work. Each edit starts a new request, and mListSubscription
     * cancels the one before it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field rather than using s. Both hold the same text, which becomes
            // the next request's userName.
            String key = et_search.getText().toString();
            searchKey = key;
            Log.d("input--", key);
            getData();
        }
    };
}
