/*
 * Shows a list of define entries, one row per entry showing its defineName, and reports a tap as
 * the row's index. The list comes from the constructor or from setData, onBindViewHolder reads it
 * by position, and the click callback passes the index back so the caller can map it to an entry.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SelectDefineBean;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewhHolder> {

    private Context context;

    private List<SelectDefineBean.DefineListDTO> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Overwritten on every bind, so it holds whichever entry was bound last, not the one on screen
     * or the one tapped.
     */
    private SelectDefineBean.DefineListDTO bean;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EducationAdapter(Context mContext, List<SelectDefineBean.DefineListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public ViewhHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewhHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_education, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewhHolder viewHolder, int i) {
        // Copied into a final local so the click listener can capture it; the index is the one at
        // bind time and is fixed until the row is bound again.
        final int position = i;
        bean = list.get(i);
        viewHolder.Tvname.setText(bean.defineName);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must be called before any row can be tapped, because this
                // call is made without a null check.
                onItemClickListener.OnItemClickListener(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 填充数据
     *
     * @param mList
     */
    public void setData(List<SelectDefineBean.DefineListDTO> mList) {
        // Replaces the list reference rather than copying into it, then redraws every row from the
        // new list.
        this.list = mList;
        notifyDataSetChanged();
    }

    class ViewhHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView Tvname;

        public ViewhHolder(@NonNull View itemView) {
            super(itemView);
            // Fills Tvname from tv_name in the inflated row, so the field is ready before the
            // first onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }
}
