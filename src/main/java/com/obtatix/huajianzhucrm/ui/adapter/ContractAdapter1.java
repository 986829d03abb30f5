/*
 * Shows contract list records as cards with name, type, project, party B representative, sign date
 * and an optional attachment line. Tapping the representative dials party B's phone, and tapping
 * the attachment opens it in ShowContractActivity. Tapping elsewhere on the card opens
 * ContractDetilsActivity1 for that contract's uid. setData replaces the list and addData appends a
 * page to it.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractListBean;
import com.obtatix.huajianzhucrm.ui.activity.ContractDetilsActivity1;
import com.obtatix.huajianzhucrm.ui.activity.ShowContractActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class ContractAdapter1 extends RecyclerView.Adapter<ContractAdapter1.viewHolder> {


    public Context mContext;
    public List<ContractListBean.ResultDTO> listData;
    public ContractAdapter1(Context context, List<ContractListBean.ResultDTO> list) {
        mContext = context;
        listData = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contract1, viewGroup, false));
    }


    public void setData(List<ContractListBean.ResultDTO> data){
        listData = data;
        notifyDataSetChanged();
    }


    /**
     * Notifies the inserted range from the old size onward, and does a full refresh when the list
     * was empty before the append.
     */
    public void addData(List<ContractListBean.ResultDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int count = listData == null ? 0 : listData.size();
        if (count == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * The lint check is suppressed because the listeners below capture the bind-time index i
     * rather than reading the holder's current position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        viewHolder.tv1.setText(listData.get(i).getName());
        viewHolder.tv2.setText("合同类型：" + listData.get(i).getTypeStr());
        viewHolder.tv3.setText("项目：" + listData.get(i).getProjectName());
        viewHolder.tv4.setText("乙方代表：" + listData.get(i).getPartybRepresent());
        viewHolder.tv5.setText("签订时间：" + StringUtils.timedate(listData.get(i).getSignDate(), "yyyy.MM.dd"));
        // Visibility is set in both branches because holders are reused, so a row without a PDF
        // must hide a line an earlier row left visible.
        if (TextUtils.isEmpty(listData.get(i).getFilePdf())) {
            viewHolder.tv6.setVisibility(View.GONE);
        } else {
            viewHolder.tv6.setVisibility(View.VISIBLE);
            // Shows only the part after "Pdf/" as the attachment name; for example,
            // "files/Pdf/plan.pdf" gives "plan.pdf".
            String[] split = listData.get(i).getFilePdf().split("Pdf/");
            viewHolder.tv6.setText("附件：" + split[1]);
        }
        viewHolder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone(listData.get(i).getPartybPhone());
            }
        });
        viewHolder.tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShowContractActivity.class);
                // The full filePdf value is passed as the download URL, together with the contract
                // name.
                intent.putExtra("mDownloadUrl", listData.get(i).getFilePdf());
                intent.putExtra("name", listData.get(i).getName());
                mContext.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tv1, tv2, tv3, tv4, tv5, tv6;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.item_tv1);
            tv2 = itemView.findViewById(R.id.item_tv2);
            tv3 = itemView.findViewById(R.id.item_tv3);
            tv4 = itemView.findViewById(R.id.item_tv4);
            tv5 = itemView.findViewById(R.id.item_tv5);
            tv6 = itemView.findViewById(R.id.item_tv6);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the row at click time through getPosition(), unlike the tv4 and tv6
                    // listeners, which use the bind-time index.
                    Intent intent = new Intent(mContext, ContractDetilsActivity1.class);
                    intent.putExtra("uid",listData.get(getPosition()).getUid());
                    mContext.startActivity(intent);
                }
            });


        }
    }
}
