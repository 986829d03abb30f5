/*
 * Shows change records in a scrolling list and lets the user urge one of them through a network
 * request. Each row shows the record's name, formatted creation date, code, position, reason,
 * content, creator and a status label. The label's text and colour come from the record's
 * modify-status code. Tapping a row opens the detail screen for that record's uid. Tapping the
 * row's top button first stores the record's uid in a shared field and then calls clockIn, which
 * sends that uid with an "urge" request and reports the outcome in a toast. Callers can replace,
 * clear or append the held list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ChangeBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ChangeListDetilsActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangeAdapter extends RecyclerView.Adapter<ChangeAdapter.viewHolder> {
    /**
     * getItemCount treats a null list as empty, but binding, clearn and addData read it directly,
     * so it must be non-null before any of those run.
     */
    private List<ChangeBean.ListDTO> listData;
    private Context mContext;
    /**
     * Holds the uid of the row whose top button was tapped last. The listener writes it just
     * before calling clockIn, which reads it, so the value means something only for that call.
     */
    private String uid = "";

    public ChangeAdapter(Context mContext, List<ChangeBean.ListDTO> listData) {
        this.listData = listData;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_list, parent, false)
        );
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.title_tv.setText(listData.get(position).getModifyName());
        // The raw creation date goes through StringUtils.timedate before it is shown.
        holder.time_tv.setText(StringUtils.timedate(listData.get(position).getCreateDate()));
        holder.tv1.setText("编号：" + listData.get(position).getModifyCode());
        holder.tv3.setText("变更部位：" + listData.get(position).getPosition());
        holder.tv4.setText("变更原因：" + listData.get(position).getReason());
        holder.tv5.setText("变更内容：" + listData.get(position).getContent());
        holder.tv6.setText("发起人：" + listData.get(position).getCreateBy());
        // Each status is compared by calling equals on the literal, so a null status matches no
        // branch. If no branch matches, type_tv and top_tv keep whatever a recycled holder last
        // set. Only the first status makes top_tv visible.
        if ("449700190001".equals(listData.get(position).getModifyStatus())) {//待业主授权
            holder.type_tv.setText("待业主授权");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.top_tv.setVisibility(View.VISIBLE);
        } else if ("449700190002".equals(listData.get(position).getModifyStatus())) {//方案处理中
            holder.type_tv.setText("方案处理中");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.top_tv.setVisibility(View.GONE);
        } else if ("449700190003".equals(listData.get(position).getModifyStatus())) {//待业主确认
            holder.type_tv.setText("待业主确认");
            holder.top_tv.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700190004".equals(listData.get(position).getModifyStatus())) {//业主已驳回
            holder.type_tv.setText("业主已驳回");
            holder.top_tv.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700190005".equals(listData.get(position).getModifyStatus())) {//待现场经理确认
            holder.type_tv.setText("待现场经理确认");
            holder.top_tv.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700190006".equals(listData.get(position).getModifyStatus())) {//现场经理驳回
            holder.type_tv.setText("现场经理驳回");
            holder.top_tv.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700190007".equals(listData.get(position).getModifyStatus())) {//变更流程结束
            holder.type_tv.setText("变更流程结束");
            holder.top_tv.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        }


        // The listener is attached on every bind, even when top_tv is hidden. It keeps the
        // position from bind time and reads that item's uid only when tapped.
        holder.top_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid must be stored before clockIn runs, because clockIn takes it from the
                // field, not from a parameter.
                uid = listData.get(position).getUid();
                clockIn();

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView title_tv, time_tv, tv1, tv2, tv3, tv4, tv5, tv6, type_tv, top_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            type_tv = itemView.findViewById(R.id.type_tv);
            top_tv = itemView.findViewById(R.id.top_tv);

            // The listener is set once per holder. It looks up the item by the holder's position
            // at tap time, so it follows the holder as it is rebound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChangeListDetilsActivity.class);
                    intent.putExtra("uid", listData.get(viewHolder.this.getPosition()).getUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Swaps the held list for the given one and rebinds every row.
     */
    public void setData(List<ChangeBean.ListDTO> listData) {

        // The caller's list object itself is kept, not a copy, so later changes the caller makes
        // to it show up here.
        this.listData = listData;

        notifyDataSetChanged();
    }

    public void clearn() {

        // The held list is emptied in place, and that is the same object the caller passed in.
        this.listData.clear();

        notifyDataSetChanged();
    }

    public void addData(List<ChangeBean.ListDTO> listData) {
        this.listData.addAll(listData);
        // The inserted range starts at the old size. For example, with 10 rows held and 5 added,
        // the size becomes 15 and the range is start 10, count 5.
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        // After the append, the held size equals the batch size only when the list was empty
        // before, for example 0 + 5 = 5. In that case every row is rebound as well.
        if (
                (this.listData == null ? 0 : this.listData.size()) == listData.size()
        ) {
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the "urge" parameters from the logged-in user's code and the stored uid. They are
     * encoded with AppHelper.enCodeParamForRetrofit and sent to updateModify together with the
     * device, version, phone-type, request-type and user-code values from App.
     */
    private void clockIn() {
        HashMap<String, String> param = new HashMap<>();

        param.put("type", "urge");
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("uid", uid);


        APIService api = new APIFactory().create(APIService.class);

        api.updateModify(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse r) {

                        // Code 1001 is treated as success. The data is decrypted only to log it.
                        // For any other code the server's msg is shown.
                        if (r.code == 1001) {
                            String json = AESUtils.desAESCode(r.data);
                            Log.d("selecDutiesDetail--", json);
                            ToastUtil.show("催Ta成功");

                        } else {

                            ToastUtil.show(r.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, and the user sees nothing.
                        Log.e("selecDutiesDetail--", "updateModify failed", throwable);
                    }
                });
    }

}
