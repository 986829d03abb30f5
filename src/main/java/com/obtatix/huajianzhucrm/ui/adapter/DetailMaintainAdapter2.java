/*
 * Shows a timeline of activity records, one row per ActivityListDTO, and lets the user send an
 * urge request for some rows. onBindViewHolder sets divider and hint visibility from the row's
 * position. When the record's operate type matches a fixed code, it builds the content text from
 * the record's map fields; otherwise it shows the remarks. It shows the urge button only when the
 * status passed to setData and the row's operate type both match their codes. A click copies the
 * row's uid into a field and calls clockIn, which sends an encoded request on the io scheduler and
 * reports the result as a toast on the main thread.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DateUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DetailMaintainAdapter2 extends RecyclerView.Adapter<DetailMaintainAdapter2.ViewHolder> {

    /**
     * Held by reference: the constructors and setData store the caller's list without copying it,
     * so later edits to that list need a notify call on this adapter. A null list makes
     * getItemCount throw.
     */
    private List<ActivityListDTO> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Uid of the row whose urge button was tapped last. The click handler sets it just before
     * clockIn reads it, and pushClient reads the same field.
     */
    private String uid;

    private Context mContext;

    private String mShowType;

    private boolean isLocation = false;
    private String customerId;

    public DetailMaintainAdapter2(Context context, List<ActivityListDTO> mData) {
        this.mContext = context;
        this.mData = mData;
    }


    /**
     * Same as the two-argument constructor but also records the show type, which the other
     * constructor leaves null.
     */
    public DetailMaintainAdapter2(Context context, List<ActivityListDTO> mData, String mShowType) {
        this.mContext = context;
        this.mData = mData;
        this.mShowType = mShowType;
    }

    public void setCustomerId(String id) {
        customerId = id;
    }
    /**
     * Status code given only by the two-argument setData. It starts null and the constructors and
     * the one-argument setData never change it, so the urge button stays hidden until a matching
     * status arrives.
     */
    private String modifystatus;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder并且把检查到的布局文件传递进去
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_record_maintain3, parent, false));
    }

    /**
     * Scratch fields shared across binds. The change branch of onBindViewHolder reassigns all four
     * before joining them, so no text carries over from an earlier row.
     */
    private String modifyCode;//编号
    private String positionStr;//变更部位
    private String reason;//变更原因
    private String content;//变更内容

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The first row hides its top divider and the last row hides its bottom one. In a
        // three-item list, position 0 drops the top line and position 2 drops the bottom line, and
        // a single-item list drops both. The tishiTv visibility set here is then overwritten by
        // the operate-type branch below, which decides it either way.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
            holder.tishiTv.setVisibility(View.VISIBLE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
            holder.tishiTv.setVisibility(View.GONE);
        }
        if (position != mData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // A matching operate type builds its text from the map. Each non-empty field gets its
        // label, and each one except the content ends with a newline. Any other type shows the
        // record's remarks, and its hint is hidden.
        if ("449000010011".equals(mData.get(position).getOperateType())) {//变更
            holder.tishiTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mData.get(position).getMap().getModifyCode())) {
                modifyCode = "编号：" + mData.get(position).getMap().getModifyCode() + "\n";//变更编号
            }else{
                modifyCode="";
            }
            if (!TextUtils.isEmpty(mData.get(position).getMap().getPosition())) {
                positionStr = "变更部位：" + mData.get(position).getMap().getPosition() + "\n";//变更部位

            }else{
                positionStr="";
            }
            if (!TextUtils.isEmpty(mData.get(position).getMap().getReason())) {
                reason = "变更原因：" + mData.get(position).getMap().getReason() + "\n";//变更原因
            } else {
                reason = "";
            }
            if (!TextUtils.isEmpty(mData.get(position).getMap().getContent())) {
                content = "变更内容：" + mData.get(position).getMap().getContent();//变更内容
            } else {
                content = "";
            }
            // For example, with code A1, an empty position, reason R and empty content, the text
            // is two labelled lines, code then reason, each ending in a newline.
            holder.tvContent.setText(modifyCode + positionStr + reason + content);
        } else {
            holder.tishiTv.setVisibility(View.GONE);
            holder.tvContent.setText(mData.get(position).getRemarks());
        }

        // The creator name goes to tvName and the record's content text to tvType, whatever the
        // view names suggest.
        holder.tvName.setText(mData.get(position).getCreateBy());
        holder.tvType.setText(mData.get(position).getContent());

        // If the formatted time is empty, tvTime is cleared on this bind.
        String timeStr = StringUtils.timedate(mData.get(position).getCreateDate());
        // Setting the text in both branches stops a recycled holder from showing the previous
        // row's time.
        if (!TextUtils.isEmpty(timeStr)) {
            holder.tvTime.setText(DateUtils.getBetweenDays(timeStr));
        } else {
            holder.tvTime.setText("");
        }

        // The urge button shows only when the adapter-wide status and this row's operate type both
        // match. A row that took the branch above never qualifies, because its operate-type code
        // differs from the one tested here. Visibility is set in both branches so that recycled
        // holders stay correct.
        if ("449700190001".equals(modifystatus) && "449000010012".equals(mData.get(position).getOperateType())) {
            holder.typeTv.setVisibility(View.VISIBLE);
        } else {
            holder.typeTv.setVisibility(View.GONE);
        }

        // Each bind attaches a new listener, which replaces the one from the holder's previous row
        // and captures this bind's position.
        holder.typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the uid in a field is how it reaches clockIn, which takes no arguments.
                uid = mData.get(position).getUid();
                clockIn();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_top)
        DividerView viewTop;
        @Bind(R.id.view_bottom)
        DividerView viewBottom;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.type_tv)
        TextView typeTv;
        @Bind(R.id.tishi_tv)
        TextView tishiTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list and redraws every row, keeping whatever status the two-argument overload
     * last set.
     */
    public void setData(List<ActivityListDTO> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Both fields are set before notifyDataSetChanged, so the rebinding it triggers reads the new
     * list and the new status together.
     */
    public void setData(List<ActivityListDTO> list, String modifystatus) {
        this.modifystatus = modifystatus;
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Builds the request map from type urge, the local user's code and the stored uid. AppHelper
     * encodes it before it is sent.
     */
    private void clockIn() {//催办客户
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "urge");
        map.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        map.put("uid", uid);

        APIService service = new APIFactory().create(APIService.class);

        // The call goes to updateModify with the app's device, version, phone type, request type
        // and user code values. It subscribes on the io scheduler and observes on the main thread,
        // so the toasts run on the UI thread.
        service.updateModify(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A code of 1001 decrypts and logs the returned data and then shows the
                        // success toast. Any other code shows the server's msg, and a thrown error
                        // goes to onRequestError.
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", data);
                            ToastUtil.show("你已催促客户成功！");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Follows the same flow as clockIn, but uses type push and the update endpoint, and shows a
     * push success toast on code 1001.
     */
    private void pushClient() {//变更推送赋权的业主确认记录
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "push");
        map.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        map.put("uid", uid);

        APIService service = new APIFactory().create(APIService.class);

        service.update(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", data);
                            ToastUtil.show("推送业主成功！");

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Error callback shared by both requests. It only logs, so a failed request shows the user no
     * toast. As an instance field initializer it is set at construction, before any request can
     * use it.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Log.e("DetailMaintainAdapter2", "request failed", throwable);
        }
    };

}
