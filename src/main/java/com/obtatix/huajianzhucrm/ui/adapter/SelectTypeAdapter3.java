/*
 * Lists materials as tappable rows, each showing the material name, its unit and its planned
 * model, using the select_type_item2 layout. A click passes only the row position to the outside
 * listener. No refresh follows, since nothing in a row depends on which one was clicked. setData
 * swaps in a new list and redraws everything.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SelectMaterBean;

import java.util.List;

public class SelectTypeAdapter3 extends RecyclerView.Adapter<SelectTypeAdapter3.viewHolder> {

    private String result = ""; // 选中结果
    private Context context;
    private List<SelectMaterBean.MaterialListDTO> list;

    public SelectTypeAdapter3(Context mContext, List<SelectMaterBean.MaterialListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     **/
    private SelectTypeAdapter3.OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public SelectTypeAdapter3.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates select_type_item2 against the parent without attaching it, so RecyclerView adds
        // the row itself.
        return new SelectTypeAdapter3.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_type_item2, viewGroup, false));
    }


    public interface OnItemClickListener {
        /**
         * Receives the clicked view and the position captured at bind time; the caller reads the
         * material from its own copy of the list at that index.
         */
        void OnItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(SelectTypeAdapter3.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTypeAdapter3.viewHolder holder, int position) {

        // All three texts are set on every bind, so a recycled holder shows only the current
        // material.
        SelectMaterBean.MaterialListDTO listDTO = list.get(position);
        holder.typeName.setText(listDTO.getMaterial());
        holder.contentTv.setText("单位：" + listDTO.getUnit());
        holder.contentTv1.setText("规划型号：" + listDTO.getModel());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // setOnItemClickListener must be called before the first click, because the
                // listener is called without a null check.
                onItemClickListener.OnItemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setData(List<SelectMaterBean.MaterialListDTO> data) {
        // Keeps the given list by reference, then refreshes all rows, since the old and new lists
        // share no positions.
        list = data;
        notifyDataSetChanged();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        TextView typeName, contentTv, contentTv1;

        /**
         * Looks up the three text views once per holder, so binding only writes text.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);

            typeName = itemView.findViewById(R.id.type_name_tv);
            contentTv = itemView.findViewById(R.id.item_type_tv);
            contentTv1 = itemView.findViewById(R.id.item_type_tv1);

        }
    }
}
