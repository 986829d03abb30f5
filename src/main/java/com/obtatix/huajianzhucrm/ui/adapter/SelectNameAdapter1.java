/*
 * Lists define names in a RecyclerView and colours the last tapped one blue. The tapped defineName
 * is kept in resultName. Each tap stores it, passes the position to the OnItemClickListener, and
 * redraws so that onBindViewHolder repaints every row. The listener must be registered before any
 * tap.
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
import com.obtatix.huajianzhucrm.javabean.SelectNameBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class SelectNameAdapter1 extends RecyclerView.Adapter<SelectNameAdapter1.ViewHolder> {

    public int clickPosition = 0;
    private List<SelectNameBean.DefineListDTO> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Matched against defineName text, so rows sharing a name are highlighted together; it is ""
     * until the first tap.
     */
    private String resultName = "";

    public SelectNameAdapter1(Context context, List<SelectNameBean.DefineListDTO> data) {
        mData = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces only the list reference and keeps resultName, so a name present in the new data
     * stays highlighted.
     */
    public void setData(List<SelectNameBean.DefineListDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(mData.get(position).getDefineName());

        // Both colours are applied explicitly because holders are recycled across positions.
        if(resultName.equals(mData.get(position).getDefineName())){
            holder.tvName.setTextColor( mContext.getResources().getColor(R.color.blue));
        }else {
            holder.tvName.setTextColor( mContext.getResources().getColor(R.color.color_191636));
        }

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember the tapped name so it is highlighted
                resultName = mData.get(position).getDefineName();

                // Passes the position captured at bind time and calls the listener without a null
                // check.
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind or click can index into it.
        return mData == null ? 0 : mData.size();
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
