/*
 * Shows a list of device or material records as rows, each with a name, status label, needed and
 * on-site quantities, purchase quantity, supplier, price condition and arrival state. The list
 * comes in through the constructor, which keeps the caller's list itself, or through either
 * setData, which keeps a shallow copy; every change then redraws all rows. Binding picks which
 * text, link or radio group each row shows from the record's fields. Taps go to the host through
 * six listener slots, each with its own setter, passing the position and usually the record id.
 * The two picture links instead open SeeMorePicAcitivity3 with the record's picture list.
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

public class MaterialAndEquipmentAdapter extends RecyclerView.Adapter<MaterialAndEquipmentAdapter.ViewHolder> {
    private int mFindPos = -1;
    private int mClickPos = -1;
    private String result="";
    private Context mContext;
    /**
     * Rows read this list by index in onBindViewHolder, so its size must match the count reported
     * to the RecyclerView between updates.
     */
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData;
    /**
     * Slot routing: the plain slot serves the status label, 1 the first radio button, 2 the
     * purchase link, 3 the supplier link and 4 the arrival text. Slot 5, declared below, serves
     * the second radio button.
     */
    private OnDeviceItemClickListener onDeviceItemClickListener; private OnDeviceItemClickListener onDeviceItemClickListener1; private OnDeviceItemClickListener onDeviceItemClickListener2; private OnDeviceItemClickListener onDeviceItemClickListener3; private OnDeviceItemClickListener onDeviceItemClickListener4;
    private OnDeviceItemClickListener onDeviceItemClickListener5;


    /**
     * ArrayList.clone is shallow. Later adds or removes on the caller's list do not reach the
     * rows, but the record objects themselves are shared.
     */
    public void setData(ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> data, int position) {
        mData = (ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO>) data.clone();
        mClickPos = position;
        notifyDataSetChanged();
    }

    /**
     * 选择项的回调接口
     */
    public interface OnDeviceItemClickListener {
        /**
         * v is the tapped view and position is the adapter position captured when the row was
         * bound. id is the record's id, except for the supplier link, which passes an empty
         * string.
         */
        void onClickItem(View v, int position, String id);
    }
    /**
     * Status-label taps call this slot directly, so set it before rows can be tapped.
     */
    public void setOnDeviceItemClickListener(MaterialAndEquipmentAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * Called when the first radio button is tapped, before the adapter checks that button.
     */
    public void setOnDeviceItemClickListener1(MaterialAndEquipmentAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener1 = onDeviceItemClickListener;
    }
    /**
     * Called by the purchase link, which shows only when the purchase quantity is zero or
     * negative.
     */
    public void setOnDeviceItemClickListener2(MaterialAndEquipmentAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener2 = onDeviceItemClickListener;
    }
    /**
     * Called by the supplier link, which shows only when the supplier is empty or null.
     */
    public void setOnDeviceItemClickListener3(MaterialAndEquipmentAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener3 = onDeviceItemClickListener;
    }
    /**
     * Called by the arrival text, which shows only when the arrival value is empty or null.
     */
    public void setOnDeviceItemClickListener4(MaterialAndEquipmentAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener4 = onDeviceItemClickListener;
    }
    /**
     * Called when the second radio button is tapped, before the adapter checks that button.
     */
    public void setOnDeviceItemClickListener5(MaterialAndEquipmentAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener5 = onDeviceItemClickListener;
    }


    /**
     * Same body as setClickPos: stores the position and redraws every row.
     */
    public void setRefreshData(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    /**
     * When the list came from the constructor, clear empties the caller's own list, since no copy
     * was made there.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Keeps a reference to data rather than a copy. A null list is allowed and yields zero rows
     * until setData is called.
     */
    public MaterialAndEquipmentAdapter(Context context, ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Caches the row's views once, when the holder is created. statusBg keeps the status label's
     * background as inflated from the layout, so a recycled row can get it back.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView needNum_tv,  isScene_tv, isScene_to, see_tv, see_to, buyNum_tv, buyNum_to, supplier_tv, supplier_to, priceCondition_tv, isArrive_tv;
        TextView status_type_tv;
        TextView  settle_bottom_tv;
        RadioGroup radiogroup;
        RadioButton  radiobtn1, radiobtn2;
        LinearLayout yes_ly;
        Drawable statusBg;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.deviceName_tv);
            status_type_tv =itemView.findViewById(R.id.status_type_tv);
            statusBg = status_type_tv.getBackground();
            needNum_tv =itemView.findViewById(R.id.needNum_tv);
            isScene_tv =itemView.findViewById(R.id.isScene_tv);
            isScene_to =itemView.findViewById(R.id.isScene_to);
            see_tv =itemView.findViewById(R.id.see_tv);
            see_to =itemView.findViewById(R.id.see_to);
            buyNum_tv =itemView.findViewById(R.id.buyNum_tv);
            buyNum_to =itemView.findViewById(R.id.buyNum_to);
            supplier_tv =itemView.findViewById(R.id.supplier_tv);
            supplier_to =itemView.findViewById(R.id.supplier_to);
            priceCondition_tv =itemView.findViewById(R.id.priceCondition_tv);
            isArrive_tv =itemView.findViewById(R.id.isArrive_tv);
            settle_bottom_tv=itemView.findViewById(R.id.settle_bottom_tv);
            radiogroup=itemView.findViewById(R.id.radiogroup);

            radiobtn1=itemView.findViewById(R.id.radiobtn1);
            radiobtn2=itemView.findViewById(R.id.radiobtn2);
            yes_ly=itemView.findViewById(R.id.yes_ly);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since the RecyclerView attaches the row itself.
        return new MaterialAndEquipmentAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_material_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(MaterialAndEquipmentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The unit is appended straight after each quantity, for example need 5 and unit "m" give
        // "5m". A null unit is shown as "null".
        String unit = mData.get(position).getUnit();
        holder.tv_name.setText(mData.get(position).getDeviceName());
        // Holders are recycled, so the background and both texts are reset before the status
        // branches. Otherwise a row could keep what a previous record set.
        ViewCompat.setBackground(holder.status_type_tv, holder.statusBg);
        holder.status_type_tv.setText("");
        holder.settle_bottom_tv.setText("");
        // Only these four status codes set the status and bottom texts; any other status leaves
        // both views empty.
        if("449700450001".equals(mData.get(position).getStatus())){
            // Only this branch sets enabled, clickable and the outlined background; the other
            // branches keep the layout's background, set back above.
            holder.status_type_tv.setText("确认申请");
            holder.status_type_tv.setEnabled(true);
            holder.status_type_tv.setClickable(true);
            holder.status_type_tv.setBackgroundResource(R.drawable.bg_124cc8_kongxin_6dp);
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName()+"待确认");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        }else if("449700450002".equals(mData.get(position).getStatus())){
            holder.status_type_tv.setText("未完成");
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName()+"协调中");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        }else if("449700450003".equals(mData.get(position).getStatus())){
            holder.status_type_tv.setText("部分完成");
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName()+"部分完成");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        }else if("449700450004".equals(mData.get(position).getStatus())){
            holder.status_type_tv.setText("已完成");
            holder.status_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            holder.settle_bottom_tv.setText(mData.get(position).getDeviceName()+"已完成");
            holder.settle_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
        // Needed quantity is always shown, whatever the status.
        holder.needNum_tv.setText(mData.get(position).getNeedNum()+unit);

        // Shown by default and hidden only below, when on-site stock covers the need.
        holder.yes_ly.setVisibility(View.VISIBLE);
        // A null isScene shows the radio group with both buttons unchecked, so a recycled row
        // never keeps an earlier choice.
        if(mData.get(position).getIsScene()==null){
            holder.isScene_to.setVisibility(View.GONE);
            holder.radiogroup.setVisibility(View.VISIBLE);
            holder.isScene_tv.setVisibility(View.GONE);
            holder.radiobtn1.setChecked(false);
            holder.radiobtn2.setChecked(false);

        }else{
            holder.isScene_tv.setVisibility(View.VISIBLE);
            holder.radiogroup.setVisibility(View.GONE);

            // getIsScene is unboxed here. Only 1 gives the "有料" line; any other non-null value
            // gives "无料".
            if(1 == mData.get(position).getIsScene()){
                holder.isScene_tv.setText("有料"+ mData.get(position).getSceneNum()+unit);
                holder.isScene_to.setText("查看");
                holder.isScene_to.setVisibility(View.VISIBLE);
                // Example: sceneNum 10 and needNum 8 hide yes_ly; sceneNum 5 and needNum 8 keep it
                // visible.
                if(mData.get(position).getSceneNum()>=mData.get(position).getNeedNum()){
                    holder.yes_ly.setVisibility(View.GONE);
                }else{
                    holder.yes_ly.setVisibility(View.VISIBLE);
                }


            }else{
                holder.isScene_tv.setText("无料");
                holder.isScene_to.setVisibility(View.GONE);
                    holder.isScene_tv.setVisibility(View.VISIBLE);
            }
        }
        // Zero shows an empty quantity and the purchase link. A positive number shows the number
        // and hides the link. A negative number shows both the number and the link.
        if(mData.get(position).getBuyNum()==0){
            holder.buyNum_tv.setText("");
            holder.buyNum_to.setVisibility(View.VISIBLE);

        }else{

            holder.buyNum_tv.setText(mData.get(position).getBuyNum()+unit);
           if(mData.get(position).getBuyNum()>0){
               holder.buyNum_to.setVisibility(View.GONE);
           }else{
               holder.buyNum_to.setVisibility(View.VISIBLE);
           }
        }

        // TextUtils.isEmpty treats null and "" alike, so either one shows the supplier link with a
        // blank supplier text.
        if(TextUtils.isEmpty(mData.get(position).getSupplier())){
            holder.supplier_tv.setText("");
            holder.supplier_to.setVisibility(View.VISIBLE);
        }else{
            holder.supplier_to.setVisibility(View.GONE);
            holder.supplier_tv.setText(mData.get(position).getSupplier());
        }
        if(TextUtils.isEmpty(mData.get(position).getPriceCondition())){
            holder.priceCondition_tv.setText("");
        }else{
            // Prepending "" leaves the string unchanged.
            holder.priceCondition_tv.setText(""+mData.get(position).getPriceCondition());

        }
        // An empty or null arrival value shows see_tv, which fires slot 4. A set value shows the
        // see_to picture link instead, with "0" giving "否" and any other value "是".
        if(TextUtils.isEmpty(mData.get(position).getIsArrive())){
            holder.isArrive_tv.setText("");
            holder.see_tv.setVisibility(View.VISIBLE);
            holder.see_to.setVisibility(View.GONE);
        }else{
            holder.see_tv.setVisibility(View.GONE);
            holder.see_to.setVisibility(View.VISIBLE);
            if("0".equals(mData.get(position).getIsArrive())){
                holder.isArrive_tv.setText("否");
            }else{
                holder.isArrive_tv.setText("是");
            }

        }


        // New handlers are attached on every bind. Each one captures this bind's position and
        // reads the record at that index only when tapped.
        holder.status_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String result = mData.get(position).getId();
                // Only enabled and clickable are set in the first status branch. The handler
                // itself is attached whatever the status.
                onDeviceItemClickListener.onClickItem(view, position,result);


            }
        });
        holder.radiobtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String result = mData.get(position).getId();
                onDeviceItemClickListener1.onClickItem(view, position,result);
                // The buttons are checked by hand after the listener returns, so exactly one
                // button ends up checked.
                holder.radiobtn2.setChecked(false);
                holder.radiobtn1.setChecked(true);


            }
        });
        holder.radiobtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String result = mData.get(position).getId();
                // The second radio button reports through slot 5, not slot 2.
                onDeviceItemClickListener5.onClickItem(view, position,result);
                holder.radiobtn2.setChecked(true);
                holder.radiobtn1.setChecked(false);


            }
        });
        // Shown only when isScene is 1.
        holder.isScene_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                String imgs = mData.get(position).getScenePic();

                // replaceAll takes a regex, in which a bare | means alternation, so it is escaped.
                // For example "a.jpg|b.jpg" becomes "a.jpg,b.jpg".
                imgs = imgs.replaceAll("\\|", ",");
                intent.putExtra("picList", imgs);
                // Sends 0 under clickPosition together with the comma-joined list.
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);

            }
        });
        holder.buyNum_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String result ="";
                // The empty default is overwritten at once with the record id.
                result = mData.get(position).getId();
                onDeviceItemClickListener2.onClickItem(view, position,result);

            }
        });
        // Shown only when the arrival value is set. It opens the arrival pictures the same way
        // isScene_to opens the on-site pictures.
        holder.see_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                String imgs = mData.get(position).getArrivePic();

                imgs = imgs.replaceAll("\\|", ",");
                intent.putExtra("picList", imgs);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);

            }
        });
        holder.supplier_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The supplier link sends an empty id, so a host relying on id here gets "" and
                // must look up the record by position.
                String result ="";
                onDeviceItemClickListener3.onClickItem(view, position,result);


            }
        });

        holder.see_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String result = mData.get(position).getId();
                onDeviceItemClickListener4.onClickItem(view, position,result);


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called with it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Unlike the two-argument overload, this one leaves mClickPos unchanged.
     */
    public void setData(ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> data) {
        mData = (ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO>) data.clone();
        notifyDataSetChanged();
    }

    /**
     * Stores the position and redraws all rows, not just the affected ones.
     */
    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }
}
