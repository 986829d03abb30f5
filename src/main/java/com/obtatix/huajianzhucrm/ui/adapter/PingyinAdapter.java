package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Groups items under the first pinyin letter of their name (A-Z, then "#" for anything else) and
 * shows them in the given ExpandableListView. The constructor sets itself as the list's adapter.
 * Rows are drawn by the ViewHolder that getViewHolder returns, inflated from layoutId.
 */
public abstract class PingyinAdapter<T> extends BaseExpandableListAdapter {

    /**
     * The first characters of each letter in pinyin order. A Chinese character belongs to the last
     * letter whose boundary sorts at or before it (there are no names under I, U and V).
     */
    private static final String BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private ExpandableListView listView;
    private int layoutId;
    private KeyMapList<T> keyMapList;

    public PingyinAdapter(ExpandableListView listView, ArrayList<T> list, int layoutId) {
        this.listView = listView;
        this.layoutId = layoutId;
        this.keyMapList = new KeyMapList<>();
        for (T t : list) {
            keyMapList.add(getLetter(getItemName(t)), t);
        }
        keyMapList.sort();
        listView.setAdapter(this);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                onItemClick(getChild(groupPosition, childPosition), v, childPosition);
                return true;
            }
        });
    }

    public abstract String getItemName(T t);

    public abstract ViewHolder getViewHolder(T t);

    public abstract void onItemClick(T t, View view, int position);

    public KeyMapList<T> getKeyMapList() {
        return keyMapList;
    }

    public Context getContext() {
        return listView.getContext();
    }

    /**
     * Opens every group.
     */
    public void expandGroup() {
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * "A" to "Z" for a Latin letter or a Chinese character, "#" for anything else (digits, an
     * empty or null name).
     */
    static String getLetter(String name) {
        if (name == null || name.trim().length() == 0) {
            return "#";
        }
        String first = name.trim().substring(0, 1);
        char c = first.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return first.toUpperCase(Locale.ROOT);
        }
        if (c < 0x4e00 || c > 0x9fa5) {
            return "#";
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (collator.compare(first, BOUNDARIES.substring(i, i + 1)) >= 0) {
                return LETTERS.substring(i, i + 1);
            }
        }
        return "#";
    }

    @Override
    public int getGroupCount() {
        return keyMapList.getTypes().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return keyMapList.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return keyMapList.getTypes().get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return keyMapList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_group_title, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        T item = getChild(groupPosition, childPosition);
        ViewHolder holder;
        // A recycled row keeps its holder and only gets the new item.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
            holder = getViewHolder(item).getHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.item = item;
        }
        holder.show();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One row: getHolder finds the views of a freshly inflated row, show fills them from getItem.
     */
    public abstract class ViewHolder {
        private T item;

        public ViewHolder(T item) {
            this.item = item;
        }

        public T getItem() {
            return item;
        }

        public abstract ViewHolder getHolder(View view);

        public abstract void show();
    }

    /**
     * The group letters in display order and the items under each, in the order they were given.
     */
    public static class KeyMapList<T> {
        private List<String> types = new ArrayList<>();
        private HashMap<String, List<T>> map = new HashMap<>();

        void add(String type, T t) {
            if (!map.containsKey(type)) {
                map.put(type, new ArrayList<T>());
                types.add(type);
            }
            map.get(type).add(t);
        }

        /**
         * Letters alphabetically, "#" last.
         */
        void sort() {
            Collections.sort(types, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    if (a.equals(b)) {
                        return 0;
                    }
                    if ("#".equals(a)) {
                        return 1;
                    }
                    if ("#".equals(b)) {
                        return -1;
                    }
                    return a.compareTo(b);
                }
            });
        }

        public List<String> getTypes() {
            return types;
        }

        public List<T> get(int position) {
            return map.get(types.get(position));
        }
    }
}
