/*
 * Lets the user enter one or more change plans and attach pictures; each plan is a row with title,
 * content, amount, estimated downtime and an amount type picked by radio button. The rows are
 * beans in listDaa, which the inner Adapter binds, and typing or a radio choice writes the row
 * back into its bean through getContentData. A picture pick goes through a dialog, then
 * takeSuccess adds the images to the single mOnePic list that every row's picture grid shows, and
 * uploadFile sends them and stores the returned URLs on model, the most recently created bean. The
 * bottom button gathers each row's current input into resultList.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ADdChangeSchemesBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddChangeSchemesActivity extends SwipeRefreshBaseActivity {
    /**
     * Picture list shared by all rows; while it holds fewer than DEFAULT_NUM photos its last entry
     * is a placeholder with an empty original path, which the add-picture check and uploadFile
     * recognise by that empty path.
     */
    public ArrayList<TImage> mOnePic = new ArrayList<>();

    public static final int DEFAULT_NUM = 9;
    @Bind(R.id.add_bottom)
    LinearLayout add_bottomLy;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.add_tv)
    TextView addTv;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.all_money_tv)
    TextView all_money_tv;
    @Bind(R.id.all_day_tv)
    TextView all_day_tv;
    private Adapter adapter;

    /**
     * Comma-joined picture URLs already on the server, rebuilt by each uploadFile call before the
     * newly returned URL is appended.
     */
    public String customerToHousingPic = "";
    public List<ADdChangeSchemesBean> listDaa = new ArrayList<>();
    /**
     * Bean of the last row created, in onCreate or by the add button; upload results are written
     * to it.
     */
    private ADdChangeSchemesBean model;
    public CardDialog cardDialog;
    private List<ADdChangeSchemesBean> resultList;
    public UpFileBean upFileBean;
    private String uid = "";
    private String planCode = "";

    public PublishOptionalAdapter1 oneAdapter;
    /**
     * Set to 1 before a picture pick; takeSuccess handles results only for that value.
     */
    public int showType;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_change_schemes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("添加变更方案");
        compileTv.setVisibility(View.GONE);
        // getStringExtra gives null when the launching intent lacks the extra.
        uid = getIntent().getStringExtra("uid");
        planCode = getIntent().getStringExtra("planCode");
        setAdapter();
        model = new ADdChangeSchemesBean();
        // The first row starts with the amount type that binds as radiobtn1 checked.
        model.setAmountType("费用不变");
        listDaa.add(model);
        adapter.setdata(listDaa);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddChangeSchemesActivity.this.finish();
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New rows have no amount type, so onBindViewHolder clears their radio group;
                // model now refers to this row, so later uploads attach to it.
                model = new ADdChangeSchemesBean();
                listDaa.add(model);
                adapter.setdata(listDaa);
            }
        });
        add_bottomLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every press. The loop pairs the i-th child view of the RecyclerView
                // with the i-th bean by index, copies the views into that bean and collects the
                // same bean objects.
                resultList = new ArrayList<>();
                if (listDaa.size() > 0) {
                    for (int i = 0; i < listDaa.size(); i++) {
                        ADdChangeSchemesBean itemBena=
                        adapter.getContentData((Adapter.viewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i)),listDaa.get(i));
                        resultList.add(itemBena);
                    }
                }
                System.out.println(resultList.toArray());
            }
        });
    }

    private void setAdapter() {
        // A TImage with empty paths is the trailing placeholder in mOnePic; it is added only when
        // the list is not already at the limit.
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) mOnePic.add(tImage);
        adapter = new Adapter(this, listDaa);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The delete button appears only from the second row on, so the first row cannot
                // be removed this way.
                adapter.removeData(position);
            }
        });
        adapter.setOnItemAddPicClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // A non-empty path on the last entry means no placeholder is left, i.e.
                // DEFAULT_NUM photos are already there, so no dialog opens.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // Remaining slots: with only the placeholder (size 1) up to 9 - 1 + 1 = 9 pictures
                // may be picked; with three photos plus the placeholder (size 4), 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
    }

    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // Dialog item 0 takes a photo, 1 opens the album and 2 only closes the dialog; each choice
        // dismisses it.
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // The only caller passes a computed int, so in the shown code the album is
                    // always opened with a count.
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    private void submitData() {
        // Without a logged-in user the login screen is shown and nothing is sent.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        HashMap<String, String> paramies = new HashMap<>();
        paramies.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService apiService = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // they show toasts and start an activity.
        apiService.dutiesEdit(AppHelper.enCodeParamForRetrofit(paramies),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        dismiss();
                        setCancleState();
                        // Code 1001 is the success case: the encrypted data is decrypted and
                        // logged, the result screen opens and this activity finishes; any other
                        // code shows the server's message.
                        if (response.code == 1001) {
                            String str = AESUtils.desAESCode(response.data);
                            Log.d("selecDutiesDetail--", str);
                            Intent intent = new Intent(AddChangeSchemesActivity.this,ResultActivity1.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in at index 0 so the placeholder stays last: picking 3 into
                // [placeholder] gives [a, b, c, placeholder], size 4.
                mOnePic.addAll(0, result.getImages());
                // Example: picking 9 into [placeholder] makes size 10, so the placeholder goes and
                // 9 photos remain.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    // drop the trailing placeholder once the limit is exceeded
                    mOnePic.remove(mOnePic.size() - 1);
                }
                // oneAdapter is whichever row's grid adapter was bound last; the following full
                // refresh rebinds every row with a new grid adapter over the same mOnePic.
                oneAdapter.setData(mOnePic);
                adapter.notifyDataSetChanged();
                // Every local picture in mOnePic is sent again on each upload, not only the ones
                // just picked.
                uploadFile("accessory");
                break;
        }
    }

    public void uploadFile(String type) {
        // Progress is shown before the user check, so both branches dismiss it.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> paramies = new HashMap<>();
            paramies.put("type", type);
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // The parameters travel encoded in the text part named data, beside the device token
            // and app version.
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(paramies));


            Map<String, RequestBody> dataBody = new HashMap<>();
            dataBody.put("deviceToken", deviceToken);
            dataBody.put("data", data);
            dataBody.put("version",version);

            if (mOnePic != null) {
                // Reset so URLs from earlier uploads are not listed twice; it is rebuilt from
                // mOnePic below.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // Empty paths, i.e. the placeholder, are skipped.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The part map key becomes the part's name in the Content-Disposition
                            // header, so this key also sets a filename; the index gives 0.png,
                            // 1.png and so on, keeping the keys distinct so no file replaces
                            // another in the map.
                            dataBody.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            // Paths starting with http are already on the server and are only
                            // listed, each followed by a comma.
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }

            apiService.saveFile(dataBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        dismiss();
                        // Decrypted before the code check, so the data is logged whatever the
                        // code.
                        String str = AESUtils.desAESCode(response.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (response.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            // The returned URL is appended after the comma-joined earlier ones:
                            // with one earlier URL U1 the result is "U1," followed by
                            // imgServerUrl, stored on model, the most recently created row.
                            customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            model.setFileUrl(customerToHousingPic);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        ToastUtil.show("上传失败");
                    });

        }
    }

    /**
     * Binds one row per bean. Binding, setdata and removeData work on the activity's listDaa while
     * getItemCount reads listData; the two agree while they refer to the same list, as the shown
     * calls to the constructor and setdata keep.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {
        private Context mContext;
        private List<ADdChangeSchemesBean> listData;
         public OnItemClickListener mOnItemClickListener;
       public  OnItemClickListener mOnItemAddpicClickListener;

        private String bunStr = "费用不变";
        private String picUrl = "";


        public Adapter(Context context, List<ADdChangeSchemesBean> list) {
            mContext = context;
            listData = list;
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_change_schemes, parent, false));
        }

        @Override
        public void onBindViewHolder(viewHolder holder, int position) {

            picUrl = listDaa.get(position).getFileUrl();
            // The views show this row's own bean. The tag is cleared while they are filled, so the
            // watchers do not copy a recycled holder's old input into it.
            ADdChangeSchemesBean bean = listDaa.get(position);
            holder.itemView.setTag(null);
            holder.et1.setText(bean.getTitle());
            holder.et2.setText(bean.getContent());
            holder.et3.setText(bean.getAmount());
            holder.et4.setText(bean.getEstimatedDowntime());
            // Maps the bean's amount type to a radio button; null or any other text, as on rows
            // from the add button, leaves none checked. Checking here may fire the listener left
            // from an earlier bind, which writes nothing to a bean while the tag is null.
            if ("费用不变".equals(bean.getAmountType())) {
                holder.radioGroup.check(R.id.radiobtn1);
            } else if ("增加费用".equals(bean.getAmountType())) {
                holder.radioGroup.check(R.id.radiobtn2);
            } else if ("减少费用".equals(bean.getAmountType())) {
                holder.radioGroup.check(R.id.radiobtn3);
            } else {
                holder.radioGroup.clearCheck();
            }
            holder.itemView.setTag(bean);

            // Row 0 has no delete button, so the list keeps at least one row.
            if (position == 0) {
                holder.deleteTv.setVisibility(View.GONE);
            } else {
                holder.deleteTv.setVisibility(View.VISIBLE);
            }
            // position is captured at bind time; removeData refreshes all rows so these listeners
            // get the new positions.
            holder.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClickItem(v,position);
                }
            });

            // Three columns, and the grid does not scroll vertically on its own.
            holder.picRecycle.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Each bind makes a new grid adapter over the shared mOnePic, so every row shows the
            // same pictures.
            oneAdapter = new PublishOptionalAdapter1(mOnePic);
            holder.picRecycle.setAdapter(oneAdapter);
            oneAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View v, int pos) {
                    // Forwards the row position, not the tapped tile's pos.
                    mOnItemAddpicClickListener.onClickItem(v,position);

                }
            });

            holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radiobtn1:
                            holder.radbtn1.setChecked(true);
                            bunStr = "费用不变";
                            break;
                        case R.id.radiobtn2:
                            holder.radbtn2.setChecked(true);
                            bunStr = "增加费用";
                            break;
                        case R.id.radiobtn3:
                            holder.radbtn3.setChecked(true);
                            bunStr = "减少费用";
                            break;
                    }
                    // After the radio state changes, the whole row is copied into the tagged bean
                    // so its amount type follows the new choice.
                    if (holder.itemView.getTag() != null) {
                        getContentData(holder, (ADdChangeSchemesBean) holder.itemView.getTag());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        public class viewHolder extends RecyclerView.ViewHolder {
            TextView deleteTv;
            EditText et1;
            EditText et2;
            EditText et3;
            EditText et4;
            RecyclerView picRecycle;
            RadioGroup radioGroup;
            RadioButton radbtn1;
            RadioButton radbtn2;
            RadioButton radbtn3;

            public viewHolder(View itemView) {
                super(itemView);
                deleteTv = itemView.findViewById(R.id.delete_tv);
                et1 = itemView.findViewById(R.id.et1);
                et2 = itemView.findViewById(R.id.et2);
                et3 = itemView.findViewById(R.id.et3);
                et4 = itemView.findViewById(R.id.et4);
                picRecycle = itemView.findViewById(R.id.pic_lv);
                radioGroup=itemView.findViewById(R.id.radiogroup);
                radbtn1=itemView.findViewById(R.id.radiobtn1);
                radbtn2=itemView.findViewById(R.id.radiobtn2);
                radbtn3=itemView.findViewById(R.id.radiobtn3);
                // Typing copies the row into the bean it shows (the item view's tag), so a rebind
                // after a delete or an add puts each row's own input back.
                TextWatcher keep = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The tag is null while onBindViewHolder fills the fields, so those
                        // setText calls write nothing back.
                        if (itemView.getTag() != null) {
                            getContentData(viewHolder.this, (ADdChangeSchemesBean) itemView.getTag());
                        }
                    }
                };
                et1.addTextChangedListener(keep);
                et2.addTextChangedListener(keep);
                et3.addTextChangedListener(keep);
                et4.addTextChangedListener(keep);
            }
        }

        /**
         * Copies et1..et4 into title, content, amount and estimated downtime. The file URL already
         * on the bean is kept. The passed bean is changed and returned.
         */
        public ADdChangeSchemesBean getContentData(viewHolder itemViewHolder, ADdChangeSchemesBean bean) {
            String bt = itemViewHolder.et1.getText().toString();
            String contentStr = itemViewHolder.et2.getText().toString();
            String allMoneyStr = itemViewHolder.et3.getText().toString();
            String allDayStr = itemViewHolder.et4.getText().toString();
            bean.setTitle(bt);
            bean.setContent(contentStr);
            bean.setAmount(allMoneyStr);
            bean.setEstimatedDowntime(allDayStr);
            // getCheckedRadioButtonId gives -1 when nothing is checked, which matches none of the
            // ids and keeps the bean's current amount type.
            int checkedId = itemViewHolder.radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.radiobtn1) {
                bean.setAmountType("费用不变");
            } else if (checkedId == R.id.radiobtn2) {
                bean.setAmountType("增加费用");
            } else if (checkedId == R.id.radiobtn3) {
                bean.setAmountType("减少费用");
            }
            return bean;
        }

        public void setdata(List<ADdChangeSchemesBean> list) {
            // Assigns the activity's listDaa, not listData, then redraws all rows.
            listDaa = list;
            notifyDataSetChanged();
        }

        public void setOnItemAddPicClickListener(OnItemClickListener listener) {
            this.mOnItemAddpicClickListener=listener;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener=listener;
        }

        public void removeData(int position) {
            // notifyDataSetChanged after notifyItemRemoved rebinds every row, updating the
            // captured positions and hiding the delete button on the new row 0.
            listDaa.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

}
