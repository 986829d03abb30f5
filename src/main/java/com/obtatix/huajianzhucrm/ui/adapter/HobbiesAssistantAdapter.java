/*
 * Lists a UserInfoEntity user's hobby entries as CheckBox rows in a RecyclerView, each labelled
 * with the entry's name. Binding only sets the label, and the adapter holds no checked state for
 * the boxes. setResult splits a '|'-separated string into list and redraws, and setData swaps the
 * list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.UserInfoEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAssistantAdapter extends RecyclerView.Adapter<HobbiesAssistantAdapter.ViewHolder> {
    private List<UserInfoEntity.UserDTO.HobbiesListDTO> mData = new ArrayList<>();
    private Context mContext;
    private  Boolean isMul;

    private String result = "";

    private  List<String>  list =new ArrayList<>();


    /**
     * The data list is kept by reference, so later changes to it show once a notify method runs.
     */
    public HobbiesAssistantAdapter(Context context, List<UserInfoEntity.UserDTO.HobbiesListDTO> data) {
        mData = data;
        this. mContext = context;
        this.isMul = isMul;


    }

    @Override
    public HobbiesAssistantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row comes from the adapter_more_info_button layout, which must hold a CheckBox with
        // id message.
        return new HobbiesAssistantAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button, parent, false));
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(HobbiesAssistantAdapter.ViewHolder holder, final int position) {

        final  UserInfoEntity.UserDTO.HobbiesListDTO bean = mData.get(position);

        // Only the text is set, so nothing in this adapter changes whether a box is checked.
        holder.message.setText(bean.name);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Empty parts are skipped, e.g. "a||b|" adds a and b; nothing in this class clears list, so
     * repeated calls keep appending.
     */
    public void setResult(String strr) {
        result = strr;

        String[] res = strr.split("\\|");

        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }

        notifyDataSetChanged();
    }


    /**
     * The new list is kept by reference and shown after the full redraw.
     */
    public void setData(List<UserInfoEntity.UserDTO.HobbiesListDTO> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox message;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast throws ClassCastException if the view with id message is not a CheckBox.
            message = (CheckBox) itemView.findViewById(R.id.message);
         }
    }

}
