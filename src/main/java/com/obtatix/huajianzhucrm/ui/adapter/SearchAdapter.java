/*
 * Binds a mixed search-result list to a RecyclerView. It picks one of four row layouts from each
 * entry's type string and fills that layout from the matching part of the entry. Tapping an area,
 * hot-search or bedroom choice, or that row's more item, posts a MessageEvent on the default
 * EventBus. The event's type names the row kind and its message carries the chosen value. Every
 * other entry type shows a model-room card, with Glide images, a horizontal label list and a
 * collect button that sends a logged-out user to login. The list passed to the constructor is kept
 * and changed in place by setData and addData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MessageEvent;
import com.obtatix.huajianzhucrm.javabean.SearchBean;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.widget.CircleImageView;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String feature = "";
    /**
     * Set on each collect tap to classicCase or superiorDesign, from the tapped room's model type.
     */
    private String collectionType = "";
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor's list. getItemCount and every bind read it, and each tap
     * listener looks its entry up here by position at the moment of the tap.
     */
    private List<SearchBean.ListDTO> mlist = new ArrayList<>();
    /**
     * One field shared by all rows. Each model-room bind overwrites it from that room's
     * isCollection code, and the collect tap reads it.
     */
    private boolean mIsCollection;
    /**
     * Values 0 to 3 returned by getItemViewType and switched on when creating and binding holders.
     * THREE is the fallback for any unrecognised type.
     */
    private static final int VIEW_TYPE_ONE = 0;
    private static final int VIEW_TYPE_TWO = 1;
    private static final int VIEW_TYPE_THREE = 2;
    private static final int VIEW_TYPE_FOUR = 3;

    @Override
    public int getItemViewType(int position) {
        // The literal is compared first, so a null type falls through instead of throwing. For
        // example, "bedroom" gives VIEW_TYPE_FOUR, and any other string or null gives
        // VIEW_TYPE_THREE.
        if ("sourceArea".equals(mlist.get(position).type)) {
            return VIEW_TYPE_ONE;
        } else if ("hotSpecial".equals(mlist.get(position).type)) {
            return VIEW_TYPE_TWO;
        } else if ("bedroom".equals(mlist.get(position).type)) {
            return VIEW_TYPE_FOUR;
        } else {
            return VIEW_TYPE_THREE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each view type pairs with one holder class and layout, and the casts in onBindViewHolder
        // rely on that pairing. For example, VIEW_TYPE_TWO must stay with RecyclerViewHolder3.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:
                viewHolder = new RecyclerViewHolder1(inflater.inflate(R.layout.recycler_view_item6, viewGroup, false));
                break;
            case VIEW_TYPE_TWO:
                viewHolder = new RecyclerViewHolder3(inflater.inflate(R.layout.recycler_view_item5, viewGroup, false));
                break;
            case VIEW_TYPE_THREE:
                viewHolder = new RecyclerViewHolder2(inflater.inflate(R.layout.recycler_view_item4, viewGroup, false));
                break;
            case VIEW_TYPE_FOUR:
                viewHolder = new RecyclerViewHolder4(inflater.inflate(R.layout.recycler_view_item7, viewGroup, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Switches on the entry's type again. The holder passed in was created for that same type,
        // which is what makes each cast below hold.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                //第一个
                RecyclerViewHolder1 viewHolder1 = (RecyclerViewHolder1) viewHolder;
                // The entry needs at least three sourceArea items, because get(0), get(1) and
                // get(2) throw IndexOutOfBoundsException when there are fewer.
                viewHolder1.house1.setText(mlist.get(position).sourceArea.get(0).getName());
                viewHolder1.house2.setText(mlist.get(position).sourceArea.get(1).getName());
                viewHolder1.house3.setText(mlist.get(position).sourceArea.get(2).getName());
                // Each listener captures the bind-time position and reads mlist only when tapped,
                // so it sees the list as it is at that moment.
                viewHolder1.three_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        // The message joins area and areaEnd with a comma; for example, 50 and 90
                        // give "50,90".
                        messageEvent.setMessage(mlist.get(position).sourceArea.get(0).getArea() + "," + mlist.get(position).sourceArea.get(0).getAreaEnd());
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                viewHolder1.four_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).sourceArea.get(1).getArea() + "," + mlist.get(position).sourceArea.get(1).getAreaEnd());
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                viewHolder1.five_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).sourceArea.get(2).getArea() + "," + mlist.get(position).sourceArea.get(2).getAreaEnd());
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                //面积更多
                viewHolder1.more_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        // The fixed text 更多 marks the more item instead of a value. All three row
                        // kinds send the same text and differ only in messageType.
                        messageEvent.setMessage("更多");
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                break;
            // Holders are recycled, so the else branch below matters: without it, an empty row
            // would still show names left by an earlier hot-search row.
            case VIEW_TYPE_TWO:
                //第二个
                if (!mlist.get(position).getHotSpecial().isEmpty()) {
                    ((RecyclerViewHolder3) viewHolder).tvName1.setText(mlist.get(position).getHotSpecial().get(0).getName());
                    ((RecyclerViewHolder3) viewHolder).percentTv1.setText(mlist.get(position).getHotSpecial().get(0).getPercentage());
                    ((RecyclerViewHolder3) viewHolder).tvName2.setText(mlist.get(position).getHotSpecial().get(1).getName());
                    ((RecyclerViewHolder3) viewHolder).percentTv2.setText(mlist.get(position).getHotSpecial().get(1).getPercentage());
                } else {
                    ((RecyclerViewHolder3) viewHolder).tvName1.setText("");
                    ((RecyclerViewHolder3) viewHolder).percentTv1.setText("");
                    ((RecyclerViewHolder3) viewHolder).tvName2.setText("");
                    ((RecyclerViewHolder3) viewHolder).percentTv2.setText("");
                }
                //热搜选项更多
                ((RecyclerViewHolder3) viewHolder).tvNomor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("更多");
                        messageEvent.setMessageType("hotSpecial");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                //热搜选项1
                ((RecyclerViewHolder3) viewHolder).tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mlist.get(position).getHotSpecial().isEmpty()) {
                            return;
                        }
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).getHotSpecial().get(0).getName());
                        messageEvent.setMessageType("hotSpecial");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                //热搜选项2
                ((RecyclerViewHolder3) viewHolder).tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mlist.get(position).getHotSpecial().isEmpty()) {
                            return;
                        }
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).getHotSpecial().get(1).getName());
                        messageEvent.setMessageType("hotSpecial");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                // A row with hotSpecial entries needs at least two of them. getHotSpecial gives an
                // empty list when the row has none, and then the texts are cleared and the two
                // option taps do nothing.
                Log.d("itemview3", mlist.get(position).type);
                break;
            // Like the area row, this needs at least three bedroom items. Each choice sends the
            // item's value, not its display name.
            case VIEW_TYPE_FOUR:
                //第四个
                ((RecyclerViewHolder4) viewHolder).room1.setText(mlist.get(position).getBedroom().get(0).getName());
                ((RecyclerViewHolder4) viewHolder).room2.setText(mlist.get(position).getBedroom().get(1).getName());
                ((RecyclerViewHolder4) viewHolder).room3.setText(mlist.get(position).getBedroom().get(2).getName());
                ((RecyclerViewHolder4) viewHolder).room1_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).getBedroom().get(0).getValue());
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder4) viewHolder).room2_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).getBedroom().get(1).getValue());
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder4) viewHolder).room3_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage(mlist.get(position).getBedroom().get(2).getValue());
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder4) viewHolder).room_more_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("更多");
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                break;
            // Fallback card. modelRoom must be non-null, because every line reads it without a
            // check; only the designer part and the collection icon branch.
            case VIEW_TYPE_THREE:
                //第三个
                Glide.with(mContext).load(mlist.get(position).modelRoom.getMainPic()).into(((RecyclerViewHolder2) viewHolder).ivImg);
                ((RecyclerViewHolder2) viewHolder).titleTv.setText(mlist.get(position).modelRoom.getModelName());
                ((RecyclerViewHolder2) viewHolder).pirceTv.setText(mlist.get(position).modelRoom.getPrice() + "");
                ((RecyclerViewHolder2) viewHolder).unitTv.setText("元/m²起");
                // Without a designer, Glide is given a null source so a recycled holder drops the
                // previous head picture, and the name line is emptied.
                if (mlist.get(position).modelRoom.gettDesigner() != null) {
                    Glide.with(mContext).load(mlist.get(position).modelRoom.gettDesigner().getHeadPic()).into(((RecyclerViewHolder2) viewHolder).head_img);
                    ((RecyclerViewHolder2) viewHolder).scenicAreatv.setText(mlist.get(position).modelRoom.gettDesigner().getLevel() + mlist.get(position).modelRoom.gettDesigner().getDesignerName());
                } else {
                    Glide.with(mContext).load((String) null).into(((RecyclerViewHolder2) viewHolder).head_img);
                    ((RecyclerViewHolder2) viewHolder).scenicAreatv.setText("");
                }
                // The constant is compared first, so a null isCollection shows the not-collected
                // icon. Each branch sets both the icon and mIsCollection, keeping them in step.
                if ("449700010001".equals(mlist.get(position).modelRoom.getIsCollection())) {
                    mIsCollection = true;
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                } else {
                    mIsCollection = false;
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                ((RecyclerViewHolder2) viewHolder).tvUserTime.setText(mlist.get(position).modelRoom.getStructure() + " · " + mlist.get(position).modelRoom.getHouseStyle());
                ((RecyclerViewHolder2) viewHolder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                ((RecyclerViewHolder2) viewHolder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Labels come from the comma-separated special field: "a,b,c" gives three labels.
                // An empty string gives one empty label, because String.split returns the whole
                // input when nothing matches; trailing empty pieces are dropped.
                List<String> list1 = new ArrayList<>();
                String[] labels = mlist.get(position).modelRoom.getSpecial().split("\\,");
                for (int j = 0; j < labels.length; j++) {
                    list1.add(labels[j]);
                }
                // A new SetAdapter and LinearLayoutManager are made on every bind, replacing
                // whatever the recycled holder's inner list held before.
                SetAdapter adapter = new SetAdapter(mContext, list1);
                ((RecyclerViewHolder2) viewHolder).listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ((RecyclerViewHolder2) viewHolder).listView.setAdapter(adapter);
                adapter.setData(list1);
                ((RecyclerViewHolder2) viewHolder).rl_sc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null local user means nobody is logged in, so the tap opens login and
                        // does nothing else.
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else {
                            // One model-type code maps to classicCase; every other value, null
                            // included, maps to superiorDesign.
                            if ("449700120002".equals(mlist.get(position).modelRoom.getModelType())) {
                                collectionType = "classicCase";
                            } else {
                                collectionType = "superiorDesign";
                            }
                            if (SPUitl.getLocalUser() != null) {
                                if (mIsCollection) {

                                } else {

                                }
                            } else {
                                IntentHelper.gotoLoginActivity(mContext);
                            }
                        }
                    }
                });
                break;


        }
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Keeps the given list itself rather than a copy, so setData and addData change the caller's
     * list. The inflater built here from the same context is used by onCreateViewHolder.
     */
    public SearchAdapter(Context context, List<SearchBean.ListDTO> mlist) {
        mContext = context;
        this.mlist = mlist;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Area row holder: three name texts, their tappable layouts and the more layout.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {

        TextView house1, house2, house3;
        LinearLayout three_ly, four_ly, five_ly, more_ly;

        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            house1 = (TextView) itemView.findViewById(R.id.house1);
            house2 = (TextView) itemView.findViewById(R.id.house2);
            house3 = (TextView) itemView.findViewById(R.id.house3);
            three_ly = (LinearLayout) itemView.findViewById(R.id.three_ly);
            four_ly = (LinearLayout) itemView.findViewById(R.id.four_ly);
            five_ly = (LinearLayout) itemView.findViewById(R.id.five_ly);
            more_ly = (LinearLayout) itemView.findViewById(R.id.more_ly);
        }
    }

    /**
     * Model-room card holder. Its views are looked up once here, so binding does not search the
     * view tree again.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        RecyclerView listView;
        TextView titleTv, scenicAreatv, tvUserTime, pirceTv, unitTv;
        LinearLayout toGoly;
        RoundCornerImageView ivImg;
        RelativeLayout video_rl, rl_sc;
        ImageView videoImg;
        ImageView collectImg;
        CircleImageView head_img;

        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            rl_sc = (RelativeLayout) itemView.findViewById(R.id.rl_sc);
            collectImg = (ImageView) itemView.findViewById(R.id.img_sc);
            video_rl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            videoImg = (ImageView) itemView.findViewById(R.id.img_video);
            head_img = (CircleImageView) itemView.findViewById(R.id.head_img);
            listView = (RecyclerView) itemView.findViewById(R.id.features_list);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            scenicAreatv = (TextView) itemView.findViewById(R.id.scenic_area_tv);
            tvUserTime = (TextView) itemView.findViewById(R.id.tv_use_time);
            pirceTv = (TextView) itemView.findViewById(R.id.tv_price);
            toGoly = (LinearLayout) itemView.findViewById(R.id.to_go_ly);
            unitTv = (TextView) itemView.findViewById(R.id.unit_tv);
        }
    }

    /**
     * Hot-search holder. tvNomor, tvOne and tvTwo are LinearLayouts found by more_ly, one_ly and
     * two_ly, and they serve as tap targets.
     */
    public static class RecyclerViewHolder3 extends RecyclerView.ViewHolder {
        TextView tvName1, percentTv1, tvName2, percentTv2;
        LinearLayout tvNomor, tvOne, tvTwo;

        public RecyclerViewHolder3(View itemView) {
            super(itemView);
            tvName1 = (TextView) itemView.findViewById(R.id.name1);
            percentTv1 = (TextView) itemView.findViewById(R.id.percentage1);
            tvName2 = (TextView) itemView.findViewById(R.id.name2);
            percentTv2 = (TextView) itemView.findViewById(R.id.percentage2);
            tvNomor = (LinearLayout) itemView.findViewById(R.id.more_ly);
            tvOne = (LinearLayout) itemView.findViewById(R.id.one_ly);
            tvTwo = (LinearLayout) itemView.findViewById(R.id.two_ly);
        }
    }

    /**
     * Bedroom row holder, laid out like the area holder but with room ids.
     */
    public static class RecyclerViewHolder4 extends RecyclerView.ViewHolder {

        TextView room1, room2, room3;
        LinearLayout room1_ly, room2_ly, room3_ly, room_more_ly;

        public RecyclerViewHolder4(View itemView) {
            super(itemView);
            room1 = (TextView) itemView.findViewById(R.id.room1);
            room2 = (TextView) itemView.findViewById(R.id.room2);
            room3 = (TextView) itemView.findViewById(R.id.room3);
            room1_ly = (LinearLayout) itemView.findViewById(R.id.room1_ly);
            room2_ly = (LinearLayout) itemView.findViewById(R.id.room2_ly);
            room3_ly = (LinearLayout) itemView.findViewById(R.id.room3_ly);
            room_more_ly = (LinearLayout) itemView.findViewById(R.id.room_more_ly);
        }
    }

    /**
     * Appends in place and announces the new range: with 10 rows and 5 new ones, items 10 to 14
     * are inserted. If the list was empty before, its size now equals the added count, and a full
     * refresh follows as well.
     */
    public void addData(List<SearchBean.ListDTO> newData) {
        this.mlist.addAll(newData);
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        int productSize = mlist == null ? 0 : mlist.size();
        if (productSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place and redraws every row.
     */
    public void setData(List<SearchBean.ListDTO> modelRoomBeans) {
        this.mlist.clear();
        this.mlist.addAll(modelRoomBeans);
        notifyDataSetChanged();
    }
}
