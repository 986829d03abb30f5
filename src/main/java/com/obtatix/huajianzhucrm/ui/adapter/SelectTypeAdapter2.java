/*
 * Shows a list of definitions as tappable rows, each labelled with its define name. Binding sets
 * only the title text. A click hands the row position to the listener given through
 * setOnItemClickListener, then redraws all rows. setData swaps in a new list and cleranData
 * empties the current one; each ends with a full refresh.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.Model1;

import java.util.List;

public class SelectTypeAdapter2 extends RecyclerView.Adapter<SelectTypeAdapter2.viewHolder> {

    private String result = ""; // 选中结果
    private Context context;
    private List<Model1.DefineListDTO> list;

    public SelectTypeAdapter2(Context mContext, List<Model1.DefineListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     **/
    private SelectTypeAdapter2.OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates select_type_item against the parent without attaching it, so the RecyclerView
        // adds the row and applies its layout params.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_type_item, viewGroup, false));
    }

    public interface OnItemClickListener {
        /**
         * Called with the clicked row view and the position captured when that row was bound.
         */
        void OnItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(SelectTypeAdapter2.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        Model1.DefineListDTO defineListDTO = list.get(position);
        // Only the title is written on each bind, so recycled holders show the current row's name.
        holder.titleName.setText(defineListDTO.getDefineName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A listener must be set before any row is clicked, since it is called with no
                // null check.
                onItemClickListener.OnItemClickListener(v, position);
                // Rebinds every row after the callback, so any change the listener makes to the
                // list shows at once.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 更新数据
     */
    public void cleranData() {
        // Clears the list object shared with the caller, then redraws, which leaves zero rows.
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<Model1.DefineListDTO> data) {
        // Stores the given list by reference; a later cleranData empties that same object.
        list = data;
        notifyDataSetChanged();
    }


    class viewHolder extends RecyclerView.ViewHolder {

        LinearLayout bg_ly;
        ImageView img;
        TextView titleName;

        /**
         * Looks up the row views once, so each bind does no further view searches.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_ly = itemView.findViewById(R.id.item_bg_ly);
            img = itemView.findViewById(R.id.item_type_image);
            titleName = itemView.findViewById(R.id.title_name_tv);
        }
    }
}
