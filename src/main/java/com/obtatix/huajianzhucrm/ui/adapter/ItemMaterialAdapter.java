/*
 * Lists a task's material lines in a RecyclerView using the item_material_details layout. Each row
 * shows the name, the needed quantity, the sum of the bought and on-site counts, and whether the
 * line meets its status. Lines whose status matches one code enable a see link that opens
 * SeeMorePicAcitivity3 with the line's scene pictures; other lines grey the link out. Both setData
 * overloads store a shallow copy of the list, while the constructor stores the caller's list
 * itself.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean2;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;

import java.util.ArrayList;

public class ItemMaterialAdapter extends RecyclerView.Adapter<ItemMaterialAdapter.ViewHolder> {
    private Context mContext;
    private  int mFindPos = -1;
    private  int mClickPos = -1;

    private String result = "";

    /**
     * Also records clickPos before redrawing. Because of the clone, later edits to the caller's
     * list do not reach the adapter until setData is called again.
     */
    public void setData(ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> data ,int clickPos) {
        this.mData = (ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO>) data.clone();
        this.mClickPos = clickPos;
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(ItemMaterialAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setRefreshData(int ClickPos) {
        this.mClickPos = ClickPos;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place; when that list came from the constructor, the caller's list
     * is emptied as well.
     */
    public void clearData() {
        if(mData != null){
            mData.clear();
        }
        notifyDataSetChanged();
    }
    public interface OnDeviceItemClickListener {
        public void onClickItem(View v, int clickPos, String path);
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData;

    public ItemMaterialAdapter(Context context, ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public ItemMaterialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemMaterialAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_material_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemMaterialAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_name.setText(mData.get(position).getDeviceName());
        // unit_tv shows the needed number followed by the unit, so 5 and kg give 5kg.
        holder.unit_tv.setText(mData.get(position).getNeedNum() + mData.get(position).getUnit());
        // The second figure adds the bought and on-site counts as integers before appending the
        // unit, so 3 and 2 with kg show 5kg.
        int number = mData.get(position).getBuyNum() + mData.get(position).getSceneNum();
        holder.needNum_tv.setText(number + mData.get(position).getUnit());
        //符合时可查看现场图片，未符合时置灰且不可点击
        if ("449700450004".equals(mData.get(position).getStatus())) {
            holder.is_status_tv.setText("符合");
            holder.is_status_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.see_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.see_tv.setClickable(true);
            holder.see_tv.setEnabled(true);
        } else {
            holder.is_status_tv.setText("未符合");
            holder.is_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_F7B500));
            holder.see_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.see_tv.setClickable(false);
            holder.see_tv.setEnabled(false);
        }

        // A listener is set on every bind, but a disabled view does not deliver clicks, so only
        // matching lines open the picture screen. The position used is the one captured at bind
        // time.
        holder.see_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                // The pipe is escaped because replaceAll takes a regular expression, so
                // a.jpg|b.jpg becomes a.jpg,b.jpg. clickPosition 0 opens the viewer on the first
                // picture.
                String bigPic = mData.get(position).getScenePic().replaceAll("\\|", ",");
                intent.putExtra("picList",bigPic);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }
    public void setData(ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData) {
        this.mData = (ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO>) mData.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name , unit_tv , needNum_tv,  see_tv, is_status_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.deviceName_tv);
            unit_tv = (TextView) itemView.findViewById(R.id.unit_tv);
            needNum_tv = (TextView) itemView.findViewById(R.id.needNum_tv);
            is_status_tv = (TextView) itemView.findViewById(R.id.is_status_tv);
            see_tv = (TextView) itemView.findViewById(R.id.see_tv);
        }
    }
}
