/*
 * Lists the activities of a CheckAndAcceptDetailsBean record, one row each. Each bind shows or
 * hides three parts, pictures, remarks and date, according to the data, setting visibility in both
 * branches because holders are reused and may still show a previous row's state. The picture part
 * gets its own inner PicListAdapter in a three-column grid, and tapping a picture opens
 * SeeMorePicAcitivity3 at that picture's index.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.CheckAndAcceptDetailsBean;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
    不合格项Adapter
 */
public class DisqualificationAdapter extends RecyclerView.Adapter<DisqualificationAdapter.viewHolder> {
    public List<CheckAndAcceptDetailsBean.ObjDTO.ActivitiesDTO> listData;
    public Context mContext;

    /**
     * Not filled by binding; each row with pictures builds its own list of URLs.
     */
    private ArrayList<String> listPic = new ArrayList<>();

    /**
     * Shared by every row: holds the comma-joined URLs of the last row bound with pictures and is
     * only read inside that bind.
     */
    private String picString = "";

    public DisqualificationAdapter(Context context , List<CheckAndAcceptDetailsBean.ObjDTO.ActivitiesDTO> list){
        mContext = context;
        listData = list;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_disqualification,parent,false));
    }

    @Override
    public void onBindViewHolder( viewHolder viewHolder1, @SuppressLint("RecyclerView") final int position) {
        // isEmpty treats null and an empty string alike, so either hides the whole picture area.
        if (TextUtils.isEmpty(listData.get(position).getImgUrl())){
            viewHolder1.rl_rv.setVisibility(View.GONE);
        }else {
            viewHolder1.rl_rv.setVisibility(View.VISIBLE);

            // This local list shadows the field, so each row's PicListAdapter gets a list of its
            // own.
            ArrayList<String> listPic = new ArrayList<>();
            // 'a|b|c' becomes 'a,b,c' and splits into three URLs; String.split drops trailing
            // empty pieces, so 'a|b|' yields two.
            picString = listData.get(position).getImgUrl().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }

            // Past three pictures the badge shows the total, e.g. five URLs show '+5'; three or
            // fewer hide it.
            if(listPic.size() > 3){
                viewHolder1.numberTv.setVisibility(View.VISIBLE);
                viewHolder1.numberTv.setText("+"+listPic.size());
            }else {
                viewHolder1.numberTv.setVisibility(View.GONE);
            }

            PicListAdapter picListAdapter = new PicListAdapter(mContext,listPic);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            // A new grid manager and adapter replace whatever an earlier row left on this reused
            // inner list.
            viewHolder1.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            viewHolder1.rv_pic.setAdapter(picListAdapter);

            // The click rebuilds the list from this row's own URL. i is the tapped picture index.
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    String picStr = listData.get(position).getImgUrl().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition",i);
                    mContext.startActivity(intent);
                }
            });

        }

        // Empty or null remarks hide the remark view instead of showing a blank line.
        if (TextUtils.isEmpty(listData.get(position).getRemarks())){
            viewHolder1.disqualification_remark.setVisibility(View.GONE);
        }else {
            viewHolder1.disqualification_remark.setVisibility(View.VISIBLE);
            viewHolder1.disqualification_remark.setText(listData.get(position).getRemarks());
        }

        // Only null hides the date; any other value goes to StringUtils.timedate for display.
        if (listData.get(position).getCreateDate() == null){
            viewHolder1.disqualification_time.setVisibility(View.GONE);
        }else {
            viewHolder1.disqualification_time.setVisibility(View.VISIBLE);
            viewHolder1.disqualification_time.setText(StringUtils.timedate(listData.get(position).getCreateDate()));
        }
    }

    /**
     * Replaces the list reference and rebinds all rows; the old list is left as it was.
     */
    public void setData(List<CheckAndAcceptDetailsBean.ObjDTO.ActivitiesDTO> listData1){
        listData = listData1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    
    public class viewHolder extends RecyclerView.ViewHolder  {

        TextView disqualification_time,disqualification_remark,numberTv;
        RecyclerView rv_pic;
        LinearLayout  rl_rv;

        public viewHolder(View itemView) {
            super(itemView);

            //contorls
            rl_rv = itemView.findViewById(R.id.disqualification_pic_ly);
            rv_pic = itemView.findViewById(R.id.disqualification_pic_lv);
            // Badge for the picture count, set at bind.
            numberTv = itemView.findViewById(R.id.disqualification_pic_number);
            disqualification_time = itemView.findViewById(R.id.disqualification_time);
            disqualification_remark = itemView.findViewById(R.id.disqualification_remark);
        }
    }
}
