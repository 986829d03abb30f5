/*
 * Lists Model names in a RecyclerView and colours the last tapped one blue. resultName holds the
 * tapped name. Each tap updates it, passes the position to the OnItemClickListener, and redraws
 * all rows so onBindViewHolder recolours them. The listener must be set before any tap.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;

import java.util.List;

public class SelectNameAdapter extends RecyclerView.Adapter<SelectNameAdapter.ViewHolder> {

    public int clickPosition = 0;
    private List<Model> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Compared by name text, so every row carrying the same name turns blue together; it is ""
     * until the first tap.
     */
    private String resultName = "";

    public SelectNameAdapter(Context context, List<Model> data) {
        mData = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(mData.get(position).getName());
        // The colour is set both ways on every bind, because recycled holders would otherwise keep
        // another row's colour.
        if(resultName.equals(mData.get(position).getName())){
            holder.tvName.setTextColor( mContext.getResources().getColor(R.color.blue));
        }else {
            holder.tvName.setTextColor( mContext.getResources().getColor(R.color.color_191636));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember the tapped name so it is highlighted
                resultName = mData.get(position).getName();

                // Uses the position captured when the row was bound; SuppressLint only silences
                // the lint warning about that capture. Throws NullPointerException if no listener
                // is set.
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * resultName is kept across data changes, so a name that still appears in the new list stays
     * blue.
     */
    public void setData(List<Model> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name_tv)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
