/*
 * Shows a paged supplier list filtered by type, attribute, supply method and service area. Four
 * horizontal filter rows are loaded from server lookups on every resume. Tapping an item stores
 * its value in a filter field and reloads page 1. getData sends all filter fields with pageNo and
 * pageSize, decrypts the reply with AESUtils and parses it with Gson. It then either replaces the
 * adapter's data or appends to it. requestDataRefresh and loadMore set pageNo before calling
 * getData, and a failed page request rolls pageNo back.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.ParentBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectDeviceDefineBean;
import com.obtatix.huajianzhucrm.javabean.SupplierListEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.CompileSupplierAcitivty;
import com.obtatix.huajianzhucrm.ui.adapter.ChooseAreaAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.HobbiesAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierTitleAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SupplierFragment extends SwipeRefreshBaseFragment {

    private SupplierAdapter supplierAdapter;
    @Bind(R.id.recycler)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @Bind(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.add_img)
    ImageView addImg;
    /**
     * Handed to the adapter at creation; getData later points it at each received page, while the
     * adapter itself is updated through setData and addData.
     */
    private List<SupplierListEntity.ResultDTO.SupplierListDTO> listData = new ArrayList<>();
    private SupplierTitleAdapter supplierTitleAdapter1;
    private HobbiesAdapter hobbiesAdapter2;
    private HobbiesAdapter hobbiesAdapter3;
    private ChooseAreaAdapter chooseAreaAdapter;

    /**
     * Filter values sent by getData. The area listener and the 全部 entries of the attribute and
     * supply rows put an empty string here.
     */
    private String name = "";
    private String type = "";
    private String attribute = "";
    private String supply = "";//供应方式
    private String serviceArea = "";
    /**
     * One-based page index: reset to 1 by requestDataRefresh, raised by loadMore, lowered again
     * when a page request past the first fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Backing lists for the four filter rows, in the order type, attribute, supply, area. Each
     * lookup replaces its list with the server's and prepends synthetic entries.
     */
    private List<DefineListBean.DefineListDTO> list1 = new ArrayList<>();
    private List<DeviceListDTO> list2 = new ArrayList<>();
    private List<DeviceListDTO> list3 = new ArrayList<>();
    private ArrayList<ParentBean.ListDTO> list4 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier;
    }

    /**
     * Each filter row's listener changes only its own filter value, so the other filters carry
     * over into the reload.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        supplierTitleAdapter1 = new SupplierTitleAdapter(getContext(), list1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setAdapter(supplierTitleAdapter1);
        supplierTitleAdapter1.setOnDeviceItemClickListener(new SupplierTitleAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                type = result;
                requestDataRefresh();
            }
        });

        hobbiesAdapter2 = new HobbiesAdapter(getContext(), list2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // A new attribute has its own supply options, so supply is cleared and the supply
                // row is reloaded for that attribute. That reload is asynchronous, so the list
                // refresh below is sent with supply empty before the new options arrive.
                attribute = result;
                supply = "";
                selectDefine2(result);
                requestDataRefresh();
            }
        });
        hobbiesAdapter3 = new HobbiesAdapter(getContext(), list3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setAdapter(hobbiesAdapter3);

        hobbiesAdapter3.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                supply = result;
                requestDataRefresh();
            }
        });

        chooseAreaAdapter = new ChooseAreaAdapter(getContext(), list4);
        recyclerView4.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView4.setAdapter(chooseAreaAdapter);
        chooseAreaAdapter.setOnDeviceItemClickListener(new ChooseAreaAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Both synthetic labels mean no area filter. For example, tapping 北京全域 sends
                // serviceArea as an empty string, the same as 全部.
                if ("全部".equals(result) || "北京全域".equals(result)) {
                    serviceArea = "";
                } else {
                    serviceArea = result;
                }

                requestDataRefresh();
            }
        });

        supplierAdapter = new SupplierAdapter(getContext(), listData);
        // The scroll listener comes from the base class and leads to loadMore when the list is
        // scrolled further.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(supplierAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CompileSupplierAcitivty.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "4998" lookup below does not replace list3; it only prepends a 全部 entry to it.
        // Clearing list3 first leaves the supply row with that single entry, instead of adding
        // another 全部 on every resume.
        list3.clear();
        type = "";
        selectDefine1();
        selectDefine2("4998");
        // Service areas are looked up under the current App.cityCode.
        selectDefine3(App.cityCode);
        // Runs on every resume, so returning from CompileSupplierAcitivty reloads page 1 with the
        // current filters, the type set back to 全部 as selectDefine1 shows it.
        requestDataRefresh();
    }

    /**
     * 加载类型筛选项
     */
    private void selectDefine1() {
        // Fetches the type options under a fixed parent code. Code 1001 is the only success value
        // checked; any other code shows the server's message, and a transport error shows a
        // generic toast. The response sets type and the highlighted item but does not reload the
        // supplier list.
        APIService mApi = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", "44970041");
        mApi.selectDefine(AppHelper.enCodeParamForRetrofit(map), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        DefineListBean defineListDTO = new Gson().fromJson(str, DefineListBean.class);
                        // list1 becomes the same list object as defineList, so the insert at index
                        // 0 also changes defineList.
                        list1 = defineListDTO.defineList;
                        DefineListBean.DefineListDTO defineListDTO1 = new DefineListBean.DefineListDTO();
                        defineListDTO1.setDefineName("全部");
                        list1.add(0, defineListDTO1);
                        supplierTitleAdapter1.setData(list1);

                        // Because of that shared list, get(0) is the 全部 entry just inserted, not
                        // the first server entry. type takes that entry's define code, which is
                        // never set here.
                        type = defineListDTO.defineList.get(0).getDefineCode();
                        supplierTitleAdapter1.setChoosePosition(type);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败");
                });
    }

    /**
     * 加载属性与供应方式筛选项
     *
     * @param type 为 "4998" 时刷新属性筛选项，否则刷新供应方式筛选项
     */
    private void selectDefine2(String type) {
        // The parameter shadows the type field, so the "4998" check tests the requested code, not
        // the current type filter.
        APIService mApi = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        mApi.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(map), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, SelectDeviceDefineBean.class);
                        // Only the "4998" reply fills the attribute row. Any other code replaces
                        // list3 with the supply options instead.
                        if ("4998".equals(type)) {
                            list2 = deviceListDTO.deviceList;

                            DeviceListDTO deviceListDTO1 = new DeviceListDTO();
                            deviceListDTO1.setCode("");
                            deviceListDTO1.setName("全部");
                            list2.add(0, deviceListDTO1);

                            hobbiesAdapter2.setData(list2);
                        } else {
                            list3 = deviceListDTO.deviceList;
                        }
                        // This runs for both branches. After a "4998" request it prepends 全部 to
                        // the list3 that onResume emptied; after any other code it prepends 全部 to
                        // the freshly received supply list.
                        DeviceListDTO deviceListDTO2 = new DeviceListDTO();
                        deviceListDTO2.setCode("");
                        deviceListDTO2.setName("全部");
                        list3.add(0, deviceListDTO2);
                        hobbiesAdapter3.setData(list3);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败");
                });

    }

    /**
     * 加载服务区域筛选项
     */
    private void selectDefine3(String code) {
        // dismiss and setCancleState run first in both callbacks, so the state begun by
        // showLoading ends on success, server error and transport failure alike.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", code);
        final APIService mApi = new APIFactory().create(APIService.class);
        mApi.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ParentBean bean = new Gson().fromJson(s, ParentBean.class);
                            list4 = bean.list;
                            ParentBean.ListDTO dto = new ParentBean.ListDTO();
                            dto.setName("全部");

                            ParentBean.ListDTO dtoBj = new ParentBean.ListDTO();
                            dtoBj.setName("北京全域");

                            // Final order of the area row: 全部 at index 0, 北京全域 at index 1, then
                            // the server's areas. The area listener treats the first two alike.
                            list4.add(0, dto);
                            list4.add(1, dtoBj);
                            Log.d("conductingList--", s);
                            chooseAreaAdapter.setData(list4);
                        } else {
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


    /**
     * Every filter is always sent, with empty strings for unset ones. Page numbers go out as
     * strings, for example pageNo 3 becomes "3".
     */
    private void getData() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("type", type);
        params.put("attribute", attribute);
        params.put("supply", supply);
        params.put("serviceArea", serviceArea);

        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        final APIService mApi = new APIFactory().create(APIService.class);
        mApi.supplierList(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", s);
                            SupplierListEntity entity = new Gson().fromJson(s, SupplierListEntity.class);
                            // The total count shown comes from the reply, not from the number of
                            // rows loaded.
                            number_tv.setText("" + entity.result.getSupplierNum());
                            // A null supplierList leaves the adapter and the load-more state
                            // unchanged.
                            if (entity.result.supplierList != null) {

                                listData = entity.result.supplierList;
                                if (pageNo == 1) {
                                    supplierAdapter.setData(entity.result.supplierList);
                                } else {
                                    supplierAdapter.addData(entity.result.supplierList);
                                }
                                // Load-more stays on only while full pages arrive. With pageSize
                                // 10, a page of 7 turns it off. A page of exactly 10 leaves it on,
                                // so the next loadMore may return an empty page, which then turns
                                // it off.
                                if (entity.result.supplierList.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // Undoes loadMore's increment, so the next scroll asks for the same
                            // page again. For example, pageNo goes 2 → 3 on loadMore, then back to
                            // 2 on failure; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // A transport failure gets the same rollback, but no toast.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }


    @Override
    public void requestDataRefresh() {
        // Every filter change comes through here, so results always restart at page 1 and replace
        // the list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request; getData's failure paths lower it again.
        pageNo++;
        getData();
    }
}
