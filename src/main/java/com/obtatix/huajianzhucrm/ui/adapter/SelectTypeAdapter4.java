/*
 * Lists contracts as single-choice rows, each showing code, name, type, signer, sign date,
 * progress and status beside a check icon. The contract's type string picks both the type label
 * and the title shown before the leader's name. The selection is one uid held in result. A click
 * reports the position to the listener, stores that row's uid and redraws all rows. Binding shows
 * the checked icon only on the row whose uid matches. setData replaces the list and the
 * preselected uid in one step.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractBean;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class SelectTypeAdapter4 extends RecyclerView.Adapter<SelectTypeAdapter4.viewHolder> {

    /**
     * Uid of the chosen contract, empty when none is chosen. It must not be null, because binding
     * calls equals on it.
     */
    private String result = ""; // 选中结果

    private Context context;
    private List<ContractBean.ResultDTO> listData;

    public SelectTypeAdapter4(Context mContext, List<ContractBean.ResultDTO> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     **/
    private SelectTypeAdapter4.OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates select_type_item3 against the parent without attaching it, so RecyclerView adds
        // and lays out the row.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_type_item3, viewGroup, false));
    }

    public interface OnItemClickListener {
        /**
         * Called with the clicked row view and the position captured when the row was bound.
         */
        void OnItemClickListener(View view, int position);

    }

    public void setOnItemClickListener(SelectTypeAdapter4.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //选择框初始化
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Each text view is written on every bind, so a reused holder carries no text from an
        // earlier contract.
        holder.tv1.setText("编号：" + listData.get(position).getContractCode());
        holder.tv2.setText("合同名称：" + listData.get(position).getName());

        // The type strings are compared with the constant on the left, so a null type matches no
        // branch. In that case tv3 and tv5 are cleared, so a reused holder keeps no earlier text.
        if ("construction".equals(listData.get(position).getType())) {
            holder.tv3.setText("合同类型： 施工合同");
            holder.tv5.setText("工序长：" + listData.get(position).getLeadingCadre());
        } else if ("design".equals(listData.get(position).getType())) {
            holder.tv3.setText("合同类型： 设计合同");
            holder.tv5.setText("设计师：" + listData.get(position).getLeadingCadre());
        } else if ("generalContracting".equals(listData.get(position).getType())) {
            holder.tv3.setText("合同类型： 总包合同");
            holder.tv5.setText("设计师：" + listData.get(position).getLeadingCadre());
        } else {
            holder.tv3.setText("合同类型：");
            holder.tv5.setText("");
        }

        holder.tv4.setText("签约人：" + listData.get(position).getPartybRepresent());
        // The sign date goes to StringUtils.timedate with the dot pattern yyyy.MM.dd.
        String time = StringUtils.timedate(listData.get(position).getSignDate(), "yyyy.MM.dd");
        holder.tv6.setText("签约时间：" + time);
        holder.tv7.setText(listData.get(position).getCurrentProgress());
        // The status value is appended as it is after the progress label, with no mapping to text.
        holder.tv8.setText("当前进度:" + listData.get(position).getContractStatus());

        Uid = listData.get(position).getUid();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before result is updated, so during the callback result still
                // holds the previous selection. A listener must be set before the first click,
                // since it is called with no null check.
                onItemClickListener.OnItemClickListener(v, position);
                result = listData.get(position).getUid();
                // A full refresh rebinds the row checked before, wherever it is, so it switches to
                // the unchecked icon.
                notifyDataSetChanged();
            }
        });

        // Both branches set the icon, so a recycled holder never keeps another row's check.
        // Example: with result "C2", only the row whose uid is "C2" gets icon_gxd_aa.
        if (result.equals(listData.get(position).getUid())) {
            holder.img.setImageResource(R.drawable.icon_gxd_aa);
        } else {
            holder.img.setImageResource(R.drawable.check_false);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The list and the preselected uid are set together, so the first redraw already checks the
     * right row. resultDa must not be null, because binding compares with it.
     */
    public void setData(List<ContractBean.ResultDTO> data, String resultDa) {
        this.result = resultDa;
        listData = data;
        notifyDataSetChanged();
    }

    private String Uid;

    /**
     * Finds the icon and the eight text views once, so binding only writes content.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_type_image);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            tv8 = itemView.findViewById(R.id.tv8);

        }
    }
}
