/*
 * Lets the user pick one project from a paged list and returns its name and code to the caller.
 * onCreate takes the user code from the stored local user, wires the header and starts getData.
 * getData posts the filter and page fields, then decrypts and parses the reply. It replaces
 * lisdata and the adapter's rows for page 1 and extends them for later pages. The base class's
 * refresh and load-more hooks reset or advance pageNo before calling getData again, and a failed
 * later page rolls pageNo back. A row tap only records the selection; the confirm text and the
 * back button return it.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ItemBoardBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SelectTypeAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectTypeActivity1 extends SwipeRefreshBaseActivity{
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.recycler)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    private SelectTypeAdapter1 selectTypeAdapter1;
    /**
     * One-based page index. Page 1 replaces the list; higher pages are appended to it.
     */
    private int pageNo=1;
    private int pageSize=10;
    /**
     * Stays empty when no local user is stored, and is then sent as an empty userCode parameter.
     */
    private String userCode="";
    private String typeName="";
    private String project="";
    /**
     * projectName and projectStatus are sent as filters, but nothing in this class changes them
     * from empty.
     */
    private String projectName="";
    private String projectStatus="";
    private List<ItemBoardBean.ProjectDTO.GProjectListDTO> lisdata=new ArrayList<>();
    private ItemBoardBean bean;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_select_type1;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(SPUitl.getLocalUser()==null){
            userCode="";
        }else{
            userCode=SPUitl.getLocalUser().getUser().getUserCode();
        }
        titleTv.setText("选择项目");
        compileTv.setText("确定");
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setADta();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setADta();
            }
        });
        // getData runs before the adapter is created. This works because its callbacks are
        // delivered on the main thread and so run only after onCreate returns.
        getData();
        recyclerView.addOnScrollListener(onRcvScrollListener);
        selectTypeAdapter1=new SelectTypeAdapter1(this,lisdata);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectTypeAdapter1);
        selectTypeAdapter1.setOnItemClickListener(new SelectTypeAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Reads from lisdata, so positions must line up with the adapter's rows. Both are
                // replaced on page 1 and appended on later pages.
                typeName=lisdata.get(position).getProjectName();
                project=lisdata.get(position).getProjectCode();

            }
        });
    }

    private void getData(){
        HashMap<String,String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("projectName",projectName);
        param.put("projectStatus",projectStatus);
        param.put("pageNo",""+pageNo);
        param.put("pageSize",""+pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.projectList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                // The reply is decrypted and logged before the code is checked, for failure
                // replies as well.
                String s= AESUtils.desAESCode(rbResponse.data);
                Log.d("projectList==",s);
                if(rbResponse.code== 1001){
                    bean=new Gson().fromJson(s,ItemBoardBean.class);
                    // lisdata holds every page loaded so far, and the item-click handler
                    // reads positions from it.
                    List<ItemBoardBean.ProjectDTO.GProjectListDTO> page=bean.project.gProjectList;
                    if (pageNo == 1) {
                        lisdata=new ArrayList<>(page);
                        selectTypeAdapter1.setData(page);
                    } else {
                        lisdata.addAll(page);
                        selectTypeAdapter1.setAllData(page);
                    }
                    // A page shorter than pageSize is taken as the last one. With pageSize 10, a
                    // page of 7 turns loading more off, while a full page of 10 keeps it on.
                    if((page.size()<pageSize)){
                        setLoadEnable(false);
                    }else{
                        setLoadEnable(true);
                    }


                }else {
                    ToastUtil.show(rbResponse.msg);
                    // Undoes the increment made by loadMore, so the next load-more asks for the
                    // same page again. On page 1 there is nothing to undo.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                if (pageNo > 1) {
                    pageNo--;
                }
                Log.e("projectList==", "request failed", throwable);
            }
        });
    }

    /**
     * Returns RESULT_OK with typeName under "respond" and project under "respondCode". Both stay
     * empty if no row was tapped.
     */
    private void setADta(){
        Intent intent=new Intent();
        intent.putExtra("respond",typeName);
        intent.putExtra("respondCode",project);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public void requestDataRefresh() {
        // Resetting to page 1 makes getData replace the list rather than append to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request is sent, and the callbacks decrement it again if
        // the page fails.
        pageNo++;
        getData();
    }
}
