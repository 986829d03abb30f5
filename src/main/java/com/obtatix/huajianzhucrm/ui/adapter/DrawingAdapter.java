/*
 * Lists drawing entries: each row shows the activity type, the file name of an optional PDF and,
 * when design URLs exist, a three-column PicGridAdapter1 grid that also gets the row's VR image.
 * Tapping a grid picture opens SeeMorePicAcitivity3 at that index; tapping the PDF name opens
 * ShowContractActivity with the PDF path. setData empties the previous list before swapping it.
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
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DrawaingBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.ui.activity.ShowContractActivity;

import java.util.ArrayList;
import java.util.List;

public class DrawingAdapter extends RecyclerView.Adapter<DrawingAdapter.viewHolder> {

    /**
     * Must not be null when setData runs, since it may be cleared there.
     */
    private List<DrawaingBean.ObjDTO.DrawingListDTO> listData;


    private Context mContext;

    /**
     * One list shared by all rows: each bind with design URLs clears and refills it before handing
     * it to that row's PicGridAdapter1.
     */
    private ArrayList<String> listPic = new ArrayList<>();

    private String picString = "";

    public DrawingAdapter(Context context , List<DrawaingBean.ObjDTO.DrawingListDTO> listdata){
        mContext = context;
        listData = listdata;
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawaing,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name_tv.setText(listData.get(position).activityType);

        if (TextUtils.isEmpty(listData.get(position).getPdfImg())){
            holder.pdf_name_tv.setVisibility(View.GONE);
        }else {
            holder.pdf_name_tv.setVisibility(View.VISIBLE);
            // Assumes the path contains 'Pdf/': the text after it is shown, e.g.
            // 'files/Pdf/plan.pdf' shows 'plan.pdf'; without it split returns one piece and index
            // 1 throws.
            String[] split = listData.get(position).getPdfImg().split("Pdf/");
            holder.pdf_name_tv.setText(split[1]+"");
         }

        if (!TextUtils.isEmpty(listData.get(position).getDesginUrl())){

             // Clearing first stops this row's URLs from being appended to the previous row's.
             listPic.clear();
             picString = listData.get(position).getDesginUrl().replaceAll("\\|", ",");
             String[] sourcePicsAry = picString.split("\\,");
             for (int j = 0; j < sourcePicsAry.length; j++) {
                 String picUrl = sourcePicsAry[j];
                 listPic.add(picUrl);
             }

             // The VR image and URL list go in through the constructor and again through setData.
             PicGridAdapter1 picGridAdapter1 = new PicGridAdapter1(mContext,listData.get(position).getVRImg(),listPic);
             final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
             layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
             picGridAdapter1.setData(listData.get(position).getVRImg(),listPic);
             holder.drawingLv.setLayoutManager(new GridLayoutManager(mContext, 3));
             holder.drawingLv.setAdapter(picGridAdapter1);
             picGridAdapter1.setOnItemClickListener(new OnItemClickListener() {
                 @Override
                 public void onClickItem(View v, int i) {
                     // The viewer list is rebuilt from this row's own URL string, not from the
                     // shared listPic, which a later bind may have refilled.
                     Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                     String picStr = listData.get(position).getDesginUrl().replaceAll("\\|", ",");
                     intent.putExtra("picList", picStr);
                     intent.putExtra("clickPosition",i);
                     mContext.startActivity(intent);

                 }
             });
        } else {
            // Removes a recycled holder's adapter so a row without design URLs shows no earlier
            // pictures.
            holder.drawingLv.setAdapter(null);
        }

         // Set even when the name is hidden; then the view is GONE and gets no taps.
         holder.pdf_name_tv.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 Intent intent = new Intent(mContext, ShowContractActivity.class);
                 // Passes the full stored path, not the file name shown in the row.
                 intent.putExtra("mDownloadUrl", listData.get(position).getPdfImg());
                 intent.putExtra("name", "查看文件");
                 mContext.startActivity(intent);


             }
         });
    }



    public void setData(List<DrawaingBean.ObjDTO.DrawingListDTO> listDTOS){
        // The old list object is emptied before the swap, so any other holder of it sees it empty.
        // Passing back the list the adapter already holds keeps its rows.
        if (listData != listDTOS) {
            listData.clear();
        }
        listData = listDTOS;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count follows the list currently held, after any setData swap.
        return listData.size();
    }


   public class viewHolder extends RecyclerView.ViewHolder {

        TextView name_tv,pdf_name_tv;
        RecyclerView drawingLv;


        public viewHolder(View itemView) {
            super(itemView);
            //controls
            name_tv = itemView.findViewById(R.id.name_tv);
            pdf_name_tv = itemView.findViewById(R.id.pdf_name_tv);
            drawingLv = itemView.findViewById(R.id.drawing_lv);
        }
    }


}
