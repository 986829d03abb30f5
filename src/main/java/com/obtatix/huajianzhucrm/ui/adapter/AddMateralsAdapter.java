/*
 * Builds editable material rows over a caller-owned DeviceList list, where tapping a row's name or
 * unit opens a popup filled from the server. Picking a name fills both the name and code views,
 * picking a unit fills the unit view, and the quantity is typed. Each change to those four views
 * is copied back into the row's bean by the holder's text watcher, which finds the bean through
 * the item view's tag. The popups load their lists through setType and selectDefine1, which parse
 * the response on the main thread and push it into whichever popup adapter the fields point to at
 * that moment.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.DeviceList;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectDeviceDefineBean;
import com.obtatix.huajianzhucrm.javabean.SelectNameBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Rows for entering materials. Name, code, quantity and unit are copied from each row's views
 * into its DeviceList by getContentData, on every change and again on save.
 */
public class AddMateralsAdapter extends RecyclerView.Adapter<AddMateralsAdapter.viewHolder> {
    private static viewHolder viewHolder;
    private List<DeviceList> mList;
    private Context mContext;
    private Activity mActivity;
    private HobbiesAdapter12 selectNameAdapter1;
    private SupplierTitleAdapter2 selectNameAdapter2;
    /**
     * Latest name list from setType; name taps index into this field, so it must hold the same
     * list the open popup shows.
     */
    private List<DeviceListDTO> listData1 = new ArrayList();
    /**
     * Latest unit list from selectDefine1; unit taps index into this field.
     */
    private List<DefineListBean.DefineListDTO> listData2 = new ArrayList<>();
    /**
     * The name picker and every row share these two fields. They hold the last tapped choice until
     * OK copies it into a row, so an earlier pick can still be here when OK is pressed.
     */
    private String deliveryStatus, deliveryStatusName;
    /**
     * Shared by every row's unit popup: written when a popup opens and on each tap, read on OK.
     */
    private String unitName;
    private OnItemClickListener mOnItemClickListener;

    public AddMateralsAdapter(Activity mActivity, Context mContext, List<DeviceList> mList) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mList = mList;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("ResourceType") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_materials_layout2, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // The views show this row's own bean. The tag is cleared while they are filled, so the
        // watchers do not copy a recycled holder's old input into it.
        DeviceList bean = mList.get(position);
        holder.itemView.setTag(null);
        holder.type_name_tv.setText(bean.deviceName);
        holder.materials_code.setText(bean.deviceCode);
        holder.unitTv.setText(bean.unit);
        holder.brand_name.setText(bean.needNum);
        holder.itemView.setTag(bean);

        // The first tap builds this row's popup once, swaps in a lighter listener that only
        // reloads and shows it, and then fires that listener through performClick, so later taps
        // reuse the same popup. Each bind installs this builder again, so a rebound row makes a
        // fresh popup on its next tap.
        holder.type_name_tv.setOnClickListener(view -> {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_lv, null, false);

            // Focusable, so the popup takes input while it is open.
            PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


            // Reloads the name list on every open, so the popup shows the latest response rather
            // than the list fetched when it was built; the popup appears at once, before the
            // response arrives.
            holder.type_name_tv.setOnClickListener(view1 -> {
                selectNameAdapter1 = (HobbiesAdapter12) ((RecyclerView) dialogView.findViewById(R.id.data_lv)).getAdapter();
                setType("49982");
                popupWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);
            });

            RecyclerView lv = dialogView.findViewById(R.id.data_lv);
            // The field is replaced each time a popup is built or opened. setType's response fills
            // the adapter of the popup being opened.
            selectNameAdapter1 = new HobbiesAdapter12(mContext, listData1);
            lv.setLayoutManager(new LinearLayoutManager(mContext));
            lv.setAdapter(selectNameAdapter1);


            selectNameAdapter1.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
                @Override
                public void onClickItem(View view, int position, String status, String nameStatus) {

                    // Reads from listData1 rather than the callback's string arguments. Only the
                    // pick is stored here, and the row changes only when OK is pressed.
                    deliveryStatus = listData1.get(position).getCode();
                    deliveryStatusName = listData1.get(position).getName();


                }
            });

            dialogView.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            dialogView.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting both views fires the holder's watcher, which writes the new name and
                    // code into the row's bean.
                    holder.type_name_tv.setText(deliveryStatusName);
                    holder.materials_code.setText(deliveryStatus);
                    popupWindow.dismiss();
                }
            });
            holder.type_name_tv.performClick();

        });


        // 选择计量单位
        holder.unitTv.setOnClickListener(view -> {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_lv, null, false);

            PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


            // Seeds unitName with the unit shown now, so pressing OK without picking keeps this
            // row's unit instead of one left by another row; then it loads the units and shows the
            // popup.
            holder.unitTv.setOnClickListener(view1 -> {
                unitName = holder.unitTv.getText().toString();
                selectNameAdapter2 = (SupplierTitleAdapter2) ((RecyclerView) dialogView.findViewById(R.id.data_lv)).getAdapter();
                selectDefine1();
                popupWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);
            });

            RecyclerView lv = dialogView.findViewById(R.id.data_lv);
            selectNameAdapter2 = new SupplierTitleAdapter2(mContext, listData2);
            lv.setLayoutManager(new LinearLayoutManager(mContext));
            lv.setAdapter(selectNameAdapter2);


            selectNameAdapter2.setOnDeviceItemClickListener(new SupplierTitleAdapter2.OnDeviceItemClickListener() {
                @Override
                public void onClickItem(View view, int position, String status) {
                    // Only records the pick; OK writes it into the view, and the watcher copies it
                    // to the bean.
                    unitName = listData2.get(position).getDefineName();

                }
            });

            dialogView.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            dialogView.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.unitTv.setText(unitName);
                    popupWindow.dismiss();
                }
            });
            holder.unitTv.performClick();

        });

    }


    /**
     * Reads the four views as they stand and writes them into the given bean, which it also
     * returns. The type is always set to the same value that setType requests with. The watcher
     * calls it with the bean tagged on the row, so it must get the bean this holder is showing, or
     * one row's input lands in another row's bean.
     */
    public DeviceList getContentData(viewHolder holder, DeviceList bean) {
        //物料名称
        String materialsName = holder.type_name_tv.getText().toString();
        //需求数量
        String materialsNumber = holder.brand_name.getText().toString();
        //物料单位
        String unit = holder.unitTv.getText().toString();
        //物料编码
        String code = holder.materials_code.getText().toString();

        bean.setDeviceName(materialsName);
        bean.setDeviceCode(code);
        bean.setNeedNum(materialsNumber);
        bean.setUnit(unit);
        bean.setType("49982");

        return bean;

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * item条目的点击事件监听接口
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public class viewHolder extends RecyclerView.ViewHolder {

        public TextView unitTv, materials_code;
        public TextView type_name_tv;
        public EditText brand_name;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            materials_code = itemView.findViewById(R.id.materials_code);
            type_name_tv = itemView.findViewById(R.id.materials_name);
            unitTv = itemView.findViewById(R.id.materials_name2);
            brand_name = itemView.findViewById(R.id.et_input1);

            // Typing and picking copy the row into the bean it shows (the item view's tag), so a
            // rebind puts each row's own input back.
            TextWatcher keep = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (itemView.getTag() != null) {
                        // A change to any one of the four views rewrites all four fields of the
                        // bean, since getContentData reads them all.
                        getContentData(viewHolder.this, (DeviceList) itemView.getTag());
                    }
                }
            };
            type_name_tv.addTextChangedListener(keep);
            materials_code.addTextChangedListener(keep);
            unitTv.addTextChangedListener(keep);
            brand_name.addTextChangedListener(keep);
        }
    }

    /**
     * Replaces the list reference; the full rebind tags each visible row with a bean from the new
     * list, so the watchers stop writing into the old beans.
     */
    public void setData(List<DeviceList> data) {

        mList = data;

        notifyDataSetChanged();
    }


    /**
     * Fetches the material names for the given type and fills the name popup. The request runs on
     * an IO thread, and the result is handled on the main thread, where adapter updates must
     * happen.
     */
    private void setType(String type) {
        HashMap<String, String> paramHashMap = new HashMap<>();
        paramHashMap.put("type", type);
        APIService apiService = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent with the device, version and user
        // values held in App.
        apiService.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(paramHashMap), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType
                        , App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // 1001 is the success code; the data passes through AESUtils.desAESCode
                        // before JSON parsing. Any other code passes the response message to
                        // ToastUtil and leaves both lists as they were.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectDeviceDefineBean selectCameraBean = new Gson().fromJson(s, SelectDeviceDefineBean.class);
                            Log.d("selectDefine--", s);
                            // The field is replaced before the adapter is updated, so a tap's
                            // position indexes the same list the popup now shows.
                            listData1 = selectCameraBean.deviceList;
                            selectNameAdapter1.setData(selectCameraBean.deviceList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; the popup stays open with its earlier list.
                        Log.e("selectDefine--", "selectDeviceDefine failed", throwable);
                    }
                });


    }


    /**
     * Follows the same pattern as setType for the unit list, queried by a fixed parent code; on
     * success it replaces listData2 and then updates the unit adapter.
     */
    private void selectDefine1() {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", "44970048");
        apiService.checkSelectDefine(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == 1001) {
                String str = AESUtils.desAESCode(rbResponse.data);
                Log.d("查询配置数据", "str-->" + str);
                DefineListBean deviceListDTO = new Gson().fromJson(str, DefineListBean.class);
                listData2 = deviceListDTO.defineList;

                selectNameAdapter2.setData(deviceListDTO.defineList);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> Log.e("查询配置数据", "checkSelectDefine failed", throwable));
    }

    /**
     * Shows a dialog form of the name picker over an activity, using SelectNameAdapter1 with the
     * given list. Tapping an item records its define code and name in the shared fields, and OK
     * sets only the name view, leaving the code view as it was.
     */
    private void showDialog(viewHolder holder, Activity context, List<SelectNameBean.DefineListDTO> listData) {
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_bottom_lv, null);
        Dialog builder = new Dialog(context);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.isShowing()) {
            builder.dismiss();
        }

        builder.show();
        builder.getWindow().setContentView(layout);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView lv = layout.findViewById(R.id.data_lv);
        TextView title = layout.findViewById(R.id.title_name_tv);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(context, listData);
        lv.setLayoutManager(new LinearLayoutManager(context));
        lv.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new com.obtatix.huajianzhucrm.listener.OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                deliveryStatus = listData.get(position).getDefineCode();
                deliveryStatusName = listData.get(position).getDefineName();
            }
        });

        builder.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.type_name_tv.setText(deliveryStatusName);
                builder.dismiss();
            }
        });

        // Taps outside the dialog do not close it; only cancel or OK do.
        builder.setCanceledOnTouchOutside(false);
    }




}
