/*
 * Displays collected model-room entries, each with a Glide-loaded cover picture, price, name, room
 * layout and score. The list arrives only through setData, which also redraws. Tapping a row
 * checks for a logged-in local user and sends the visitor to the login screen when there is none;
 * with a user present the tap does nothing here.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.LandlordCollectBean;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * Null until setData runs, and getItemCount reads it directly, so setData must come before the
     * list is shown.
     */
    private List<LandlordCollectBean.UserCollectionListDTO.TDesignerDTO.TModelRoomListDTO> mDatas;
    private Context mContext;

    public ProductAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Glide.with(mContext).load(mDatas.get(i).mainPic).into(viewHolder.imgBg);
        // The empty-string prefix turns the price into a String, so setText treats it as text
        // whatever its type.
        viewHolder.priceTv.setText("" + mDatas.get(i).price);
        viewHolder.titleTv.setText(mDatas.get(i).getModelName());
        // Example: bedRoom 3, livingRoom 2, toiletRoom 1 gives "3室2厅1卫".
        String numer = mDatas.get(i).getBedRoom() + "室" + mDatas.get(i).getLivingRoom() + "厅" + mDatas.get(i).getToiletRoom() + "卫";
        viewHolder.userTime.setText(numer);
        viewHolder.ratingBar.setText(mDatas.get(i).getAllScore());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<LandlordCollectBean.UserCollectionListDTO.TDesignerDTO.TModelRoomListDTO> mList) {
        this.mDatas = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgBg;
        TextView titleTv;
        TextView ratingBar;
        TextView userTime;
        TextView priceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBg = itemView.findViewById(R.id.iv_image);
            titleTv = itemView.findViewById(R.id.tv_title);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            userTime = itemView.findViewById(R.id.tv_use_time);
            priceTv = itemView.findViewById(R.id.tv_price);

            // The click listener is attached once when the holder is created rather than on every
            // bind, since it needs no row position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(mContext);
                    }
                }
            });
        }
    }
}
