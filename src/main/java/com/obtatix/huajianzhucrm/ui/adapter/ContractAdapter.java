/*
 * Binds contract records to a list of cards, one row per list element, and opens a detail screen
 * for the tapped contract. Row text is built from the record's fields with fixed labels. The
 * contract type decides both the type caption and the label shown before the leading cadre.
 * serData swaps the whole list, while addData appends a page and tells the RecyclerView which
 * range was inserted.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractBean;
import com.obtatix.huajianzhucrm.ui.activity.ContractDetilsActivity;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.Viewholder> {

    private Context mContext;
    private List<ContractBean.ResultDTO> listData;
    private ContractBean resultDTO;
    private String Uid;
    public ContractAdapter(Context context, List<ContractBean.ResultDTO> list) {

        listData = list;
        mContext = context;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {

        Double progress = 0.5;
        holder.tv1.setText(listData.get(position).getName());

        // Only the exact string "Y" marks the contract as needing review; null or any other value
        // shows the no-review text.
        if ("Y".equals(listData.get(position).getIsAuditor())) {
            holder.tv2.setText("需审核");
        } else {
            holder.tv2.setText("无需审核");
        }
        holder.number_tv.setText("编号：" + listData.get(position).getContractCode());
        // Only these three types set contract_type and tv4. Any other type clears both texts.
        if ("construction".equals(listData.get(position).getType())) {
            holder.contract_type.setText("合同类型： 施工合同");
            holder.tv4.setText("工序长：" + listData.get(position).getLeadingCadre());
        } else if ("design".equals(listData.get(position).getType())) {
            holder.contract_type.setText("合同类型： 设计合同");
            holder.tv4.setText("设计师：" + listData.get(position).getLeadingCadre());
        } else if ("generalContracting".equals(listData.get(position).getType())) {
            holder.contract_type.setText("合同类型： 总包合同");
            holder.tv4.setText("设计师：" + listData.get(position).getLeadingCadre());
        } else {
            holder.contract_type.setText("");
            holder.tv4.setText("");
        }
        // Multiplies progressPercentage by 100 and appends a percent sign, so a stored fraction is
        // shown as a percentage.
        holder.progressbar_tv.setText(listData.get(position).progressPercentage * 100 + "%");
        holder.tv3.setText("签约人：" + listData.get(position).getPartybRepresent());
        // signDate is formatted by StringUtils.timedate with a year.month.day pattern.
        String time = StringUtils.timedate(listData.get(position).getSignDate(), "yyyy.MM.dd");
        holder.tv5.setText("签约时间：" + time);
        holder.tv6.setText(listData.get(position).getContractStatus());
        // tv6 and tv7 both show the contract status, and tv7 adds a progress prefix.
        holder.tv7.setText("当前进度:" + listData.get(position).getContractStatus());
        // Uid is overwritten on every bind, so it holds the uid of whichever row was bound last.
        Uid = listData.get(position).getUid();

    }


    /**
     * Replaces the list reference and redraws every row; later addData calls append to this same
     * list.
     */
    public void serData(List<ContractBean.ResultDTO> data) {
        listData = data;
        notifyDataSetChanged();
    }


    /**
     * Appends and notifies the range that starts at the old size; for example, 10 rows plus 5 new
     * gives positions 10 to 14. When the list was empty before, the sizes match and a full refresh
     * follows as well.
     */
    public void addData(List<ContractBean.ResultDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int count = listData == null ? 0 : listData.size();
        if (count == newData.size()) {
            notifyDataSetChanged();
        }
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, number_tv, contract_type, progressbar_tv, tv3, tv4, tv5, tv6, tv7;

        public Viewholder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            number_tv = itemView.findViewById(R.id.number_tv);
            contract_type = itemView.findViewById(R.id.contract_type);
            progressbar_tv = itemView.findViewById(R.id.progressbar_tv);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            // The uid is looked up by the holder's position at click time, not at bind time, so it
            // follows the row after inserts.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ContractDetilsActivity.class);
                intent.putExtra("uid", listData.get(getPosition()).getUid());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

}
