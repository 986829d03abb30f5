/*
 * Shows one page of a shared list of ConductingListBean duty items through a BaseAdapter: curIndex
 * is the page number, pageSize the page length, and every position is offset by curIndex *
 * pageSize into the list. getView fills four text views for each item and tags the fifth with that
 * item. The adapter itself handles clicks on the fifth view and opens TaskListDetilsActivity1 with
 * the item's uid.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ConductingListBean;
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetilsActivity1;

import java.util.List;

/*
 * 我的代办
 */
public class Home_looking_farmAdapter extends BaseAdapter implements View.OnClickListener{
    private List<ConductingListBean.DutiesListDTO> lists;
    private LayoutInflater inflater;
    private Context context;
    private int curIndex;
    /**
     * Holds only the item from the latest getView call; clicks read their item from the view's tag
     * instead.
     */
    private ConductingListBean.DutiesListDTO bean;
    private  int pageSize;
    private  String userCode;

    public Home_looking_farmAdapter(List<ConductingListBean.DutiesListDTO> lists, Context context, int curIndex, int pageSize) {
        this.inflater = LayoutInflater.from(context);
        this.lists = lists;
        this.context = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // A full page gives pageSize and the last page gives the rest: with 23 items and pageSize
        // 10, pages 0 and 1 give 10 and page 2 gives 23 - 20 = 3. curIndex must stay within the
        // pages, since page 3 would give 23 - 30 = -7.
        return lists.size() > (curIndex + 1) * pageSize ? pageSize : (lists.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int i) {
        // Maps a page position to the shared list, e.g. page 2, position 1 with pageSize 10 reads
        // index 21.
        return lists.get(curIndex * pageSize + i);
    }

    @Override
    public long getItemId(int i) {
        // The id is that same absolute index, so ids stay distinct across pages.
        return curIndex * pageSize + i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Row views are inflated once and their text views cached in the tag; recycled rows reuse
        // them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_looking, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.itemTv1 = (TextView) convertView.findViewById(R.id.item_tv1);
            viewHolder.itemTv2 = (TextView) convertView.findViewById(R.id.item_tv2);
            viewHolder.itemTv3 = (TextView) convertView.findViewById(R.id.item_tv3);
            viewHolder.itemTv4 = (TextView) convertView.findViewById(R.id.item_tv4);
            viewHolder.itemTv5 = (TextView) convertView.findViewById(R.id.item_tv5);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Same absolute index as getItem.
        bean = lists.get(curIndex * pageSize + i);

        viewHolder.itemTv1.setText(bean.getLevel()+"通知");
        viewHolder.itemTv2.setText("编号："+bean.getProjectName());
        viewHolder.itemTv3.setText("项目名称："+bean.getProjectName());
        viewHolder.itemTv4.setText("内容："+bean.getContent());
        // the clicked row's item travels with its button
        viewHolder.itemTv5.setTag(bean);
        // One listener, the adapter itself, serves every row and tells them apart by view id in
        // onClick.
        viewHolder.itemTv5.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only item_tv5 is handled; clicks on other ids do nothing.
        switch (v.getId()){
            case R.id.item_tv5:
                ConductingListBean.DutiesListDTO item = (ConductingListBean.DutiesListDTO) v.getTag();
                Intent intent = new Intent(context,TaskListDetilsActivity1.class);
                // The detail screen gets only the item's uid, under the key "uid".
                intent.putExtra("uid",item.getUid());
                context.startActivity(intent);
                break;
        }

    }

    class ViewHolder {
        public TextView itemTv1;//标题
        public TextView itemTv2;//编号
        public TextView itemTv3;//项目名称
        public TextView itemTv4;//内容
        public TextView itemTv5;//查看详情

    }
}
