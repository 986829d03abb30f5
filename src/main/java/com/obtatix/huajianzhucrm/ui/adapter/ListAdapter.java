/*
 * Shows the material lines of an order details result in a RecyclerView, one row per OmListDTO
 * entry. The constructor or setData supplies the list, and each bind copies the material name and
 * the name field into two TextViews.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderDetailsBean;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.Viewholder> {
    private Context context;
    private List<OrderDetailsBean.ResultDTO.OmListDTO> list;
    private int onclis;

    public ListAdapter(Context mContext, List<OrderDetailsBean.ResultDTO.OmListDTO> mList){
        this.context = mContext;
        this.list = mList;
    }
    @NonNull
    @Override
    public ListAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ListAdapter.Viewholder(LayoutInflater.from(context).inflate(R.layout.item_list_view,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.Viewholder viewholder, int position) {
        viewholder.IdCardNumber.setText(list.get(position).getMaterialName());//物料名称
        viewholder.userName.setText(list.get(position).getName());//代码+型号名称

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an entry's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because a null list passed to setData makes this call throw.
        return list.size();
    }
    //刷新
    public void setData(List<OrderDetailsBean.ResultDTO.OmListDTO> data){
        this.list = data;
        notifyDataSetChanged();
    }
    class Viewholder extends RecyclerView.ViewHolder{
        TextView IdCardNumber,userName;
        public Viewholder(@NonNull View itemView) {
            super(itemView);

            // IdCardNumber is bound to material_name and userName to idcard_number; the bind fills
            // them with the material name and the name field respectively.
            IdCardNumber = itemView.findViewById(R.id.material_name);//物料名称
            userName = itemView.findViewById(R.id.idcard_number);//代码 + 型号名称

        }
    }

    public void refreshDatas(int posit){
        // Stores the position in onclis and asks for every row to be redrawn.
        onclis = posit;
        notifyDataSetChanged();
    }
}
