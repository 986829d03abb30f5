/*
 * Binds a list of device entries to cards, each showing the device name, a status label with its
 * colours, the needed count, whether the device is on site, the purchase count, the supplier, the
 * price condition and whether it has arrived. Each status code and empty or null field chooses
 * which texts, buttons and radio choices are visible, and every view is reset on each bind so
 * recycled cards keep no state from an earlier row. Taps on the row's action views go to six
 * listeners, set one by one, that receive the view, the position and the device id, or the work id
 * for the supplier action. The two picture actions skip the listeners and open
 * SeeMorePicAcitivity3 directly with a comma-separated picture list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean2;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;

import java.util.ArrayList;

public class MaterialAndEquipmentAdapter1 extends RecyclerView.Adapter<MaterialAndEquipmentAdapter1.ViewHolder> {

    private Context mContext;
    /**
     * The constructor stores the caller's list itself, while both setData overloads store a clone.
     * So clearData empties the caller's list before any setData call, and only the adapter's copy
     * after one.
     */
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData;
    private int mFindPos = -1;
    /**
     * Set by setData(data, clickPos), setRefreshData and setClickPos, and each of these also
     * forces a full rebind.
     */
    private int mClickPos = -1;
    private String result = "";

    public MaterialAndEquipmentAdapter1(Context mContext, ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    //点击回调
    public interface OnDeviceItemClickListener {
        /**
         * For the supplier action the id is the entry's work id; every other action passes the
         * device id.
         */
        void onClickItem(View view, int position, String id);
    }

    public void setData(ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> data, int clickPos) {
        // ArrayList.clone is shallow: the list is new, but the DeviceDTO objects are shared with
        // the caller.
        this.mData = (ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO>) data.clone();
        this.mClickPos = clickPos;
        notifyDataSetChanged();
    }

    /**
     * Each of these six listeners fires from one view: the unsuffixed one from the status label, 1
     * and 5 from the two radio buttons, 2 from the buy action, 3 from the supplier action and 4
     * from see_tv. Each is called without a null check, so its setter must run before that view
     * can be tapped.
     */
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private OnDeviceItemClickListener onDeviceItemClickListener1;
    private OnDeviceItemClickListener onDeviceItemClickListener2;
    private OnDeviceItemClickListener onDeviceItemClickListener3;
    private OnDeviceItemClickListener onDeviceItemClickListener4;
    private OnDeviceItemClickListener onDeviceItemClickListener5;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setOnDeviceItemClickListener1(OnDeviceItemClickListener onDeviceItemClickListener1) {
        this.onDeviceItemClickListener1 = onDeviceItemClickListener1;
    }

    public void setOnDeviceItemClickListener2(OnDeviceItemClickListener onDeviceItemClickListener2) {
        this.onDeviceItemClickListener2 = onDeviceItemClickListener2;
    }

    public void setOnDeviceItemClickListener3(OnDeviceItemClickListener onDeviceItemClickListener3) {
        this.onDeviceItemClickListener3 = onDeviceItemClickListener3;
    }

    public void setOnDeviceItemClickListener4(OnDeviceItemClickListener onDeviceItemClickListener4) {
        this.onDeviceItemClickListener4 = onDeviceItemClickListener4;
    }

    public void setOnDeviceItemClickListener5(OnDeviceItemClickListener onDeviceItemClickListener5) {
        this.onDeviceItemClickListener5 = onDeviceItemClickListener5;
    }

    /**
     * Does the same as setClickPos.
     */
    public void setRefreshData(int clickPos) {
        this.mClickPos = clickPos;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        // Notifies even when the list is null; getItemCount then reports 0.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_material_equipment1, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String unit = mData.get(position).getUnit();

        holder.tv_name.setText(mData.get(position).getDeviceName());
        // Puts back the background captured when the holder was built, because the first status
        // branch swaps in a drawable resource and a recycled card would keep it. The two labels
        // are also blanked, so a status matching none of the four codes shows empty text.
        ViewCompat.setBackground(holder.status_type_tv, holder.statusBg);
        holder.status_type_tv.setText("");
        holder.settle_bottom_tv.setText("");
        // The constant is the receiver of equals, so a null status skips every branch instead of
        // throwing.
        if ("449700450001".equals(mData.get(position).getStatus())) {
            holder.status_type_tv.setText("确认申请");
            holder.status_type_tv.setEnabled(true);
            holder.status_type_tv.setClickable(true);
            holder.status_type_tv.setBackgroundResource(R.drawable.bg_124cc8_kongxin_6dp);
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));

            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName() + "待确认");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));

        } else if ("449700450002".equals(mData.get(position).getStatus())) {
            holder.status_type_tv.setText("未完成");
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));

            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName() + "协调中");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));

        } else if ("449700450003".equals(mData.get(position).getStatus())) {
            holder.status_type_tv.setText("部分完成");
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));

            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName() + "部分完成");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700450004".equals(mData.get(position).getStatus())) {
            holder.status_type_tv.setText("已完成");
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));

            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName() + "已完成");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.blue));

        }

        // The count and unit are joined as plain text, for example a need of 5 with unit "台" shows
        // "5台".
        holder.needNum_tv.setText(mData.get(position).getNeedNum() + unit);

        // Made visible again on every bind; only the on-site branch below can hide it.
        holder.yes_ly.setVisibility(View.VISIBLE);
        // No on-site answer yet: show the two radio buttons, both unchecked, and hide the on-site
        // text and its view button.
        if (mData.get(position).getIsScene() == null) {
            holder.isScene_to.setVisibility(View.GONE);
            holder.radiogroup.setVisibility(View.VISIBLE);
            holder.isScene_tv.setVisibility(View.GONE);
            holder.radiobtn1.setChecked(false);
            holder.radiobtn2.setChecked(false);

        } else {
            holder.isScene_tv.setVisibility(View.VISIBLE);
            holder.radiogroup.setVisibility(View.GONE);
            if (1 == mData.get(position).getIsScene()) {
                //有设备
                holder.isScene_tv.setText("有设备" + mData.get(position).getSceneNum() + unit);
                holder.isScene_to.setText("查看");
                holder.isScene_to.setVisibility(View.VISIBLE);
                // This hides the row once the on-site count covers the need. For example, on site
                // 3 and need 5 keeps yes_ly visible, while 5 against 5 hides it.
                if (mData.get(position).getSceneNum() >= mData.get(position).getNeedNum()) {
                    holder.yes_ly.setVisibility(View.GONE);
                } else {
                    holder.yes_ly.setVisibility(View.VISIBLE);
                }
            } else {
                // Any on-site value other than 1 shows "无设备" with no picture button.
                holder.isScene_tv.setText("无设备");
                holder.isScene_to.setVisibility(View.GONE);
                holder.isScene_tv.setVisibility(View.VISIBLE);
            }

        }


        // Zero shows an empty amount with the buy action offered. A positive count shows the
        // amount and hides the action, and a negative count shows the amount and still offers the
        // action.
        if (mData.get(position).getBuyNum() == 0) {
            //设置为空
            holder.buyNum_tv.setText("");
            holder.buyNum_to.setVisibility(View.VISIBLE);
        } else {
            holder.buyNum_tv.setText(mData.get(position).getBuyNum() + unit);
            if (mData.get(position).getBuyNum() > 0) {
                holder.buyNum_to.setVisibility(View.GONE);
            } else {
                holder.buyNum_to.setVisibility(View.VISIBLE);
            }
        }


        // An empty or null supplier offers the supplier action; a set supplier shows its name and
        // hides the action.
        if (TextUtils.isEmpty(mData.get(position).getSupplier())) {
            holder.supplier_tv.setText("");
            holder.supplier_to.setVisibility(View.VISIBLE);
        } else {
            holder.supplier_to.setVisibility(View.GONE);
            holder.supplier_tv.setText(mData.get(position).getSupplier());
        }

        if (TextUtils.isEmpty(mData.get(position).getPriceCondition())) {
            holder.priceCondition_tv.setText("");
        } else {
            holder.priceCondition_tv.setText("" + mData.get(position).getPriceCondition());
        }

        // With no arrival value, see_tv is offered and the arrival-picture button is hidden. With
        // a value, "0" shows "否", any other value shows "是", and the picture button is shown.
        if (TextUtils.isEmpty(mData.get(position).getIsArrive())) {
            holder.isArrive_tv.setText("");
            holder.see_tv.setVisibility(View.VISIBLE);
            holder.see_to.setVisibility(View.GONE);
        } else {
            holder.see_tv.setVisibility(View.GONE);
            holder.see_to.setVisibility(View.VISIBLE);
            if ("0".equals(mData.get(position).getIsArrive())) {
                holder.isArrive_tv.setText("否");
            } else {
                holder.isArrive_tv.setText("是");
            }
        }

        // The listeners are attached again on every bind and capture this bind's position, which
        // is used both to read mData and as the position passed to the listener.
        holder.status_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mData.get(position).getId();
                onDeviceItemClickListener.onClickItem(v, position, result);

            }
        });
        holder.radiobtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mData.get(position).getId();
                onDeviceItemClickListener1.onClickItem(v, position, result);
                // The radio buttons are checked by hand after the callback, so exactly one of the
                // pair ends up checked.
                holder.radiobtn2.setChecked(false);
                holder.radiobtn1.setChecked(true);
            }
        });

        holder.radiobtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mData.get(position).getId();
                onDeviceItemClickListener5.onClickItem(v, position, result);
                holder.radiobtn2.setChecked(true);
                holder.radiobtn1.setChecked(false);
            }
        });

        holder.isScene_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                // Stored pictures are separated by '|', and the viewer gets commas instead:
                // "a.jpg|b.jpg" becomes "a.jpg,b.jpg". The clickPosition extra is always 0.
                String picStr = mData.get(position).getScenePic().replaceAll("\\|", ",");
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);

            }
        });
        holder.buyNum_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mData.get(position).getId();
                onDeviceItemClickListener2.onClickItem(v, position, result);


            }
        });
        holder.see_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                String picStr = mData.get(position).getArrivePic().replaceAll("\\|", ",");
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);
            }
        });
        holder.supplier_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other actions, this one passes the entry's work id rather than its
                // id.
                String result = mData.get(position).getWorkId();
                onDeviceItemClickListener3.onClickItem(v, position, result);


            }
        });
        holder.see_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mData.get(position).getId();
                onDeviceItemClickListener4.onClickItem(v, position, result);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be shown before any list is set.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView status_type_tv;//状态标记
        TextView needNum_tv;//需求数量
        TextView isScene_tv;//是否有设备数量
        TextView isScene_to;//现场图片
        TextView see_tv;
        TextView see_to;

        TextView buyNum_tv;//需购入数量
        TextView buyNum_to;
        TextView supplier_tv;
        TextView supplier_to;
        TextView priceCondition_tv;
        TextView isArrive_tv;
        TextView settle_bottom_tv;
        RadioGroup radiogroup;
        RadioButton radiobtn1;
        RadioButton radiobtn2;

        LinearLayout yes_ly;
        Drawable statusBg;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.deviceName_tv);
            status_type_tv = itemView.findViewById(R.id.status_type_tv);
            // Captured before any bind changes the label, so onBindViewHolder can restore the
            // layout's own background.
            statusBg = status_type_tv.getBackground();
            needNum_tv = itemView.findViewById(R.id.needNum_tv);
            isScene_tv = itemView.findViewById(R.id.isScene_tv);
            isScene_to = itemView.findViewById(R.id.isScene_to);
            see_tv = itemView.findViewById(R.id.see_tv);
            see_to = itemView.findViewById(R.id.see_to);
            buyNum_tv = itemView.findViewById(R.id.buyNum_tv);
            buyNum_to = itemView.findViewById(R.id.buyNum_to);
            supplier_tv = itemView.findViewById(R.id.supplier_tv);
            supplier_to = itemView.findViewById(R.id.supplier_to);
            priceCondition_tv = itemView.findViewById(R.id.priceCondition_tv);
            isArrive_tv = itemView.findViewById(R.id.isArrive_tv);
            settle_bottom_tv = itemView.findViewById(R.id.settle_bottom_tv);

            radiogroup = itemView.findViewById(R.id.radiogroup);
            radiobtn1 = itemView.findViewById(R.id.radiobtn1);
            radiobtn2 = itemView.findViewById(R.id.radiobtn2);

            yes_ly = itemView.findViewById(R.id.yes_ly);


        }
    }

    /**
     * Replaces the rows with a shallow copy but leaves mClickPos as it was.
     */
    public void setData(ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> data) {
        this.mData = (ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO>) data.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }
}
