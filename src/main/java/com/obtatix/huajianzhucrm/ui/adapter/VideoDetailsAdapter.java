/*
 * Shows one playable video per row from a list of video-detail entities. Binding fills the labels
 * and counts, starts the VideoView and sets the prepare and completion listeners. On prepare, the
 * holder reports a play, restarts playback and launches a thread whose 100 ms ticks go to a
 * Handler that moves the SeekBar. Each holder asks the server for the row's collection state on
 * bind and toggles it from the collection icon. Every request goes through an APIService from
 * APIFactory with encoded params, runs on the io scheduler and is delivered on the main thread.
 * Reply data is decoded with AESUtils and then parsed with Gson. The adapter fields uid, runcount,
 * videoDuration and videoCurrentPosition are shared by every holder.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.IsCollect;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceWrapper;
import com.obtatix.huajianzhucrm.javabean.VideoAddCollectionEntity;
import com.obtatix.huajianzhucrm.javabean.VideoCommentDetailBean;
import com.obtatix.huajianzhucrm.javabean.VideoSourceDetailListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.video.CommentExpandableListView;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.ToastUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoDetailsAdapter extends RecyclerView.Adapter<VideoDetailsAdapter.ViewHolder> {
    private ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> mData;
    private Context mContext;
    private Dialog dialog;
    int Height = 0;
    /**
     * Both values are written in onPrepared and read by the progress loop. Because they live on
     * the adapter, the most recently prepared row's values are the ones every running progress
     * thread sees.
     */
    int videoDuration = 0;
    int videoCurrentPosition = 0;

    /**
     * Counts completions since the last bind. Every onBindViewHolder resets it to 0, so all rows
     * share one counter.
     */
    int runcount = 0;
    boolean isPlayingVideo = false;

    /**
     * 收藏
     */
    private IsCollect isCollect;
    private boolean mIsCollection;
    private ToastUtil2 toastUtil;
    private String supUid, collectionType, sourceType;
    private BottomSheetDialog botdialog;
    private CommentExpandableListView expandableListView;
    private View mDialogView;
    /**
     * uid holds the row id last written by a bind or a collection-icon click. isCollection and
     * addCollection read it at the moment they are called.
     */
    String sourcelinkType, uid;
    private SourceWrapper viEntity;
    private String ActivityType;

    public Activity mActivity;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private List<VideoCommentDetailBean> commentsList;

    /**
     * The list reference is stored as given, so later edits the caller makes to it change what
     * getItemCount and binding read.
     */
    public VideoDetailsAdapter(Context context, ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> mDatarse) {
        mData = mDatarse;
        mContext = context;
    }

    @Override
    @NonNull
    public VideoDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a ShowPicOneHolder over video_source_detail. onBindViewHolder casts
        // to ShowPicOneHolder without checking and depends on this.
        return new VideoDetailsAdapter.ShowPicOneHolder(LayoutInflater.from(mContext).inflate(R.layout.video_source_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoDetailsAdapter.ViewHolder holder, final int position) {
        runcount = 0;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // uid is an adapter field, not a holder field, so the holder also keeps its own
                // copy for addPlyNum and for matching collection replies. The collection icon
                // sets uid to its own row before addCollection.
                uid = mData.get(position).getUid();
                ((ShowPicOneHolder) holder).boundUid = uid;
                ((ShowPicOneHolder) holder).isCollection();

                String sourceTypeCode = mData.get(position).getType();
                // "source" selects the house-detail label and "country" the village label. Any
                // other type leaves the label text as it was, and a null type throws at equals.
                if (sourceTypeCode.equals("source")) {
                    ((ShowPicOneHolder) holder).txtsourcetype.setText("查看房源详情");
                } else if (sourceTypeCode.equals("country")) {
                    ((ShowPicOneHolder) holder).txtsourcetype.setText("查看村落详情");
                }
                ((ShowPicOneHolder) holder).spjdt.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                ((ShowPicOneHolder) holder).CollectionNum.setText(mData.get(position).getCollectionNum());
                ((ShowPicOneHolder) holder).tvcommentNum.setText(mData.get(position).getCommentNum());
                ((ShowPicOneHolder) holder).tvname.setText(mData.get(position).getName());
                ((ShowPicOneHolder) holder).tvhtml.setVideoPath(mData.get(position).getHtml());
                ((ShowPicOneHolder) holder).tvhtml.requestFocus();
                ((ShowPicOneHolder) holder).tvhtml.start();


                ((ShowPicOneHolder) holder).tvhtml.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Trace: after a bind runcount is 0, so the first completion makes it 1
                        // and the else branch runs. That branch pauses the video, interrupts the
                        // progress thread and shows the play icon.
                        runcount += 1;
                        if (runcount == 0) {
                            ((ShowPicOneHolder) holder).imgplyvideo.setVisibility(View.GONE);
                            ((ShowPicOneHolder) holder).tvhtml.start();
                        } else {
                            isPlayingVideo = true;
                            ((ShowPicOneHolder) holder).tvhtml.pause();
                            if (((ShowPicOneHolder) holder).progressThread != null) {
                                ((ShowPicOneHolder) holder).progressThread.interrupt();
                            }
                            ((ShowPicOneHolder) holder).imgplyvideo.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ((ShowPicOneHolder) holder).tvhtml.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        ((ShowPicOneHolder) holder).addPlyNum();
                        mp.start();
                        ((ShowPicOneHolder) holder).imgplyvideo.setVisibility(View.GONE);
                        // Both values are in milliseconds. setMax uses the duration so
                        // setProgress(getCurrentPosition()) maps directly; for example, a 30000 ms
                        // clip at 15000 ms fills half the bar.
                        videoDuration = ((ShowPicOneHolder) holder).tvhtml.getDuration();
                        videoCurrentPosition = ((ShowPicOneHolder) holder).tvhtml.getCurrentPosition();
                        ((ShowPicOneHolder) holder).spjdt.setMax(videoDuration);

                        // A new thread starts on every prepare. The holder keeps the latest one;
                        // the previous one is interrupted, and so is this one when playback ends.
                        if (((ShowPicOneHolder) holder).progressThread != null) {
                            ((ShowPicOneHolder) holder).progressThread.interrupt();
                        }
                        VideoThreed videothreed = new VideoThreed();
                        ((ShowPicOneHolder) holder).progressThread = videothreed;
                        videothreed.start();
                    }

                    // Periodically posts progress updates to the handler
                    class VideoThreed extends Thread {
                        public void run() {
                            // videoCurrentPosition is written only in onPrepared and never by this
                            // loop. The thread therefore stops through interruption, from the next
                            // prepare or from completion.
                            while (!Thread.currentThread().isInterrupted() && videoDuration != videoCurrentPosition) {
                                Message message = new Message();
                                // Each pass sends one message with what = 5, the only code
                                // handleMessage turns into a progress update.
                                message.what = 5;
                                myHandler.sendMessage(message);
                                try {
                                    // A 100 ms sleep gives roughly ten SeekBar updates per second.
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    // sleep clears the interrupt flag when it throws. Setting the
                                    // flag again lets the while condition see it and leave the
                                    // loop instead of ticking forever.
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    }

                    // A Handler built without a Looper attaches to the thread creating it, here
                    // the UI thread inside runOnUiThread. handleMessage may therefore touch the
                    // SeekBar and VideoView.
                    Handler myHandler = new Handler() {
                        public void handleMessage(Message msg) {
                            try {
                                switch (msg.what) {
                                    case 5:
                                        ((ShowPicOneHolder) holder).spjdt.setProgress(((ShowPicOneHolder) holder).tvhtml.getCurrentPosition());
                                        break;
                                    default:
                                        Thread.currentThread().interrupt();
                                        break;
                                }
                            } catch (Exception e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    };
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the stored list.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ShowPicOneHolder extends VideoDetailsAdapter.ViewHolder {
        @Bind(R.id.vi_CollectionNum)
        TextView CollectionNum;
        @Bind(R.id.tv_sourcetype)
        TextView txtsourcetype;
        @Bind(R.id.vi_commentNum)
        TextView tvcommentNum;
        @Bind(R.id.iv_collection)
        ImageView mIvCollection;
        @Bind(R.id.bt_comment)
        ImageView btcomment;
        @Bind(R.id.tv_name)
        TextView tvname;
        @Bind(R.id.vi_htmlurl)
        VideoView tvhtml;
        @Bind(R.id.btn_plyvideoimg)
        ImageView imgplyvideo;
        @Bind(R.id.sp_jdt)
        SeekBar spjdt;
        /**
         * progressThread holds the running tick thread so that onPrepared and onCompletion can
         * interrupt it. boundUid is the row id this holder currently displays.
         */
        Thread progressThread;
        String boundUid;


        public ShowPicOneHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the ViewBinder. It must come before the listeners
            // below, since mIvCollection and txtsourcetype are null until then.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The collection icon toggles this row's video in the user's collection, under the
            // type the video lists use; the label loads the video's source.
            mIvCollection.setOnClickListener(v -> {
                // The row is read at click time through getAdapterPosition, so a recycled holder
                // acts for the row it now shows. This also overwrites the shared uid that
                // addCollection sends as lableId.
                uid = mData.get(getAdapterPosition()).getUid();
                // For example, type "source" sends "sourceVideo", while "country" or any other
                // type sends "countryVideo".
                addCollection("source".equals(mData.get(getAdapterPosition()).getType()) ? "sourceVideo" : "countryVideo");
            });
            // The clicked row's sourceCode is what findBuildingDetail requests.
            txtsourcetype.setOnClickListener(v -> findBuildingDetail(mData.get(getAdapterPosition()).sourceCode));

        }

        /**
         * Reports one play for boundUid. Any code other than 1001 shows the server message, and
         * network errors are dropped silently.
         */
        public void addPlyNum() {
            APIService mAPIService = new APIFactory().create(APIService.class);

            HashMap<String, String> params = new HashMap<>();
            // boundUid is used instead of the shared uid, so a later bind of another row cannot
            // change which video gets counted.
            params.put("uid", boundUid);

            // The encoded map is sent along with the device id, version name, phone type, request
            // type and user code. Work runs on io and the callbacks run on the main thread, where
            // showing a toast is allowed.
            mAPIService.addVideoPlay(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse result) {
                            // 1001 is the code every reply check in this adapter treats as
                            // success.
                            if (result.code != 1001) {
                                ToastUtil.show(result.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }

        public void isCollection() {
            // With no stored user, no request is made and the icon is left unchanged.
            if (SPUitl.getLocalUser() != null) {
                final String mClientId = SPUitl.getLocalUser().getUser().getUserCode();

                APIService mAPIService = new APIFactory().create(APIService.class);

                HashMap<String, String> params = new HashMap<>();
                params.put("countryCode", uid);
                // The shared uid is sent as countryCode. requestUid snapshots it at send time so
                // the reply can be checked against boundUid when it arrives.
                final String requestUid = uid;
                params.put("userCode", mClientId);

                mAPIService.isCollectionVillage(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, mClientId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse result) {
                                if (!TextUtils.equals(requestUid, boundUid)) {
                                    return;
                                }
                                // The encrypted data field is decoded first, then parsed into
                                // IsCollect.
                                String data = AESUtils.desAESCode(result.data);
                                isCollect = new Gson().fromJson(data, IsCollect.class);
                                // The reply arrives asynchronously. Replies for a row no longer
                                // bound to this holder are ignored above.
                                if (isCollect.isIsCollection()) {
                                    // videodz marks a collected video and viguangzhu an
                                    // uncollected one.
                                    mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.videodz));
                                } else {
                                    mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.viguangzhu));
                                }
                                LogUtils.iFull("是否收藏" + data);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }
        }


        /**
         * Toggles collection for uid. A reply type of "cancel" means it was removed, and any other
         * type means it was added. With no stored user it opens the login screen and returns.
         */
        public void addCollection(String typeCode) {
            if (SPUitl.getLocalUser() == null) {
                AppHelper.showLogin(mContext);
                return;
            }
            final String mClientId = SPUitl.getLocalUser().getUser().getUserCode();

            APIService mAPIService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            // uid is the row id the click handler wrote just before this call.
            params.put("lableId", uid);
            params.put("userCode", mClientId);
            params.put("collectionType", typeCode);

            mAPIService.lableCollection(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.requestType, mClientId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse result) {
                    // The count shown afterwards is the server's collectionNum from the reply, not
                    // a local increment or decrement.
                    if (result.code == 1001) {
                        Gson gson = new Gson();
                        String data = AESUtils.desAESCode(result.data);
                        VideoAddCollectionEntity addCollEntity = gson.fromJson(data, VideoAddCollectionEntity.class);
                        if (addCollEntity.getMapEntity().getType().equals("cancel")) {
                            ToastUtil.show("已取消收藏！");
                            mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.viguangzhu));
                            CollectionNum.setText(addCollEntity.getMapEntity().getCollectionNum());
                        } else {
                            ToastUtil.show("收藏成功！");
                            mIsCollection = true;
                            mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.videodz));
                            CollectionNum.setText(addCollEntity.getMapEntity().getCollectionNum());
                        }

                    } else {
                        // Any non-1001 code shows the failure toast. Network errors show nothing.
                        ToastUtil.show("收藏失败！");
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        }


        /**
         * 获取房源详情
         *
         * @param source_code
         */
        private void findBuildingDetail(String source_code) {
            APIService mAPIService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            // Concatenating with "" turns a null sourceCode into the text "null" rather than
            // putting a null value into the map.
            params.put("sourceCode", "" + source_code);
            mAPIService.getFarmDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse result) {
                            // On 1001, the parsed SourceWrapper is stored in the adapter field
                            // viEntity, which all holders share. Any other code shows the server's
                            // message.
                            if (result.code == 1001) {
                                Gson gson = new Gson();
                                String data = AESUtils.desAESCode(result.data);
                                viEntity = gson.fromJson(data, SourceWrapper.class);
                                viEntity.source.getSourceType();
                                viEntity.source.getSourceCode();
                            } else {
                                ToastUtil.show(result.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

}
