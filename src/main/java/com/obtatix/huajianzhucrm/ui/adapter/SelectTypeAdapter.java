/*
 * ListView adapter for type entries that highlights the row whose position equals onclis. Rows are
 * recycled through a viewHolder stored as the view's tag. The caller chooses the highlighted row
 * with refreshDatas, because the adapter attaches no click handling of its own.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SelectTypeBean;

import java.util.List;

public class SelectTypeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Index of the highlighted row; it defaults to 0, so the first row is highlighted until
     * refreshDatas is called.
     */
    private int onclis;
    private Context mContext;
    private List<SelectTypeBean.DefineListDTO> list;
    private String result = "";

    public SelectTypeAdapter(Context context, List<SelectTypeBean.DefineListDTO> mList) {
        this.mContext = context;
        list = mList;
        mInflater = LayoutInflater.from(mContext);
        }

    @Override
    public int getCount() {
        return list.size() ;
    }

    @Override
    public Object getItem(int position) {

        // Returns null for every position, so callers read entries from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        viewHolder holder;
        // Inflates and caches the holder only for a new row; a recycled row reuses the holder from
        // its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_item_layout, parent, false);
            holder = new viewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        holder.tName.setText(list.get(position).getDefineName());
        // Both text views are given the same defineName.
        holder.tMi.setText(list.get(position).getDefineName());

        // The background is set both ways because recycled rows keep their previous background.
        if (onclis == position) {
            holder.ly.setBackground(mContext.getResources().getDrawable(R.drawable.btn_unpress));
        } else {
            holder.ly.setBackground(mContext.getResources().getDrawable(R.drawable.white));
        }

        return convertView;
    }

    public void refreshDatas(int posit) {

        // No range check is made; a position outside the list, such as -1, just leaves every row
        // white.
        this.onclis = posit;
        notifyDataSetChanged();
    }

    /**
     * onclis is kept, so the same index stays highlighted in the new data.
     */
    public void setData(List<SelectTypeBean.DefineListDTO> mList) {
        list = mList;
        notifyDataSetChanged();
    }

    private class viewHolder {

        LinearLayout ly;
        TextView tName;
        TextView tMi;

        viewHolder(View view) {
            ly = view.findViewById(R.id.ly);
            tName = view.findViewById(R.id.poi_text);
            tMi = view.findViewById(R.id.poi_des);
        }
    }
}
