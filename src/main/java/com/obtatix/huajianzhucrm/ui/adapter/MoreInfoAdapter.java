/*
 * Shows each ArrayDTO as a tappable row labelled with its defineName and tracks which defineCodes
 * are chosen, one at a time or, when isMul is true, several at once. A tap updates the shared list
 * and result state, passes the new result string to the OnDeviceItemClickListener and redraws all
 * rows. onBindViewHolder reads that same state to pick each row's left icon and text colour.
 * setResult can seed the state from a pipe-separated string before any tap.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.NewDeviceAllEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoAdapter extends RecyclerView.Adapter<MoreInfoAdapter.ViewHolder> {

    private List<NewDeviceAllEntity.DefineListDTO.ArrayDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context mContext;
    private Boolean isMul;
    /**
     * Last value handed to the listener: a single code, or in multi mode the selected codes joined
     * by commas.
     */
    private String result = "";
    /**
     * Codes currently selected in multi mode; a single-select tap clears it.
     */
    private List<String > list = new ArrayList<>();
    public MoreInfoAdapter(Context context, List<NewDeviceAllEntity.DefineListDTO.ArrayDTO> data, Boolean isMul) {
        this.mData = data;
        this.mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_rbt, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final NewDeviceAllEntity.DefineListDTO.ArrayDTO bean = mData.get(position);
        holder.message.setText(bean.defineName);
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isMul is unboxed here, so it must not be null.
                if(isMul){
                    // Tapping a code that is already selected deselects it, and tapping any other
                    // code appends it, so the list keeps the order of selection.
                    if(list.contains(bean.defineCode)) {
                        list.remove(bean.defineCode);
                    }else {
                        list.add(bean.defineCode);
                    }
                    // Rebuilds the joined string: list [A, B] gives "A,B," and the trailing comma
                    // is then cut to give "A,B". An empty list leaves result empty, so the length
                    // check skips the cut.
                    result = "";
                    for(String str :list ) {
                        result += str + ",";
                    }
                    if(result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                }else {
                    list.clear();
                    result = bean.defineCode;
                }
                // The listener is called without a null check, so it must be set before the first
                // tap. notifyDataSetChanged then rebinds every row, so the other rows' icons
                // follow the new state.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        Drawable bottomdrawable=mContext.getResources().getDrawable(R.drawable.icon_check_default);
        bottomdrawable.setBounds(0,0,bottomdrawable.getMinimumWidth(),bottomdrawable.getMinimumHeight());
        Drawable topdrawable=mContext.getResources().getDrawable( R.drawable.icon_check);
        topdrawable.setBounds(0,0,topdrawable.getMinimumWidth(),topdrawable.getMinimumHeight());

        // A row counts as selected if its code equals the whole result, which covers single mode,
        // or is in the list, which covers multi mode. Each branch sets both the icon and the
        // colour, so a recycled row never keeps its old look.
        if(result.equals(bean.defineCode) || list.contains( bean.defineCode)){
            holder.message.setCompoundDrawables(bottomdrawable,null,null,null);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }else{
            holder.message.setCompoundDrawables(topdrawable,null,null,null);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    public  void  setResult(String result){
        this.result = result;
        // Splits on the pipe character and skips empty pieces, so "A||B" adds A and B to the list
        // while result keeps the raw string. Entries already in the list are not removed first.
        String[] res =result.split("\\|");

        for(int i= 0; i < res.length ; i ++){
            if(!res[i].equals("")){
                list.add( res[i]);
            }
        }

        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
