/*
 * Lists schedule progress entries: each row shows the formatted creation date, a progress bar and
 * percentage from the completion rate, and the remarks. A tap on see_tv opens SeeMorePicAcitivity3
 * with that entry's pictures. The list is held by reference and replaced through setData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ScheduleListBean;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

/*
    dialog listView Adapter
*/
public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.viewHolder> {
    private List<ScheduleListBean.ScheduleListDTO> listData;

    private Context mContext;

    public DialogAdapter(Context context , List<ScheduleListBean.ScheduleListDTO> listdata){
        mContext = context;
        listData = listdata;
    }

    public void setData(List<ScheduleListBean.ScheduleListDTO> listDt){
        listData = listDt;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_lv,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") final int position) {
       holder.item_time_tv.setText(StringUtils.timedate2(listData.get(position).getCreateDate()));
       // intValue drops any fraction for the bar, e.g. 45.8 draws 45, while the text below shows
       // the full value as '45.8%'; a null rate throws.
       holder.progressBar.setProgress(listData.get(position).getCompletionRate().intValue());
       holder.percentage_tv.setText(listData.get(position).getCompletionRate()+"%");
       holder.remark_tv.setText(listData.get(position).getRemarks());
       // The listener reads listData at click time with the position captured at bind, so it shows
       // whatever entry sits at that index then.
       holder.see_tv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Pictures are stored separated by '|', which replaceAll treats as a regex and so
               // needs escaping; 'a.jpg|b.jpg' becomes 'a.jpg,b.jpg'.
               String picStr = listData.get(position).getPic().replaceAll("\\|", ",");
               Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
               intent.putExtra("picList", picStr);
               // Index 0 opens the viewer on the first picture.
               intent.putExtra("clickPosition",0);
               mContext.startActivity(intent);
           }
       });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    //自定义  Holder
    class viewHolder extends RecyclerView.ViewHolder{
        TextView item_time_tv,percentage_tv,remark_tv,see_tv;
        ProgressBar progressBar;
        /**
         * Views are looked up once per holder, not on every bind.
         */
        public viewHolder(View itemView) {
            super(itemView);
            //controls
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            percentage_tv = itemView.findViewById(R.id.percentage_tv);
            remark_tv = itemView.findViewById(R.id.remark_tv);
            see_tv = itemView.findViewById(R.id.see_tv);
            progressBar = itemView.findViewById(R.id.progressbar);
        }
    }
}
