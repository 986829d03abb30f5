/*
 * Flattens a list of grouped city entries into one RecyclerView. Row 0 is a header, then each
 * group adds a word row followed by one row per entry in its listCity. getItemCount,
 * getItemViewType and onBindViewHolder all walk the groups with the same running counter, so they
 * must keep the same order for positions to line up. Only city rows get data, and tapping one
 * posts a MessageEvent on the default EventBus.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.CityBean;
import com.obtatix.huajianzhucrm.javabean.MessageEvent;
import com.obtatix.huajianzhucrm.widget.ExpandableGridView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; HEAD is
     * 0, the same value the fallback super call returns.
     */
    private final int HEAD = 0;
    private final int WORD = 1;
    private final int CITY = 2;
    private Context context;
    private List<CityBean.SearchCityDTO> datas;

    public CitiesAdapter(Context mContext, List<CityBean.SearchCityDTO> listdata) {
        context = mContext;
        datas = listdata;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == HEAD) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_index_select_city_top, viewGroup, false);
            holder = new HeadViewHolder(view);
        } else if (viewType == WORD) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_select_gradute_institution_word, viewGroup, false);
            holder = new WordViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_commen_textview, viewGroup, false);
            holder = new CityViewHolder(view);
        }
        return holder;
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        ExpandableGridView historygrad;
        ImageView closeImg;

        public HeadViewHolder(View view) {
            super(view);
            closeImg = view.findViewById(R.id.close_img);
            historygrad = view.findViewById(R.id.history_city_grad);
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        ExpandableGridView hotgrad;

        public WordViewHolder(View view) {
            super(view);
            hotgrad = view.findViewById(R.id.hot_city_grad);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView textCity;

        public CityViewHolder(View view) {
            super(view);
            textCity = view.findViewById(R.id.city_name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the rows in order, adding one to count for each group's word row and one per city,
        // and returns the type of the row count lands on. Example: groups of 3 and 2 cities give 0
        // head, 1 word, 2-4 cities, 5 word, 6-7 cities.
        if (position == 0) {
            return HEAD;
        } else {
            int count = 0;
            for (int i = 0; i < datas.size(); i++) {
                if (position == (++count)) {
                    return WORD;
                } else {
                    List<CityBean.SearchCityDTO.ListCityDTO> addressList = datas.get(i).listCity;
                    for (int j = 0; j < addressList.size(); j++) {
                        if (position == (++count)) {
                            return CITY;
                        }
                    }
                }
            }
        }
        // Reached only for positions past the last city row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the same counter walk as getItemViewType to find the group and city behind
        // position; header and word rows are cast but get no data bound.
        if (position == 0) {
            HeadViewHolder headViewHolder = (HeadViewHolder) viewHolder;
        } else {
            int count = 0;
            for (int i = 0; i < datas.size(); i++) {
                if (position == (++count)) {
                    WordViewHolder wordViewHolder = (WordViewHolder) viewHolder;
                } else {
                    List<CityBean.SearchCityDTO.ListCityDTO> addressList = datas.get(i).listCity;
                    for (int j = 0; j < addressList.size(); j++) {
                        if (position == (++count)) {
                            CityBean.SearchCityDTO.ListCityDTO addressListBean = addressList.get(j);
                            CityViewHolder schoolViewHolder = (CityViewHolder) viewHolder;
                            // Shows the cityName of the first provinceList entry, so each city row
                            // needs a non-empty provinceList.
                            schoolViewHolder.textCity
                                    .setText(addressListBean.provinceList.get(0).cityName);
                            schoolViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The event is built with the no-argument constructor and
                                    // nothing is set on it, so receivers learn only that a city
                                    // row was tapped.
                                    MessageEvent message=new MessageEvent();
                                    EventBus.getDefault().post(message);
                                }
                            });
                        }
                    }
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        int count;
        // With no list, only the header row is counted.
        if (datas == null) {
            count = 1;
        } else {
            // Counts one word row per group, every city in every group and the header; groups of 3
            // and 2 cities give 2 + 5 + 1 = 8.
            count = datas.size();
            for (int i = 0; i < datas.size(); i++) {
                count += datas.get(i).listCity.size();
            }
            count++;
        }
        return count;
    }
}
