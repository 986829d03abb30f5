/*
 * Feeds the home page's vertical list from HomeBean2.ListDTO entries and picks one of four row
 * layouts from each entry's type string. getItemViewType maps the type to a view type, and
 * onCreateViewHolder inflates the matching layout into one of four holder classes.
 * onBindViewHolder then reads the entry's matching sub-object (mustLive, modelRoom, hotStyle or
 * hotStructure) to fill text and images and to set click handlers. Taps open RankingsActivity with
 * a mod code or SearchActivity with a key code, and the collect icon flips its own state on the
 * view. The caller's list object is kept as is, extended by addData or swapped by setData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.HomeBean2;
import com.obtatix.huajianzhucrm.ui.activity.RankingsActivity;
import com.obtatix.huajianzhucrm.ui.activity.SearchActivity;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/*首页纵向模块广告位*/
public class LengthwaysAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty, but the constructor replaces it with the caller's list object, so addData
     * appends into that same list and the caller sees the new entries.
     */
    private List<HomeBean2.ListDTO> mlist = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType; the values only need to differ, and
     * VIEW_TYPE_TWO is the fallback for any unmatched type.
     */
    private final static int VIEW_TYPE_ONE = 0;
    private final static int VIEW_TYPE_TWO = 1;
    private final static int VIEW_TYPE_THREE = 2;
    private final static int VIEW_TYPE_FOUR = 3;

    /**
     * Set from the tapped entry's modelRoom uid each time a collect icon is clicked, before the
     * login check runs.
     */
    private String uid;//模型uid

    private String feature = "";

    @Override
    public int getItemViewType(int position) {
        // Checks type against three fixed strings in order: "mustLive" gives 0, "hotStyle" gives
        // 2, "hotStructure" gives 3. Any other value, including null, gives VIEW_TYPE_TWO, because
        // each equals call is made on the literal.
        return  ("mustLive".equals(mlist.get(position).type))?VIEW_TYPE_ONE:"hotStyle".equals(mlist.get(position).type)?VIEW_TYPE_THREE:"hotStructure".equals(mlist.get(position).type)?VIEW_TYPE_FOUR:VIEW_TYPE_TWO;
    }

    public LengthwaysAdapter(Context context, List<HomeBean2.ListDTO> list){
        mContext = context;
        mlist = list;
        inflater = LayoutInflater.from(mContext);

    }


    /**
     * Each view type gets its own layout and holder; VIEW_TYPE_FOUR uses recycler_view_item0 with
     * RecyclerViewHolder4. Inflating against the parent with attachToRoot false lets the row take
     * the parent's layout params while RecyclerView does the attaching.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:{
                viewHolder = new RecyclerViewHolder1(inflater.inflate(R.layout.recycler_view_item1, viewGroup, false));
                break;
            }
            case VIEW_TYPE_TWO:{
                viewHolder = new RecyclerViewHolder2(inflater.inflate(R.layout.recycler_view_item2, viewGroup, false));
                break;
            }
            case VIEW_TYPE_THREE:{
                viewHolder = new RecyclerViewHolder3(inflater.inflate(R.layout.recycler_view_item3, viewGroup, false));
                break;
            } case VIEW_TYPE_FOUR:{
                viewHolder = new RecyclerViewHolder4(inflater.inflate(R.layout.recycler_view_item0, viewGroup, false));
                break;
            }

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Re-derives the type from the entry, so the cast in each case matches the holder that
        // onCreateViewHolder made for that same type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                ((RecyclerViewHolder1) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, RankingsActivity.class);
                        // Reads mustLive at click time, so an entry of type "mustLive" must carry
                        // a non-null mustLive object.
                        intent.putExtra("modCode", mlist.get(position).mustLive.getModCode());
                        mContext.startActivity(intent);


                    }
                });
                Log.d("itemview1",mlist.get(position).type);
                break;
            case VIEW_TYPE_TWO:
                //首页广告位
                Glide.with(mContext)
                        .load(mlist.get(position).modelRoom.getMainPic())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                        .into(((RecyclerViewHolder2)viewHolder).ivImg);
                ((RecyclerViewHolder2)viewHolder).titleTv.setText(mlist.get(position).modelRoom.getModelName());
                ((RecyclerViewHolder2)viewHolder).scoreTv.setText(mlist.get(position).modelRoom.getAllScore());
                ((RecyclerViewHolder2)viewHolder).unitTv.setText("元/m²起");
                ((RecyclerViewHolder2)viewHolder).pirceTv.setText(mlist.get(position).modelRoom.getPrice()+"");
                // The collection flag is compared with a fixed code string: a match shows the
                // filled icon, and anything else, including null, shows the empty one. The result
                // is stored as the icon's tag, so the click handler reads this row's state rather
                // than the mIsCollection field.
                if ("449700010001".equals(mlist.get(position).modelRoom.isCollection)){
                    mIsCollection = true;
                    ((RecyclerViewHolder2)viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                }else {
                    mIsCollection = false;
                    ((RecyclerViewHolder2)viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                ((RecyclerViewHolder2)viewHolder).collectImg.setTag(mIsCollection);

                // Splits the special field on commas, so that field must be non-null. Example:
                // "a,b,c" gives three parts and shows "a · b", while "a,b" or "a" shows only "a".
                String[] labelAry = mlist.get(position).modelRoom.getSpecial().split("\\,") ;//以,隔开

                if (labelAry.length>2){//字符串截取

                    ((RecyclerViewHolder2)viewHolder).tvUserTime.setText(labelAry[0]+" · "+labelAry[1]);

                }else {

                    ((RecyclerViewHolder2)viewHolder).tvUserTime.setText(labelAry[0]);

                }



                ((RecyclerViewHolder2)viewHolder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                ((RecyclerViewHolder2)viewHolder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                ((RecyclerViewHolder2)viewHolder).collectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The uid is stored before the login check, so it changes even when the
                        // tap is sent to login.
                        uid = mlist.get(position).modelRoom.getUid();
                        // No stored local user means the tap opens login and leaves the icon and
                        // tag unchanged.
                        if (SPUitl.getLocalUser() == null){
                            IntentHelper.gotoLoginActivity(mContext);

                        }else {//收藏

                            // Boolean.TRUE.equals treats a missing or non-Boolean tag as not
                            // collected. Icon and tag flip together, so repeated taps alternate:
                            // tag true shows the empty icon and becomes false, and tag false shows
                            // the filled icon and becomes true.
                            boolean collected = Boolean.TRUE.equals(v.getTag());
                            if (collected){
                                ((RecyclerViewHolder2)viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                            }else {
                                ((RecyclerViewHolder2)viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                            }
                            v.setTag(!collected);
                        }



                    }
                });

                Log.d("itemview2",String.valueOf(mlist.get(position).type));
                break;
            // hotStyle must hold at least three items, since indexes 0, 1 and 2 are read
            // unconditionally, and items past the third are not shown. Each name view opens
            // SearchActivity with its own item's code as the "keyStr" extra.
            case VIEW_TYPE_THREE:
                ((RecyclerViewHolder3)viewHolder).tvName1.setText(mlist.get(position).hotStyle.get(0).getName());
                ((RecyclerViewHolder3)viewHolder).percentTv1.setText(mlist.get(position).hotStyle.get(0).getPercentage());
                ((RecyclerViewHolder3)viewHolder).tvName2.setText(mlist.get(position).hotStyle.get(1).getName());
                ((RecyclerViewHolder3)viewHolder).percentTv2.setText(mlist.get(position).hotStyle.get(1).getPercentage());
                ((RecyclerViewHolder3)viewHolder).tvName3.setText(mlist.get(position).hotStyle.get(2).getName());
                ((RecyclerViewHolder3)viewHolder).percentTv3.setText(mlist.get(position).hotStyle.get(2).getPercentage());

                ((RecyclerViewHolder3)viewHolder).tvName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, SearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(position).hotStyle.get(0).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                ((RecyclerViewHolder3)viewHolder).tvName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, SearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(position).hotStyle.get(1).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                ((RecyclerViewHolder3)viewHolder).tvName3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, SearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(position).hotStyle.get(2).getCode());
                        mContext.startActivity(intent2);
                    }
                });

                break;
            // Same three-slot binding as VIEW_TYPE_THREE, but fed from hotStructure, which
            // likewise needs at least three items.
            case VIEW_TYPE_FOUR:
                ((RecyclerViewHolder4)viewHolder).tvName1.setText(mlist.get(position).hotStructure.get(0).getName());
                ((RecyclerViewHolder4)viewHolder).percentTv1.setText(mlist.get(position).hotStructure.get(0).getPercentage());
                ((RecyclerViewHolder4)viewHolder).tvName2.setText(mlist.get(position).hotStructure.get(1).getName());
                ((RecyclerViewHolder4)viewHolder).percentTv2.setText(mlist.get(position).hotStructure.get(1).getPercentage());
                ((RecyclerViewHolder4)viewHolder).tvName3.setText(mlist.get(position).hotStructure.get(2).getName());
                ((RecyclerViewHolder4)viewHolder).percentTv3.setText(mlist.get(position).hotStructure.get(2).getPercentage());

                ((RecyclerViewHolder4)viewHolder).tvName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent2 = new Intent(mContext, SearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(position).hotStructure.get(0).getCode());
                        mContext.startActivity(intent2);

                    }
                });
                ((RecyclerViewHolder4)viewHolder).tvName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent2 = new Intent(mContext, SearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(position).hotStructure.get(1).getCode());
                        mContext.startActivity(intent2);

                    }
                });
                ((RecyclerViewHolder4)viewHolder).tvName3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent2 = new Intent(mContext, SearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(position).hotStructure.get(2).getCode());
                        mContext.startActivity(intent2);

                    }
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Each entry becomes exactly one row, whatever its type.
        return mlist.size();
    }


    /**
     * Written during each VIEW_TYPE_TWO bind; the per-row state that clicks depend on lives in the
     * collect icon's tag.
     */
    private boolean mIsCollection;

    /**
     * Holder for a mustLive row; the bind sets only the row's click handler and leaves this image
     * untouched.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        RoundCornerImageView imageView;

        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            imageView = (RoundCornerImageView)itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Holder for a modelRoom card; its views are looked up once per inflated row and reused on
     * every later bind.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        RoundCornerImageView ivImg;
        ImageView collectImg;
        ImageView videoImg;
        TextView titleTv;
        TextView scoreTv;
        TextView tvUserTime;
        TextView pirceTv;
        LinearLayout toGoly;
        TextView unitTv;



        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg =  (RoundCornerImageView)itemView.findViewById(R.id.iv_image);
            collectImg = (ImageView)itemView.findViewById(R.id.collect_img);
            videoImg = (ImageView)itemView.findViewById(R.id.video_img);
            titleTv = (TextView)itemView.findViewById(R.id.tv_title);
            scoreTv = (TextView)itemView.findViewById(R.id.score_tv);
            tvUserTime = (TextView) itemView.findViewById(R.id.tv_use_time);
            pirceTv = (TextView)itemView.findViewById(R.id.tv_price);
            toGoly = (LinearLayout)itemView.findViewById(R.id.to_go_ly);
            unitTv = (TextView) itemView.findViewById(R.id.unit_tv);
        }
    }


    /**
     * Holders 3 and 4 look up the same six ids, so both layouts they inflate must contain tv_name1
     * to tv_name3 and percent_tv_1 to percent_tv_3.
     */
    public static class RecyclerViewHolder3 extends RecyclerView.ViewHolder {
        TextView tvName1,tvName2,tvName3;
        TextView percentTv1,percentTv2,percentTv3;
        public RecyclerViewHolder3(View itemView) {
            super(itemView);
            tvName1 =(TextView) itemView.findViewById(R.id.tv_name1);
            percentTv1 = (TextView) itemView.findViewById(R.id.percent_tv_1);
            tvName2 =(TextView) itemView.findViewById(R.id.tv_name2);
            percentTv2 = (TextView)itemView.findViewById(R.id.percent_tv_2);
            tvName3 =(TextView) itemView.findViewById(R.id.tv_name3);
            percentTv3 = (TextView)itemView.findViewById(R.id.percent_tv_3);
        }
    }

    /**
     * Same lookups as RecyclerViewHolder3, applied to the recycler_view_item0 layout.
     */
    public static class RecyclerViewHolder4 extends RecyclerView.ViewHolder {
        TextView tvName1,tvName2,tvName3;
        TextView percentTv1,percentTv2,percentTv3;
        public RecyclerViewHolder4(View itemView) {
            super(itemView);
            tvName1 =(TextView) itemView.findViewById(R.id.tv_name1);
            percentTv1 = (TextView) itemView.findViewById(R.id.percent_tv_1);
            tvName2 =(TextView) itemView.findViewById(R.id.tv_name2);
            percentTv2 = (TextView)itemView.findViewById(R.id.percent_tv_2);
            tvName3 =(TextView) itemView.findViewById(R.id.tv_name3);
            percentTv3 = (TextView)itemView.findViewById(R.id.percent_tv_3);
        }
    }




    /**
     * 加载更多方法
     *
     * @param datalists
     */
    public void addData(List<HomeBean2.ListDTO> datalists) {
        // Appends into the shared list, then reports the inserted range starting at the old size;
        // datalists must be non-null. Example: 10 entries plus 5 new gives
        // notifyItemRangeInserted(10, 5). When the new size equals the batch size, as with 0 plus
        // 5 giving 5, a full notifyDataSetChanged follows as well.
        mlist.addAll(datalists);
        notifyItemRangeInserted(mlist.size() - datalists.size(), datalists.size());
        if (((mlist == null) ? 0 : mlist.size()) == datalists.size()) {
            notifyDataSetChanged();
        }
    }
    /**
     * 刷新方法
     *
     * @param datalists
     */
    public void setData(List<HomeBean2.ListDTO> datalists) {
        // Replaces the list reference without copying, so later addData calls append into this new
        // list object.
        mlist = datalists;
        notifyDataSetChanged();
    }


}
