/*
 * Lets the user search videos by keyword and type, and shows and clears the search history kept on
 * the server. onCreate sets up a type popup, a history tag layout and the search box, then loads
 * the history. Searching from the keyboard, tapping a history tag or picking a type in the popup
 * each open VideoTopSort with the current datatype and search text. The history list is shared by
 * the adapter, the load in searchData and the clear in deleteVideoHistory, and each network
 * callback runs on the main thread before it changes that list.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.HistorySearchDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ResultEntity;
import com.obtatix.huajianzhucrm.javabean.SearchHistoryEntity;
import com.obtatix.huajianzhucrm.listener.OnTagClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SearchHistoryAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;
import com.obtatix.huajianzhucrm.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoAllSearch extends SwipeRefreshBaseActivity {


    @Bind(R.id.et_search)
    CancelEditTextView mEtSearch;
    @Bind(R.id.iv_delete)
    TextView ivDelete;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    /**
     * Type sent to VideoTopSort. It stays null until a popup option is picked, so a keyboard
     * search or a tag tap before that passes a null datatype extra.
     */
    String datatype;
    private SearchHistoryAdapter historyAdapter;
    private SearchHistoryEntity sHistoryEntity;
    /**
     * Created as an ArrayList, which is what lets the ArrayList casts passed to the adapter
     * succeed.
     */
    private List<HistorySearchDTO> historyList = new ArrayList<>();
    private TextView txtype;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tv_type is looked up by hand rather than bound. It serves both as the popup anchor and
        // as the label that shows the chosen type.
        txtype = (TextView) findViewById(R.id.tv_type);
        txtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });


        // The adapter is built over historyList itself; later loads and clears change that list
        // and then call setData.
        historyAdapter = new SearchHistoryAdapter(this, (ArrayList<HistorySearchDTO>) historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);


        // Only the search IME action is handled; returning false for any other action leaves it to
        // the default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // The search text is trimmed, so an empty box or one holding only spaces sends an
                // empty name.
                String key = mEtSearch.getText().toString().trim();
                Intent intent = new Intent(mContext, VideoTopSort.class);
                intent.putExtra("datatype", datatype);
                intent.putExtra("name", key);
                mContext.startActivity(intent);


                handled = true;
            }
            return handled;
        });
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {


                // The tapped item's text is read by asking the adapter for a new view at that
                // position and taking its tag, which must be a String or the cast fails.
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                // The tag is copied into the search box so the field shows what was searched.
                mEtSearch.setText(tag);
                Intent intent = new Intent(mContext, VideoTopSort.class);
                intent.putExtra("datatype", datatype);
                intent.putExtra("name", tag);
                mContext.startActivity(intent);
            }
        });

        searchData();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.video_all_search;
    }


    /**
     * Builds a 200 by 280 pixel focusable popup with three type buttons and drops it below the
     * anchor, shifted 20 pixels left. Each button sets the anchor label and datatype to the same
     * text, dismisses the popup and at once opens VideoTopSort with the current search text, so
     * picking a type also runs a search.
     */
    private void showPopupWindow(View v) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.video_popuplayout, null, false);
        Button btn_xixi = (Button) contentView
                .findViewById(R.id.btn_xixi);
        Button btn_source = (Button) contentView
                .findViewById(R.id.btn_source);
        Button btn_country = (Button) contentView
                .findViewById(R.id.btn_country);
        final PopupWindow popWindow = new PopupWindow(contentView,200, 280, true);
        popWindow.setAnimationStyle(R.animator.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PoppuWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // PopupWindow背景是透明的
        ColorDrawable dw2 = new ColorDrawable(0);
        popWindow.setBackgroundDrawable(dw2);
        // 让它显示在下方
        popWindow.showAsDropDown(v,-20, 0);


        btn_xixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtype.setText("全部");
                popWindow.dismiss();
                // datatype must be set before the intent is built, because the extra is read from
                // this field.
                datatype = "全部";
                Intent intent = new Intent(mContext, VideoTopSort.class);
                intent.putExtra("datatype", datatype);
                intent.putExtra("name", mEtSearch.getText().toString().trim());
                mContext.startActivity(intent);
            }
        });
        btn_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtype.setText("房源");
                popWindow.dismiss();
                datatype = "房源";
                Intent intent = new Intent(mContext, VideoTopSort.class);
                intent.putExtra("datatype", datatype);
                intent.putExtra("name", mEtSearch.getText().toString().trim());
                mContext.startActivity(intent);
            }
        });

        btn_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtype.setText("村落");
                popWindow.dismiss();
                datatype = "村落";
                Intent intent = new Intent(mContext, VideoTopSort.class);
                intent.putExtra("datatype", datatype);
                intent.putExtra("name", mEtSearch.getText().toString().trim());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page-start call here and the page-end call in onPause use the same page name, which
        // is how the statistics library pairs them into one visit.
        StatService.onPageStart(this, "视频搜索");

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "视频搜索");

    }

    /**
     * Asks the server to clear this user's video history. The request carries an empty parameter
     * map, and the user is identified only by the user-code argument. On code 1001 the local list
     * is emptied and the adapter refreshed; any other code shows the server message and leaves the
     * list as it is.
     */
    private void deleteVideoHistory() {

        showProgress();
        HashMap<String, String> param = new HashMap<>();
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.deleteVideoHistory(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String de = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("删除" + de);
                            ResultEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);

                            LogUtils.i("清空成功!");
                            // historyList is cleared in place and passed again to setData, so the
                            // tags disappear.
                            historyList.clear();
                            historyAdapter.setData((ArrayList<HistorySearchDTO>) historyList);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // On failure the indicators are reset. The history stays shown and a
                        // message appears.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        ToastUtil.show("清空失败");
                    }
                });
        addSubscription(s);

    }


    /**
     * Loads the user's video search history, using a fixed positionCode. The response is
     * decrypted, parsed as JSON into SearchHistoryEntity and appended to historyList. The delete
     * control is shown only when the list then holds at least one entry. A failed request only
     * resets the indicators, so the history stays empty and no message appears.
     */
    private void searchData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("positionCode", "449700280011");
        Subscription s = api.getVideoHistory(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String decryptData = AESUtils.desAESCode(rbResponse.data);


                            sHistoryEntity = new Gson().fromJson(decryptData, SearchHistoryEntity.class);
                            // Entries are appended to whatever the list already holds; the list
                            // starts empty and searchData runs only from onCreate.
                            historyList.addAll(sHistoryEntity.list);
                            // Example: three history entries make the delete control visible; an
                            // empty list hides it.
                            if (historyList.size() > 0) {
                                ivDelete.setVisibility(View.VISIBLE);
                            } else {
                                ivDelete.setVisibility(View.GONE);
                            }
                            historyAdapter.setData((ArrayList<HistorySearchDTO>) historyList);


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
        addSubscription(s);

    }


    /**
     * Receives debounced clicks from the binder: the delete control clears the history on the
     * server and the back view closes the screen. Any other id falls through and does nothing.
     */
    @OnClick({R.id.iv_delete, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:

                deleteVideoHistory();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
