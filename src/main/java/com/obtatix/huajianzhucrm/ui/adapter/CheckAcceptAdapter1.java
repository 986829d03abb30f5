/*
 * Shows a project's check-and-accept items as cards with code, procedure name, remarks, commander,
 * optional check time, a coloured check-status badge, payment state, price and optional feedback.
 * The status and payment codes decide which action buttons appear. Tapping an action button either
 * opens HelpHeCheckAcceptActivity or sends a reminder through getData, which calls the
 * checkOperate API and reports the result in a toast. Tapping the card itself opens
 * CheckAndAcceptDetailsActivity. The userCode field is filled during binding and read later by
 * getData, so a reminder carries the user read at the most recent bind.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.CheckAndAcceptBean;
import com.obtatix.huajianzhucrm.javabean.CheckOperateBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.CheckAndAcceptDetailsActivity;
import com.obtatix.huajianzhucrm.ui.activity.HelpHeCheckAcceptActivity;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment2;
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

public class CheckAcceptAdapter1 extends RecyclerView.Adapter<CheckAcceptAdapter1.viewHolder> {


    private Context mContext;
    private List<CheckAndAcceptBean.CheckListDTO> listData;
    /**
     * Set on every bind from the stored local user, or left empty when no user is stored. It is
     * sent as the userCode parameter of reminder requests.
     */
    private String userCode = "";

    /**
     * Keeps the caller's list reference rather than a copy, and every bind and click reads from
     * that list.
     */
    public CheckAcceptAdapter1(Context context, List<CheckAndAcceptBean.CheckListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_check_and_accept, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (SPUitl.getLocalUser() == null) userCode = "";
        else userCode = SPUitl.getLocalUser().getUser().getUserCode();

        holder.item_number_tv.setText(listData.get(position).getCode());
        holder.item_name_tv.setText(listData.get(position).getProcedureName());
        holder.item_remark_tv.setText(listData.get(position).getRemarks());
        holder.item_principal_tv.setText(listData.get(position).getCommander());
        // A missing check date hides the whole time row instead of showing an empty value.
        // Otherwise the timestamp is formatted as yyyy.MM.dd HH:mm:ss.
        if (listData.get(position).getCheckDate() == null) {
            holder.check_accept_time_ly.setVisibility(View.GONE);
        } else {
            holder.check_accept_time_ly.setVisibility(View.VISIBLE);
            holder.item_check_accept_time_tv.setText(StringUtils.timedate(listData.get(position).getCheckDate(), "yyyy.MM.dd HH:mm:ss"));
        }

        // Items of type "sub" show neither payment state nor price. The same type also suppresses
        // the payment reminder further down.
        if ("sub".equals(listData.get(position).getType())) {
            holder.item_state_tv.setVisibility(View.GONE);
            holder.item_money_tv.setVisibility(View.GONE);
        } else {
            holder.item_state_tv.setVisibility(View.VISIBLE);
            holder.item_money_tv.setVisibility(View.VISIBLE);
        }

        // Resets the action row, badge colour and background before the status branches because
        // holders are recycled. Statuses 449700380005 to 449700380007 only set the text, so they
        // show the default colour, no background and no action row.
        holder.item_status_ly.setVisibility(View.GONE);
        holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        holder.type_tv.setBackgroundResource(0);
        //449700380001 待验收，449700380002 合格，449700380003 不合格，449700380004 整改中，
        //449700380005 未提交验收，449700380006 未开工，449700380007 未完工
        if ("449700380001".equals(listData.get(position).getCheckStatus())) {
            // Awaiting acceptance is the only state that offers both actions: reminding the other
            // party to accept, and accepting on their behalf.
            holder.type_tv.setText("待验收");
            holder.item_status_ly.setVisibility(View.VISIBLE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
            holder.type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
            holder.help_he_tv.setVisibility(View.VISIBLE);
            holder.urge_he_tv.setVisibility(View.VISIBLE);
            holder.urge_he_tv.setText("催TA验收");
            holder.help_he_tv.setText("帮TA验收");
        } else if ("449700380002".equals(listData.get(position).getCheckStatus())) {
            holder.type_tv.setText("合格");
            holder.item_status_ly.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.type_tv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            // A qualified item that is still awaiting payment shows only the payment reminder, and
            // only when the item is not of type "sub". Once the item is paid, the action row stays
            // hidden.
            if ("449700390001".equals(listData.get(position).getPayStatus())) {
                holder.item_status_ly.setVisibility(View.VISIBLE);
                holder.help_he_tv.setVisibility(View.GONE);
                if ("sub".equals(listData.get(position).getType())) {
                    holder.urge_he_tv.setVisibility(View.GONE);
                } else {
                    holder.urge_he_tv.setVisibility(View.VISIBLE);
                    holder.urge_he_tv.setText("催TA付款");
                }
            } else {
                holder.item_status_ly.setVisibility(View.GONE);
            }
        } else if ("449700380003".equals(listData.get(position).getCheckStatus())) {
            holder.type_tv.setText("不合格");
            holder.item_status_ly.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.type_tv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
        } else if ("449700380004".equals(listData.get(position).getCheckStatus())) {
            holder.type_tv.setText("整改中");
            holder.item_status_ly.setVisibility(View.GONE);
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.type_tv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
        } else if ("449700380005".equals(listData.get(position).getCheckStatus())) {
            holder.type_tv.setText("未提交验收");
        } else if ("449700380006".equals(listData.get(position).getCheckStatus())) {
            holder.type_tv.setText("未开工");
        } else if ("449700380007".equals(listData.get(position).getCheckStatus())) {
            holder.type_tv.setText("未完工");
        }

        //449700390001 待支付，449700390002 线上已付，449700390003 线下已付
        if ("449700390001".equals(listData.get(position).getPayStatus())) {
            holder.item_state_tv.setText("待支付");
            holder.item_state_tv.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
        } else if ("449700390002".equals(listData.get(position).getPayStatus())) {
            holder.item_state_tv.setText("线上已付");
            holder.item_state_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700390003".equals(listData.get(position).getPayStatus())) {
            holder.item_state_tv.setText("线下已付");
            holder.item_state_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }

        // The price is shown with a yuan suffix, so a price of 1200 is shown as "1200元".
        holder.item_money_tv.setText(listData.get(position).getPrice() + "元");

        if (TextUtils.isEmpty(listData.get(position).getFeedbackContent())) {
            holder.feedback_ly.setVisibility(View.GONE);
        } else {
            holder.feedback_ly.setVisibility(View.VISIBLE);
            holder.item_feedback_tv.setText(listData.get(position).getFeedbackContent());
        }


        // Opens the help-accept screen for this item using its uid as relationId. The type extra
        // is always "sub", and the project code is read from the static field on
        // MyitemBoardFragment2 at the moment of the tap.
        holder.help_he_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HelpHeCheckAcceptActivity.class);
                intent.putExtra("relationId", listData.get(position).getUid());
                intent.putExtra("type", "sub");
                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                mContext.startActivity(intent);
            }
        });

        // One button serves two reminders, and the choice is made again at tap time from the bound
        // item. Any status other than qualified sends "hurryUp", a qualified item awaiting payment
        // sends "pressMoney", and a qualified item in any other payment state sends nothing.
        holder.urge_he_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //合格且待支付时催付款，非合格时催验收
                if (!"449700380002".equals(listData.get(position).getCheckStatus())) {
                    getData("hurryUp", listData.get(position).getUid());
                } else if ("449700390001".equals(listData.get(position).getPayStatus())) {
                    getData("pressMoney", listData.get(position).getUid());
                }
            }
        });
    }


    //触发接口
    private void getData(String typeStr, String uidStr) {
        // Builds a new API client for every call. The map holding userCode, type and uid is
        // encoded by AppHelper, and the device and app values from App are sent alongside it. The
        // request runs on the io scheduler and the result is handled on the main thread so that
        // the toast can be shown.
        APIFactory apiFactory = new APIFactory();
        APIService api = apiFactory.create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", typeStr);
        param.put("uid", uidStr);

        api.checkOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse checkOperateBeanRBResponse) {
                        // The payload is decrypted before the code is checked. Code 1001 counts as
                        // success, and any other code shows the server's msg text to the user.
                        String s = AESUtils.desAESCode(checkOperateBeanRBResponse.data);
                        Log.d("jindu==", s);
                        if (checkOperateBeanRBResponse.code == 1001) {
                            CheckOperateBean checkOperateBean = new Gson().fromJson(s, CheckOperateBean.class);
                            ToastUtil.show("催促成功！");
                        } else {
                            ToastUtil.show(checkOperateBeanRBResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, and the user sees no toast.
                        Log.e("jindu==", "checkOperate failed", throwable);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The row count follows listData directly, so the list must not be null.
        return listData.size();
    }

    /**
     * Holds the card's views and wires the whole card to the details screen.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView item_number_tv, type_tv, item_name_tv, item_state_tv, item_money_tv,
                item_remark_tv, urge_he_tv, help_he_tv, item_feedback_tv, item_check_accept_time_tv, item_principal_tv;
        LinearLayout item_status_ly, feedback_ly, check_accept_time_ly;

        public viewHolder(View itemView) {
            super(itemView);

            item_number_tv = (TextView) itemView.findViewById(R.id.item_number_tv);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            item_state_tv = (TextView) itemView.findViewById(R.id.item_state_tv);
            item_money_tv = (TextView) itemView.findViewById(R.id.item_money_tv);
            item_remark_tv = (TextView) itemView.findViewById(R.id.item_remark_tv);
            urge_he_tv = (TextView) itemView.findViewById(R.id.urge_he_tv);
            help_he_tv = (TextView) itemView.findViewById(R.id.help_he_tv);
            item_feedback_tv = (TextView) itemView.findViewById(R.id.item_feedback_tv);
            item_check_accept_time_tv = (TextView) itemView.findViewById(R.id.item_check_accept_time_tv);
            item_principal_tv = (TextView) itemView.findViewById(R.id.item_principal_tv);

            item_status_ly = (LinearLayout) itemView.findViewById(R.id.item_status_ly);
            feedback_ly = (LinearLayout) itemView.findViewById(R.id.feedback_ly);
            check_accept_time_ly = (LinearLayout) itemView.findViewById(R.id.check_accept_time_ly);

            //点击跳转详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the button listeners, which use the position captured at bind time,
                    // this listener asks the holder for its position at the moment of the tap.
                    Intent intent = new Intent(mContext, CheckAndAcceptDetailsActivity.class);
                    intent.putExtra("projectCode", listData.get(getPosition()).projectCode);
                    intent.putExtra("uid", listData.get(getPosition()).getUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Clears the list currently held, which is the caller's object from the constructor or an
     * earlier setData call. It then adopts the new reference and redraws every card.
     */
    public void setData(List<CheckAndAcceptBean.CheckListDTO> data) {
        listData.clear();
        listData = data;
        notifyDataSetChanged();
    }
}
