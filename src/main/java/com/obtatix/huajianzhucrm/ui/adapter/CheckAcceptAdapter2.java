/*
 * Binds ActivityListDTO records into timeline-style rows showing name, formatted creation time
 * and, when present, content, remarks, address and sender, with connector lines hidden above the
 * first row and below the last. A row may show an action button whose label comes from its status
 * and operate-type codes. Its clicks go to the listener from setOnItemClickListener, which has to
 * be set first. Rows with image URLs get a nested three-column PicListAdapter grid, and tapping a
 * picture opens SeeMorePicAcitivity3 with the row's URL string and the tapped index. getData posts
 * a reminder request and toasts the outcome.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.javabean.CheckOperateBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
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

public class CheckAcceptAdapter2 extends RecyclerView.Adapter<CheckAcceptAdapter2.viewHolder>{
    private Context mContext;
    /**
     * Held by reference: the constructor and setData keep the caller's list itself, so later edits
     * to that list show up after the next notify call.
     */
    private List<ActivityListDTO> listData;
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * Scratch value rewritten by every bind that has images, so it holds the last bound row's URLs
     * with pipes turned into commas, not the clicked row's.
     */
    private String picString = "";
    /**
     * Refreshed from the stored local user on every bind, and empty when none is stored; getData
     * sends whatever value the last bind left.
     */
    private String userCode = "";

    public CheckAcceptAdapter2(Context context, List<ActivityListDTO> data) {
        this.mContext = context;
        this.listData = data;
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_schedule2, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The first row hides its upper line and the last row hides its lower line, so a
        // single-row list shows neither.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }

        if(position != listData.size() -1){
            holder.viewBottom.setVisibility(View.VISIBLE);
        }else{
            holder.viewBottom.setVisibility(View.GONE);
        }
        if(SPUitl.getLocalUser() == null) {
            userCode = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        holder.tv_type.setText(listData.get(position).getName());
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        holder.timeTv.setText(StringUtils.timedate(listData.get(position).getCreateDate()));
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(listData.get(position).getContent());
        }

        if (TextUtils.isEmpty(listData.get(position).getRemarks())) {
            holder.contenTv.setVisibility(View.GONE);
        } else {
            holder.contenTv.setVisibility(View.VISIBLE);
            holder.contenTv.setText(listData.get(position).getRemarks());
        }

        if(TextUtils.isEmpty(listData.get(position).getAdress())){
            holder.adressTv.setVisibility(View.GONE);
        }else{
            holder.adressTv.setVisibility(View.VISIBLE);
            holder.adressTv.setText("打开地址："+listData.get(position).getAdress());
        }

        // The three checks run in order, and the first matching status/operate-type pair picks the
        // label. Each calls equals on a fixed code, so a null status or type simply fails the
        // match. When none match, the button is hidden, though the click listener below is still
        // attached.
        if ("449700380001".equals(listData.get(position).getAcceptanceCheckStatus()) && "449000010034".equals(listData.get(position).getOperateType())){
            holder.urgeTv.setText("催TA验收");
            holder.urgeTv.setVisibility(View.VISIBLE);
        } else if ("449700380003".equals(listData.get(position).getAcceptanceCheckStatus()) && "449000010033".equals(listData.get(position).getOperateType())){
            holder.urgeTv.setText("提醒处理");
            holder.urgeTv.setVisibility(View.VISIBLE);
        }else if ("449700390001".equals(listData.get(position).getPayStatus()) && "449000010032".equals(listData.get(position).getOperateType())){
            holder.urgeTv.setText("催TA付款");
            holder.urgeTv.setVisibility(View.VISIBLE);
        }else {
            holder.urgeTv.setVisibility(View.GONE);
        }
        holder.urgeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; the SuppressLint on the parameter
                // allows using it inside this callback.
                onItemClickListener.onClickItem(v, position);
            }
        });

        if(TextUtils.isEmpty(listData.get(position).getSenders())){
            holder.tv_send.setVisibility(View.GONE);
        }else{
            holder.tv_send.setVisibility(View.VISIBLE);
            holder.tv_send.setText(listData.get(position).getSenders());
        }

        if(TextUtils.isEmpty(listData.get(position).getImgUrl())){
            holder.rl_rv.setVisibility(View.GONE);
        }else {
            holder.rl_rv.setVisibility(View.VISIBLE);

            // Each row builds its own listPic. Pipes count as separators just like commas, so
            // "a|b,c" gives three URLs.
            ArrayList<String> listPic = new ArrayList<>();
            // split drops trailing empty strings, so "a,b," yields two URLs, while an empty
            // segment in the middle, as in "a,,b", stays as an empty entry.
            picString = listData.get(position).getImgUrl().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");//按","拆分图片地址
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);//图片路径
            }
            // The badge shows the total, not the overflow: five URLs show "+5". It appears only
            // above three, the column count of the grid.
            if(listPic.size() > 3){
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText("+"+listPic.size());
            }else{
                holder.numberTv.setVisibility(View.GONE);
            }

            // A new PicListAdapter and layout manager are set on every bind, so a recycled row
            // never keeps the pictures of the row it showed before.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));

            holder.rv_pic.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int picPosition) {
                    // The URL string is rebuilt from this row's data instead of being read from
                    // picString, which by click time holds whichever row was bound last.
                    String picStr = listData.get(position).getImgUrl().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    // picPosition indexes the pipe-and-comma-split list, so the viewer must split
                    // the string the same way for the index to reach the tapped picture.
                    intent.putExtra("clickPosition", picPosition);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    //发送提醒请求
    private void getData(String typeStr, String uidStr) {
        // The map of userCode, type and uid goes through AppHelper.enCodeParamForRetrofit, while
        // device id, version name, phone type, request type and App.userCode go as separate
        // arguments.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", typeStr);
        param.put("uid", uidStr);
        // The request runs on the io scheduler and the callback on the main thread, where the
        // toasts have to be shown.
        api.checkOperate(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code check, so failed
                        // responses are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("jindu==",s);
                        // 1001 counts as success and shows a fixed toast; any other code shows the
                        // server's msg text.
                        if(rbResponse.code == 1001){
                            CheckOperateBean bean = new Gson().fromJson(s, CheckOperateBean.class);
                            ToastUtil.show("提醒成功！");
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The list held so far is cleared before the reference is swapped. This empties the caller's
     * earlier list. Passing back the list the adapter already holds keeps its rows.
     */
    public void setData(List<ActivityListDTO> data) {
        if (listData != data) {
            listData.clear();
        }
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Finds each child view of item_schedule2 once per inflated row so that binds reuse the
     * references.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        DividerView viewTop;
        DividerView viewBottom;
        TextView tv_type, titleTv, timeTv, contenTv, adressTv, tv_send, numberTv, urgeTv;
        ImageView ivImage;
        RecyclerView rv_pic;
        LinearLayout rl_rv;

        public viewHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            tv_type = itemView.findViewById(R.id.tv_type);
            ivImage = itemView.findViewById(R.id.iv_image);
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.time_tv);
            contenTv = itemView.findViewById(R.id.tv_content);
            rl_rv = itemView.findViewById(R.id.rl_rv);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            adressTv = itemView.findViewById(R.id.tv_adress);
            tv_send = itemView.findViewById(R.id.tv_send);
            numberTv = itemView.findViewById(R.id.pic_number);
            urgeTv = itemView.findViewById(R.id.urge_tv);
        }
    }
}
