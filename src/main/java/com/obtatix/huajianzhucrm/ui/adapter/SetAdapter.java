/*
 * Shows strings as single-text rows in the item_rv layout, but shows at most the first two entries
 * of the list. setData swaps in a new list and redraws.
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

import java.util.List;

public class SetAdapter extends RecyclerView.Adapter<SetAdapter.setViewHolder> {

    private Context context;
    List<String> featuresList;

    public SetAdapter(Context mContext, List<String> mList) {
        this.context = mContext;
        this.featuresList = mList;
    }


    @NonNull
    @Override
    public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates with the context given to the constructor, not the parent's context.
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull setViewHolder viewHolder, int i) {

        // Only indexes 0 and 1 are ever bound, because of the cap in getItemCount.
        viewHolder.name.setText(featuresList.get(i).toString());
    }

    @Override
    public int getItemCount() {

        // Caps the row count at two. Five entries give 2 rows, one gives 1, and an empty list
        // gives 0.
        return featuresList.size() <= 2 ? featuresList.size() : 2;
    }

    public void setData(List<String> list) {
        // The two-row cap applies to the new list as well.
        this.featuresList = list;
        notifyDataSetChanged();
    }

    class setViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public setViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_is_master);
        }
    }
}
