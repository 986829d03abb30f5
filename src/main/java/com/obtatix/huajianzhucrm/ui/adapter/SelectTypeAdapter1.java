/*
 * Lists projects as single-choice rows, each showing code, name, creator and creation date beside
 * a check icon. The selection is one uid kept in result. A row click stores that row's uid, passes
 * the position to the outside listener, and redraws every row, so only the row whose uid equals
 * result shows the checked icon. setclickData lets the caller preselect a uid. setData, cleranData
 * and setAllData replace, empty or extend the list, then refresh.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ItemBoardBean;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class SelectTypeAdapter1 extends RecyclerView.Adapter<SelectTypeAdapter1.viewHolder> {

    /**
     * Uid of the chosen project; the empty string means nothing is chosen. It must not be null,
     * because binding calls equals on it.
     */
    private String result = ""; // 选中结果
    private Context context;
    private List<ItemBoardBean.ProjectDTO.GProjectListDTO> list;

    public SelectTypeAdapter1(Context mContext, List<ItemBoardBean.ProjectDTO.GProjectListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     **/
    private SelectTypeAdapter1.OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets its layout params from the
        // RecyclerView while RecyclerView adds it itself.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_type_item1, viewGroup, false));
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and the position that row had when it was bound; the
         * position indexes the adapter's current list.
         */
        void OnItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(SelectTypeAdapter1.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //选择框初始化
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tv1.setText("编号：" + list.get(position).getProjectCode());
        holder.tv2.setText("项目名称：" + list.get(position).getProjectName());
        holder.tv3.setText("创建人：" + list.get(position).getPartyaRepresent());
        holder.tv4.setText("创建时间：" + StringUtils.timedate(list.get(position).getCreateDate(), "yyyy-MM-dd"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured at bind time. setOnItemClickListener must be called
                // before the first click, since the listener is called with no null check.
                result = list.get(position).getUid();
                onItemClickListener.OnItemClickListener(v, position);
                // A full refresh is needed because the row checked before may be anywhere in the
                // list and must be rebound with the unchecked icon.
                notifyDataSetChanged();
            }
        });

        Log.d("result-===", result);
        // The icon is set in both branches, so a recycled holder never keeps another row's check.
        // Example: with result "A" and rows with uids "A" and "B", the first gets icon_gxd_aa and
        // the second gets check_false.
        if (result.equals(list.get(position).getUid())) {
            holder.img.setImageResource(R.drawable.icon_gxd_aa);
        } else {
            holder.img.setImageResource(R.drawable.check_false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 更新数据
     */
    public void cleranData() {
        // Empties the list object the adapter holds, which is the caller's own list, not a copy.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference, so a later cleranData or setAllData changes the caller's
     * list.
     */
    public void setData(List<ItemBoardBean.ProjectDTO.GProjectListDTO> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends and announces the inserted range. With 3 items and 2 new, the list grows to 5 and
     * positions 3 and 4 are reported. If the list was empty before, its new size equals
     * newData.size(), so a full refresh follows too.
     */
    public void setAllData(List<ItemBoardBean.ProjectDTO.GProjectListDTO> newData) {
        list.addAll(newData);
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        int oldDataSize = list == null ? 0 : list.size();
        if (oldDataSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the selection from outside, for example to restore a uid chosen earlier, then rebinds
     * all rows so the icon follows it.
     */
    public void setclickData(String resultDa) {
        this.result = resultDa;
        notifyDataSetChanged();
    }

    /**
     * Finds the row's icon and text views once, so binding only sets their content.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_type_image);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);

        }
    }
}
