/*
 * Shows the reviews for one model: a score header, a row of tags that can be tapped, and a paged
 * list of reviews. onCreate sets the listeners, reads the model id from the "uid" intent extra,
 * starts getData and creates both adapters. getData sends the model id, page size, page number and
 * chosen tag on an io thread and handles the reply on the main thread. A first-page reply also
 * refreshes the header and tags through initView and replaces the list, while later pages are
 * appended. The field pageNo is shared state: scrolling to the top or tapping a tag resets it to
 * 1, scrolling to the bottom raises it, and empty or failed load-more pages lower it again.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.EvaluateBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.EvaluateAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SearchHotAdapter6;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//评价列表
public class EvaluateActivity extends SwipeRefreshBaseActivity{
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.serve_tv)
    TextView serveTv;
    @Bind(R.id.facility_tv)
    TextView facilityTv;
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;
    @Bind(R.id.ftl_history)
    FlowTagLayout detailsftl;//评论标签
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.evaluate_lv)
    RecyclerView evaluateLv;//评论列表
    private EvaluateAdapter adapter;
    private EvaluateBean bean;
    private String uid;//模型id
    private String tag;//标签键

    /**
     * Holds the tags shown in the flow layout. initView replaces it on every first-page reply, and
     * the tag click listener reads from it by position, so it always matches what the tag adapter
     * displays.
     */
    private List<EvaluateBean.ResultDTO.LableDTO> LableList=new ArrayList<>();
    /**
     * Holds the reviews of the most recently received page only, not every review on screen.
     */
    private List<EvaluateBean.ResultDTO.EvaluateListDTO> list=new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //拉到顶部
                if (scrollY==0){
                    // At the top, the first page is fetched again, which refreshes the header, the
                    // tags and the list.
                    pageNo=1;
                    getData();
                }
                //拉到底部
                int contentHeight = nestedScrollView.getChildAt(0).getMeasuredHeight();
                int svHeight = nestedScrollView.getMeasuredHeight();
                // This is the largest scroll offset possible. For example, with content 2400 px
                // tall in a 1600 px view, dotr is 800, so reaching scrollY 800 requests the next
                // page.
                int dotr = contentHeight-svHeight;
                Log.d("scrollY==",scrollY+"dotr=="+dotr);
                if (scrollY==dotr){
                    pageNo++;
                    getData();
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        uid = getIntent().getStringExtra("uid");
        // The request starts before the adapters exist. Its reply is delivered to the main thread
        // after the call returns, and by then the adapters created below are set.
        getData();
        adapter=new EvaluateAdapter(this,list);
        evaluateLv.setLayoutManager(new LinearLayoutManager(this));
        evaluateLv.setAdapter(adapter);
        //评论标签
        historyAdapter=new SearchHotAdapter6(EvaluateActivity.this,LableList);
        detailsftl.setAdapter(historyAdapter);
        historyAdapter.setOnDeviceItemClickListener(new SearchHotAdapter6.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v,int position) {
                // Choosing a tag restarts paging at 1 for that tag. Until a tag is tapped, tag is
                // null and is sent that way.
                tag=LableList.get(position).tag;
                pageNo=1;
                getData();
            }
        });

    }

    /**
     * Builds the request from uid, pageSize, pageNo and tag, encodes it with AppHelper, and adds
     * the device and user values kept in App. The reply is decrypted with AESUtils before its JSON
     * is parsed into EvaluateBean.
     */
    private void getData() {
        showProgress();
        APIFactory factory = new APIFactory();
        APIService apiService = factory.create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("modelUid", uid);
        param.put("pageSize",pageSize+"");
        param.put("pageNo",pageNo+"");
        param.put("tag",tag);
        apiService.selectEvaluateList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // data is decrypted before code is checked, so the log shows the decrypted
                        // text whatever the result was.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("customerEvaluate-->",s);
                        // Only code 1001 counts as a page result. Any other code gives back a
                        // load-more page and shows the failure toast.
                        if (rbResponse.code== 1001){
                            bean = new Gson().fromJson(s,EvaluateBean.class);
                            if (pageNo==1){
                                initView();
                            }
                            // When evaluateList is null, none of the steps below run and pageNo
                            // keeps its value.
                            if (bean.result.evaluateList!=null){
                                list=bean.result.evaluateList;
                                if (list.size()>0){
                                    if (pageNo==1){
                                        adapter.setData(list);
                                    }else {
                                        adapter.addData(list);
                                    }
                                    // A short page disables loading more. For example, if pageSize
                                    // is 10, a page of 7 reviews means no further pages are
                                    // requested.
                                    if (list.size() < pageSize){
                                        setLoadEnable(false);
                                    }else {
                                        setLoadEnable(true);
                                    }
                                }else {
                                    // Undoes the increment from the bottom scroll, so the next
                                    // scroll asks for the same page again. An empty first page
                                    // clears the list instead.
                                    if (pageNo==1){
                                        adapter.setData(list);
                                    }else {
                                        pageNo--;
                                    }
                                }
                            }
                        }else {
                            if (pageNo>1){
                                pageNo--;
                            }
                            Toast.makeText(EvaluateActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the indicators are cleared and a load-more page is given
                        // back. The lists are left as they were.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo>1){
                            pageNo--;
                        }
                        Toast.makeText(EvaluateActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fills the header from the latest first-page reply, so bean must already hold a parsed
     * result. It is called only when pageNo is 1.
     */
    private void initView() {
        //综合评分
        comprehensiveTv.setText(""+bean.result.getScore().getAllScore());
        // Each sub-score passes through Double.valueOf, so it shows in Double's text form. For
        // example, a score of 4 shows as "4.0", while the overall score above is shown as it
        // arrives.
        Double positionScore=Double.valueOf(bean.result.getScore().getHouseStyle());
        positionTv.setText(""+positionScore);
        Double serveScore=Double.valueOf(bean.result.getScore().getPractical());
        serveTv.setText(""+serveScore);
        Double facilityScore=Double.valueOf(bean.result.getScore().getStyle());
        facilityTv.setText(""+facilityScore);
        Double sanitationScore=Double.valueOf(bean.result.getScore().getPretty());
        sanitationTv.setText(""+sanitationScore);
        //label标签
        LableList = bean.result.getLable();
        historyAdapter.setData(LableList);

        // Shows the total review count from the reply, not the number of reviews loaded so far.
        numberTv.setText(bean.result.getAllEvaluateNum()+"条评论");
    }
    /**
     * Created in onCreate and used by initView, which runs only after a reply arrives, so it is
     * set by the time it is used.
     */
    private SearchHotAdapter6 historyAdapter;

}
