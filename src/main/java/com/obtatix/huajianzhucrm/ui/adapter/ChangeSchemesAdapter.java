/*
 * Shows the change plans of one change as numbered rows. Each plan's status code decides its
 * status label and which of the two action buttons appear. tv3 opens the edit screen with the
 * plan's uid and planCode. tv4 stores the uid in a shared field and then calls pushClient or
 * clockIn, depending on the status at tap time. Tapping the row opens the plan detail screen.
 * After either request succeeds, a toast and then a dialog appear, and closing the dialog rebinds
 * every row from the same held list. The adapter never changes that list itself.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.obtatix.huajianzhucrm.javabean.ModifyPalnListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.AddChangeSchemesActivity1;
import com.obtatix.huajianzhucrm.ui.activity.ChangeListDetilsActivity1;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangeSchemesAdapter extends RecyclerView.Adapter<ChangeSchemesAdapter.viewHolder> {

    private Context mContext;
    private List<ModifyPalnListDTO> listData;
    /**
     * Written by the tv4 listener immediately before pushClient or clockIn reads it. No other code
     * sets it.
     */
    private String uid;
    /**
     * Used only as the host for the success dialog. mContext supplies colours and starts
     * activities.
     */
    private Activity mActivity;

    @Override
    public ChangeSchemesAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChangeSchemesAdapter.viewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_schemes, parent, false)
        );
    }

    public ChangeSchemesAdapter(Activity mActivity, Context mContext, List<ModifyPalnListDTO> listData) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.listData = listData;
    }

    public void setData(List<ModifyPalnListDTO> data) {
        // Replaces the held reference and rebinds all rows; the list is not copied.
        this.listData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeSchemesAdapter.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Plan labels count from one, so position 0 shows "方案1" and position 2 shows "方案3".
        int nem = position + 1;
        holder.tv1.setText("方案" + nem);
        // Four status codes are handled. tv3 reads "修改" for the first and third and "封盘" for the
        // fourth. tv4 shows only for the first two. With any other code the views keep their
        // recycled state. tv3's click always opens the edit screen, whatever its text.
        if ("449700200001".equals(listData.get(position).getStatus())) {//未推给业主
            holder.tv2.setVisibility(View.GONE);
            holder.tv3.setText("修改");
            holder.tv3.setVisibility(View.VISIBLE);
            holder.tv4.setText("推给业主");
            holder.tv4.setVisibility(View.VISIBLE);
        } else if ("449700200002".equals(listData.get(position).getStatus())) {//已发送
            holder.tv2.setText("（已发送）");
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv2.setTextColor(mContext.getResources().getColor(R.color.color_F6BB36));
            holder.tv3.setVisibility(View.GONE);
            holder.tv4.setText("催TA一下");
            holder.tv4.setVisibility(View.VISIBLE);
        } else if ("449700200003".equals(listData.get(position).getStatus())) {//被驳回
            holder.tv2.setText("（被驳回）");
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv2.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.tv3.setText("修改");
            holder.tv3.setVisibility(View.VISIBLE);
            holder.tv4.setVisibility(View.GONE);
        } else if ("449700200004".equals(listData.get(position).getStatus())) {//已通过
            holder.tv2.setText("（已通过）");
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv2.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.tv3.setText("封盘");
            holder.tv3.setVisibility(View.VISIBLE);
            holder.tv4.setVisibility(View.GONE);
        }


        // getContent must not return null, because replace is called on it. Commas become line
        // breaks, so "a,b" shows as two lines.
        String content = listData.get(position).getContent();
        String contents = content.replace(",", "\n");
        holder.tv5.setText(listData.get(position).getModifyCode());
        holder.tv6.setText(contents + "");
        holder.tv7.setText(listData.get(position).getTotleAmount());
        holder.tv8.setText(listData.get(position).getTotleDowntime());
        // tv9 and tv10 are hidden on every bind.
        holder.tv9.setVisibility(View.GONE);
        holder.tv10.setVisibility(View.GONE);


        holder.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddChangeSchemesActivity1.class);
                intent.putExtra("uid", listData.get(position).getUid());
                intent.putExtra("planCode", listData.get(position).getPlanCode());
                mContext.startActivity(intent);

            }
        });
        // The status is checked again at tap time. Only the first two codes trigger a request;
        // other statuses do nothing, and tv4 is hidden for them anyway.
        holder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid = listData.get(position).getUid();

                if ("449700200001".equals(listData.get(position).getStatus())) {//未推给业主
                    pushClient();//推送
                } else if ("449700200002".equals(listData.get(position).getStatus())) {//已发送
                    clockIn();//催TA
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so listData must never be null.
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            tv8 = itemView.findViewById(R.id.tv8);
            tv9 = itemView.findViewById(R.id.tv9);
            tv10 = itemView.findViewById(R.id.tv10);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChangeListDetilsActivity1.class);
                    // Both extras come from the item at the holder's current position, read at tap
                    // time.
                    intent.putExtra("uid", listData.get(viewHolder.this.getPosition()).getUid());
                    intent.putExtra("planCode", listData.get(viewHolder.this.getPosition()).getPlanCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends an "urge" request for the stored uid to updateModify, the same endpoint and parameters
     * that ChangeAdapter uses for its urge button. On success it shows a toast and then a dialog.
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

                        if (r.code == 1001) {
                            String json = AESUtils.desAESCode(r.data);
                            Log.d("selecDutiesDetail--", json);

                            ToastUtil.show("你已催促客户成功！");
                            DialogUtils.showDialogView(mActivity, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View l) {
                                    // Rebinding uses the unchanged held list, so a row shows a new
                                    // status only after the caller supplies fresh data.
                                    notifyDataSetChanged();
                                }
                            }, "推送成功！");

                        } else {

                            // A code other than 1001 shows the server's msg and opens no dialog.
                            ToastUtil.show(r.msg);
                        }
                    }
                }, onRequestError);
    }

    //推给业主
    private void pushClient() {
        // Unlike clockIn, this sends type "push" and calls api.update instead of updateModify. The
        // success handling is the same.
        HashMap<String, String> param = new HashMap<>();

        param.put("type", "push");
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("uid", uid);


        APIService api = new APIFactory().create(APIService.class);

        api.update(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse r) {

                        if (r.code == 1001) {
                            String json = AESUtils.desAESCode(r.data);
                            // The decrypted data is used only for logging.
                            Log.d("selecDutiesDetail--", json);


                            ToastUtil.show("推送业主成功！");
                            DialogUtils.showDialogView(mActivity, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View l) {
                                    notifyDataSetChanged();
                                }
                            }, "推送成功！");

                        } else {

                            ToastUtil.show(r.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared by both requests. Field initialisers run before the constructor body, so it is
     * already set whenever a request is made. Failures are logged without telling the user.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Log.e("ChangeSchemesAdapter", "request failed", throwable);
        }
    };
}
