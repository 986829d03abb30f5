/*
 * Shows ParentBean.ListDTO names as multi-select chips in two groups that never mix. The two
 * special names tested in the click handler go into listName1 and all other names into listName,
 * and adding to one group clears the other. After each tap the selection is joined with commas
 * into name, sent to the OnDeviceItemClickListener, and every row is redrawn. Positions 0 and 1
 * are highlighted by listName1 membership or a match with their special name; later positions by
 * listName membership or an exact match of name.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ParentBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaAdapter1 extends RecyclerView.Adapter<ChooseAreaAdapter1.ViewHolder> {
    private ArrayList<ParentBean.ListDTO> mData;

    private int mFindPos = -1;
    private Context mContext;
    private int mClickPos = -1;
    private String name = "";
    /**
     * Selected regular names in tap order, which sets their order in name.
     */
    private List<String> listName = new ArrayList<>();

    /**
     * Selected special names; it may hold both at once and is non-empty only while listName is
     * empty.
     */
    private List<String> listName1 = new ArrayList<>();

    public ChooseAreaAdapter1(Context context, ArrayList<ParentBean.ListDTO> data) {
        mContext = context;
        mData = data;
    }

    /**
     * The copy is shallow and the selection lists are left alone, so selected names stay
     * highlighted where the new data holds them.
     */
    public void setData(ArrayList<ParentBean.ListDTO> data, int clickPos) {
        mData = (ArrayList<ParentBean.ListDTO>) data.clone();
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    public void setRefreshData(int clickPos) {
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    /**
     * Clears both selections but keeps the rows. name is reset to "" as well.
     */
    public void clearData() {
        name = "";
        if(listName1 != null){
            listName1.clear();
        }
        if(listName != null){
            listName.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gridview_cyb_change_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_name.setText(mData.get(position).getName());
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with listName [A], tapping B gives [A, B]. Tapping a special name then
                // empties listName and gives listName1 [it]. Tapping the other special name adds
                // it too, so listName1 holds both. Tapping a selected name removes it from its
                // list.
                if (listName1.contains(mData.get(position).getName())) {
                    listName1.remove(mData.get(position).getName());
                }else {
                    if("北京全域".equals(mData.get(position).getName()) || "北京周边".equals(mData.get(position).getName())){
                        listName1.add(mData.get(position).getName());
                        listName.clear();
                    }else {
                        if(listName.contains(mData.get(position).getName())){
                            listName.remove(mData.get(position).getName());
                        }else{
                            // Clearing the special group here and the regular group above keeps
                            // the two lists from both being non-empty.
                            listName1.clear();
                            listName.add(mData.get(position).getName());
                        }
                    }
                }
                name = "";
                // Since at most one list is non-empty, only that one contributes to name.
                if (listName.size() > 0) {
                    for (String value : listName) {
                        name = name + value + ",";
                    }
                }else{
                    for (String value : listName1) {
                        name = name + value + ",";
                    }
                }
                // Drops the trailing comma: "A,B," becomes "A,B". An empty selection leaves name
                // empty, while a single empty name would leave ",".
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                onDeviceItemClickListener.onClickItem(v,position,name);
                notifyDataSetChanged();
            }
        });

        if (position == 0) {
            // The exact match on name only helps when this special name is the whole selection;
            // membership in listName1 also covers both special names being selected.
            if (name.equals("北京全域") || listName1.contains(mData.get(position).getName())) {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_name.setBackgroundResource(R.drawable.bg_124cc8_shixin_6dp);
            } else {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.tv_name.setBackgroundResource(R.drawable.bg_f6f8fb_6dp);
            }
        } else if (1 == position){
            if (name.equals("北京周边") || listName1.contains(mData.get(position).getName())) {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_name.setBackgroundResource(R.drawable.bg_124cc8_shixin_6dp);
            } else {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.tv_name.setBackgroundResource(R.drawable.bg_f6f8fb_6dp);
            }
        }else{
            // From position 2 on, listName1 is not consulted, so a special name placed here
            // highlights only when name equals it exactly.
            if (name.equals(mData.get(position).getName()) || listName.contains(mData.get(position).getName())) {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_name.setBackgroundResource(R.drawable.bg_124cc8_shixin_6dp);
            } else {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.tv_name.setBackgroundResource(R.drawable.bg_f6f8fb_6dp);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ?0: mData.size();
    }

    public void setData(ArrayList<ParentBean.ListDTO> data) {
        mData = (ArrayList<ParentBean.ListDTO>) data.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_gridview_cyb_change_city_tv);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result);
    }
}
