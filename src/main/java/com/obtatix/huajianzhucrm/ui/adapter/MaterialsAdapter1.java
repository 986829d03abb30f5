/*
 * Binds an editable list of material rows, each backed by a MaterialsBean1, with a type label, a
 * delete icon and text fields for name, model, quantity and unit. The label comes from the bean's
 * type code "1" to "5" plus the row's index, and only type "5" shows the extra fields layout. Text
 * typed into a row is copied straight into that row's bean: the item view's tag holds the bean,
 * and a watcher on the fields writes to it. Delete taps go to the registered listener with the row
 * position, and addData and removeData change the list and then rebind every row.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MaterialsBean1;

import java.util.ArrayList;
import java.util.List;

public class MaterialsAdapter1 extends RecyclerView.Adapter<MaterialsAdapter1.Viewholder> {
    private Context mContext;
    private List<MaterialsBean1> mList;
    public String brand;
    public String materialsModel;
    public String materialsNumber;
    /**
     * Static, so one list is shared by every instance of this adapter and outlives them.
     * setInitializeData appends to it without clearing, so with 3 rows two calls leave 6 blank
     * beans.
     */
    public  static List<MaterialsBean1> editList = new ArrayList<>();
    public String materialsName;
    public String unitStr;
    private MaterialsBean1 bean;
    public String type;

    /**
     * Adds one bean with every text field set to "" for each current row; mList must be non-null.
     */
    public void setInitializeData() {

        for (int i = 0; i < mList.size(); i++) {
            MaterialsBean1 bean = new MaterialsBean1();
            bean.brand = "";
            bean.materialsName = "";
            bean.materialsModel = "";
            bean.materialsNumber = "";
            bean.unit = "";
            editList.add(bean);

        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void OnItemClickListener(View view, int position);
    }

    public void addData(MaterialsBean1 str, int posi) {
        //在list中添加数据，并通知条目加入一条
        str.setType(str.getBrand() + posi);
        mList.add(posi, str);
        notifyItemInserted(posi);
        // As in removeData, the full refresh rebinds the rows after posi, so their click positions
        // and index-numbered labels follow the new indexes.
        notifyDataSetChanged();

    }

    /**
     * The position must be from 0 to size minus 1, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        //删除数据
        mList.remove(position);
        //通知数据与界面重新绑定
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    public MaterialsAdapter1(Context context, List<MaterialsBean1> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_materials_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        // The views show this row's own bean. The tag is cleared while they are filled, so the
        // watchers do not copy a recycled holder's old input into it.
        MaterialsBean1 bean = mList.get(position);
        holder.itemView.setTag(null);
        holder.materials_name.setText(bean.materialsName);
        holder.materials_model.setText(bean.materialsModel);
        holder.materials_number.setText(bean.materialsNumber);
        holder.unit.setText(bean.unit);
        holder.itemView.setTag(bean);

        // Index 0 shows the bare name and later rows add their index, for example type "2" at
        // position 3 shows "砖3". Only type "5" shows materials_ly.
        if ("1".equals(mList.get(position).getType())) {
            if (position==0){
                holder.type_name_tv.setText("钢筋");
            }else {
                holder.type_name_tv.setText("钢筋" + position);
            }
            holder.materials_ly.setVisibility(View.GONE);

        } else if ("2".equals(mList.get(position).getType())) {
            if (position==0){
                holder.type_name_tv.setText("砖");
            }else {
                holder.type_name_tv.setText("砖" + position);
            }

            holder.materials_ly.setVisibility(View.GONE);
        } else if ("3".equals(mList.get(position).getType())) {
            if (position==0){
                holder.type_name_tv.setText("水泥");
            }else {
                holder.type_name_tv.setText("水泥" + position);
            }

            holder.materials_ly.setVisibility(View.GONE);
        } else if ("4".equals(mList.get(position).getType())) {
            if (position==0){
                holder.type_name_tv.setText("混凝土");
            }else {
                holder.type_name_tv.setText("混凝土" + position);
            }

            holder.materials_ly.setVisibility(View.GONE);

        } else if ("5".equals(mList.get(position).getType())) {
            if (position==0){
                holder.type_name_tv.setText("其他");
            }else {
                holder.type_name_tv.setText("其他" + position);
            }

            holder.materials_ly.setVisibility(View.VISIBLE);

        }


        // Passes the position captured at bind time; setOnItemClickListener must be called before
        // a delete icon can be tapped.
        holder.delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });

        // Overwritten on every bind, so it holds the label of whichever row was bound last.
        type = holder.type_name_tv.getText().toString();

    }

    //把输入框内容填入传入的 MaterialsBean1 并返回
    public MaterialsBean1 getContentData(Viewholder holder,MaterialsBean1 bean){

        String materialsName = holder.materials_name.getText().toString();
        String materialsModel = holder.materials_model.getText().toString();
        String materialsNumber = holder.materials_number.getText().toString();
        String unit = holder.unit.getText().toString();
        bean.setMaterialsName(materialsName);
        bean.setMaterialsModel(materialsModel);
        bean.setMaterialsNumber(materialsNumber);
        bean.setUnit(unit);

        return bean;
    }

    @Override
    public int getItemCount() {
        // mList must be non-null here.
        return mList.size();
    }



    public class Viewholder extends RecyclerView.ViewHolder {

        TextView type_name_tv;
        ImageView delete_img;
        EditText brand_name;
        LinearLayout materials_ly;
        EditText materials_name;
        EditText materials_model;
        EditText materials_number;
        EditText unit;

        public Viewholder( View itemView) {
            super(itemView);

            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            delete_img = itemView.findViewById(R.id.delete_img);
            brand_name = itemView.findViewById(R.id.brand_name);
            materials_ly = itemView.findViewById(R.id.materials_ly);
            materials_name = itemView.findViewById(R.id.materials_name);
            materials_model = itemView.findViewById(R.id.materials_model);
            materials_number = itemView.findViewById(R.id.materials_number);
            unit = itemView.findViewById(R.id.unit);

            // Typing copies the row into the bean it shows (the item view's tag), so the full
            // refresh after a delete puts each row's own input back.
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
                        getContentData(Viewholder.this, (MaterialsBean1) itemView.getTag());
                    }
                }
            };
            // One watcher is shared by all four fields, so a change in any of them rewrites all
            // four bean fields from the current texts.
            materials_name.addTextChangedListener(keep);
            materials_model.addTextChangedListener(keep);
            materials_number.addTextChangedListener(keep);
            unit.addTextChangedListener(keep);

        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself, without copying, so later addData and removeData calls
     * change that list.
     */
    public void setData(List<MaterialsBean1> postList) {
        this.mList = postList;
        notifyDataSetChanged();
    }
}
