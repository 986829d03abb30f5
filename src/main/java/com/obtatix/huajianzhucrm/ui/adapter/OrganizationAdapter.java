/*
 * Draws the organization tree in an ExpandableListView: each group row shows a department's name,
 * and each child row shows a member's head picture (circle-cropped by Glide), name, duty and
 * phone. Every count, group and child is read on demand from groupList and each department's own
 * getList(), so the adapter keeps no copies. Ids are plain positions, and every child is
 * selectable, so the list's child-click callbacks fire.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrganizationBean;

import java.util.List;

/**
 * The organization tree: one group per department, its members as children (head picture, name,
 * duty, phone). Children are read from each department's own list; the screens handle the taps.
 */
public class OrganizationAdapter extends BaseExpandableListAdapter {
    /**
     * The screen's department list, kept by reference. Only getGroupCount allows it to be null;
     * the other methods index into it directly.
     */
    private List<OrganizationBean.OrganizationalDTO> groupList;
    private Activity mContext;

    /**
     * childList is not stored.
     */
    public OrganizationAdapter(List<OrganizationBean.OrganizationalDTO> groupList,
                               List<OrganizationBean.OrganizationalDTO.ListDTO> childList, Activity context) {
        // childList is the last department's list as the screens pass it; the rows read each
        // group's own list instead.
        this.groupList = groupList;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so nothing else is asked for.
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A department whose getList() is null shows as a group with no children rather than
        // failing.
        List<OrganizationBean.OrganizationalDTO.ListDTO> list = groupList.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public OrganizationBean.OrganizationalDTO getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public OrganizationBean.OrganizationalDTO.ListDTO getChild(int groupPosition, int childPosition) {
        // Called only for positions below getChildrenCount, so the department's list is non-null
        // here.
        return groupList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they shift whenever the list changes, and hasStableIds below
        // reports false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row is reused as is; its title is set again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_title, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Every field is set again on each bind, so a recycled child row shows no values from
            // its earlier member.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child1, parent, false);
        }
        OrganizationBean.OrganizationalDTO.ListDTO item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.item_child_name_tv)).setText(item.getUserName());
        ((TextView) convertView.findViewById(R.id.post_name_tv)).setText(item.getDutiesName());
        ((TextView) convertView.findViewById(R.id.item_child_phone_tv)).setText(item.getPhone());
        // circleCropTransform makes the head picture round. Glide replaces any earlier request on
        // the same ImageView, so a recycled row shows only the current member's picture.
        Glide.with(mContext).load(item.getHeadPic()).apply(RequestOptions.circleCropTransform())
                .into((ImageView) convertView.findViewById(R.id.item_child_icon_iv));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child clicks to the screen's
        // listener.
        return true;
    }
}
