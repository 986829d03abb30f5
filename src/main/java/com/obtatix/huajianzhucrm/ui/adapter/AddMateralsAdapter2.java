/*
 * Shows editable device rows (model name, code, unit, needed quantity) and writes every edit back
 * into the DeviceList bean the row shows, through the holder's text watcher and getContentData.
 * Tapping a row's model or unit text opens a bottom popup whose list is fetched from the server
 * each time it opens, by setType for models and selectDefine1 for units. The popups, their list
 * adapters, the fetched lists and the last picked values live in adapter fields shared by every
 * row, so a pick is only applied to a row when that row's OK button is pressed.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.obtatix.huajianzhucrm.javabean.MaterialsBean1;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddMateralsAdapter2 extends RecyclerView.Adapter<AddMateralsAdapter2.viewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<DeviceList> mList;
    private static viewHolder viewHolder;
    public static List<MaterialsBean1> editList = new ArrayList<>();
    private Activity mActivity;
    private Context mContext;
    private String deliveryStatus;
    private String deliveryStatusName;
    /**
     * Unit picked in any row's unit popup. It is null until the first pick, and TextView shows
     * null as empty text.
     */
    private String unitName;
    /**
     * Latest model list from setType. Item clicks index into this field, so it must be the same
     * list the popup adapter was last given.
     */
    private List<DeviceListDTO> listData1 = new ArrayList<DeviceListDTO>();
    private HobbiesAdapter12 selectNameAdapter;  //设备型号
    private SupplierTitleAdapter2 selectNameAdapter2;  //单位
    /**
     * Latest unit list from selectDefine1, kept in step with selectNameAdapter2's data the same
     * way.
     */
    private List<DefineListBean.DefineListDTO> listData2 = new ArrayList<>();

    /**
     * The list is kept by reference, so the beans that getContentData fills are the caller's own
     * objects.
     */
    public AddMateralsAdapter2(Activity activity, Context mContext, List<DeviceList> mList) {
        this.mActivity = activity;
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_materials_layout3, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AddMateralsAdapter2.viewHolder holder, final int position) {
        // The views show this row's own bean. The tag is cleared while they are filled, so the
        // watchers do not copy a recycled holder's old input into it.
        DeviceList bean = mList.get(position);
        holder.itemView.setTag(null);
        holder.type_name_tv.setText(bean.deviceName);
        holder.materials_code.setText(bean.deviceCode);
        holder.unitTv.setText(bean.unit);
        // The EditText brand_name carries needNum; typing in it later updates that bean through
        // the watcher.
        holder.brand_name.setText(bean.needNum);
        holder.itemView.setTag(bean);

        // The first tap builds the popup, fetches the model list, shows the popup and swaps in the
        // listener below, which reuses the popup on later taps. Every rebind puts this first-tap
        // listener back.
        holder.type_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View roots = LayoutInflater.from(mContext).inflate(
                        R.layout.dialog_bottom_lv, null, false);
                // The last argument makes the popup focusable, so it takes input while it is
                // shown.
                PopupWindow popupWindow = new PopupWindow(roots, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                //设备型号
                holder.type_name_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On repeat taps the field is pointed back at this row's own popup
                        // adapter, so setType fills this popup and not the one another row opened
                        // last.
                        selectNameAdapter = (HobbiesAdapter12) ((RecyclerView) roots.findViewById(R.id.data_lv)).getAdapter();
                        setType("49983");
                        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                });
                // This row builds its popup only on its first tap. The popup is kept inside the
                // replacement listener above until the next rebind.
                RecyclerView rvData = (RecyclerView) roots.findViewById(R.id.data_lv);
                // This field is pointed at the row's adapter before each load, and setType pushes
                // its results into the adapter that was current when the request started.
                selectNameAdapter = new HobbiesAdapter12(mContext, listData1);
                rvData.setLayoutManager(new LinearLayoutManager(mContext));
                rvData.setAdapter(selectNameAdapter);
                selectNameAdapter.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {

                    @Override
                    public void onClickItem(View v, int index, String type, String name) {
                        // Reads listData1 when the click happens. setType sets this field to the
                        // list it passes to the adapter, so the index matches the row the user
                        // tapped.
                        deliveryStatus = listData1.get(index).getCode();
                        deliveryStatusName = listData1.get(index).getName();
                    }
                });
                roots.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // deliveryStatus and deliveryStatusName belong to the whole adapter. Confirming
                // without a pick shows the last model choice made in any row, or null before any
                // pick.
                roots.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.type_name_tv.setText(deliveryStatusName);
                        // Setting both texts fires the watcher, so the bean gets the new name and
                        // code at once.
                        holder.materials_code.setText(deliveryStatus);
                        popupWindow.dismiss();
                    }
                });
                // The request is asynchronous, so the popup is shown at once with its current list
                // and refreshes when the response arrives.
                setType("49983");
                popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        // Same setup as the model picker, fed by selectDefine1.
        holder.unitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View roots = LayoutInflater.from(mContext).inflate(
                        R.layout.dialog_bottom_lv, null, false);
                PopupWindow popupWindow = new PopupWindow(roots, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                //单位
                holder.unitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with the model picker, this points the shared field back at this
                        // row's unit adapter before reloading.
                        selectNameAdapter2 = (SupplierTitleAdapter2) ((RecyclerView) roots.findViewById(R.id.data_lv)).getAdapter();
                        selectDefine1();
                        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                });
                RecyclerView rvData = (RecyclerView) roots.findViewById(R.id.data_lv);
                // Starts with the last unit list loaded by any row.
                selectNameAdapter2 = new SupplierTitleAdapter2(mContext, listData2);
                rvData.setLayoutManager(new LinearLayoutManager(mContext));
                rvData.setAdapter(selectNameAdapter2);
                selectNameAdapter2.setOnDeviceItemClickListener(new SupplierTitleAdapter2.OnDeviceItemClickListener() {

                    @Override
                    public void onClickItem(View v, int index, String type) {
                        // Only the name is kept; the unit's code is not stored.
                        unitName = listData2.get(index).getDefineName();
                    }
                });
                roots.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                roots.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the unit name kept apart from the model picker's choice.
                        holder.unitTv.setText(unitName);
                        popupWindow.dismiss();
                    }
                });
                // selectDefine1 reads selectNameAdapter2 when the response arrives, so the list
                // goes to whichever unit adapter the field points at then.
                selectDefine1();
                popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });

    }

    /**
     * Copies the four views' current text into the given bean, sets its type to the same fixed
     * value setType requests, and returns that bean. For example, typing "5" in the quantity field
     * sets needNum to "5" and copies the other three fields again from their views. An empty view
     * gives "", not null.
     */
    public DeviceList getContentData(AddMateralsAdapter2.viewHolder holder, DeviceList list) {
        String materialsName = holder.type_name_tv.getText().toString();
        String materialsNumber = holder.brand_name.getText().toString();
        String unit = holder.unitTv.getText().toString();
        String code = holder.materials_code.getText().toString();
        list.setDeviceName(materialsName);
        list.setDeviceCode(code);
        list.setNeedNum(materialsNumber);
        list.setUnit(unit);
        list.setType("49983");
        return list;
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView type_name_tv;
        TextView materials_code;
        EditText brand_name;
        TextView unitTv;

        public viewHolder(View itemView) {
            super(itemView);
            materials_code = (TextView) itemView.findViewById(R.id.materials_code);
            type_name_tv = (TextView) itemView.findViewById(R.id.materials_name);
            unitTv=(TextView)itemView.findViewById(R.id.materials_name2);
            brand_name = (EditText) itemView.findViewById(R.id.et_input1);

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
                    // The tag is null during binding and before the first bind, so text set then
                    // is not written into any bean.
                    if (itemView.getTag() != null) {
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
     * Replaces the list reference and redraws every row. Edits already made stay in the old list's
     * beans.
     */
    public void setData(List<DeviceList> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Sends the type as an encoded parameter along with the device and app values held in App. On
     * code 1001 the data is decrypted with AESUtils, parsed as SelectDeviceDefineBean, and its
     * deviceList is stored and shown. Any other code shows the server's message. A failed request
     * is only logged, and the popup keeps its current list.
     */
    private void setType(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> observable = api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        // Captured when the request starts, so a row that changes selectNameAdapter meanwhile does
        // not receive this response.
        final HobbiesAdapter12 target = selectNameAdapter;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            SelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, SelectDeviceDefineBean.class);
                            Log.d("selectDefine--", str);
                            // Set before the adapter so item clicks index into the same list the
                            // popup shows.
                            listData1 = deviceListDTO.deviceList;
                            target.setData(deviceListDTO.deviceList);
                        } else {
                            ToastUtil.show(rbResponse.msg);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("selectDefine--", "request failed", throwable);
                    }
                });
    }
    /**
     * Loads the unit list for a fixed parentCode. Success (code 1001), error and failure are
     * handled as in setType, but the result goes to listData2 and selectNameAdapter2.
     */
    private void selectDefine1() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970048");
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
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
        }, throwable -> Log.e("查询配置数据", "request failed", throwable));
    }

    /**
     * Builds a dialog picker over the given SelectNameBean list. It shares deliveryStatus and
     * deliveryStatusName with the model popup, and on OK writes only the name into the row, not
     * the code.
     */
    private void showDialog(viewHolder holder, Activity context, List<SelectNameBean.DefineListDTO> listData) {
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_bottom_lv, null);
        final android.app.Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//透明背景
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The dialog's window gets its content after show, so dialog.findViewById below finds the
        // layout's buttons.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvData = (RecyclerView) layout.findViewById(R.id.data_lv);
        TextView titleNameTv = (TextView) layout.findViewById(R.id.title_name_tv);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(context, listData);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new com.obtatix.huajianzhucrm.listener.OnItemClickListener() {

            @Override
            public void onClickItem(View v, int index) {
                deliveryStatus = listData.get(index).getDefineCode();
                deliveryStatusName = listData.get(index).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                holder.type_name_tv.setText(deliveryStatusName);

                dialog.dismiss();
            }
        });
        // Touches outside the dialog do not close it; the cancel and OK buttons do.
        dialog.setCanceledOnTouchOutside(false);
    }
}
