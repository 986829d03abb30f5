/*
 * Builds and submits a new task form. It gathers title and description text, a project picked in
 * another activity, start and end dates from date pickers, and a priority chosen from a bottom
 * dialog. It also gathers a person in charge, participants and reviewers picked one at a time,
 * plus attached pictures. Each finished picture pick uploads the local pictures and collects
 * server URLs into customerToHousingPic. Picker results arrive in onActivityResult and are stored
 * in fields. submitData later reads those fields, checks the required ones and sends them encoded
 * to the server. On success it shows a dialog that closes the screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.AddLinkmanAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ListviewAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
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

public class EstablishTaskActivity extends SwipeRefreshBaseActivity   {
    /**
     * The largest number of pictures mOnePic may hold. The trailing placeholder counts toward the
     * size while there is room left.
     */
    private static final int DEFAULT_NUM = 9;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et_input)
    EditText et4;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.add_img1)
    ImageView add_img1;
    @Bind(R.id.add_img2)
    ImageView add_img2;
    @Bind(R.id.linkman_lv1)
    RecyclerView linkmnalv1;
    @Bind(R.id.linkman_lv2)
    RecyclerView linkmanlv2;
    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;
    /**
     * Request codes that tell onActivityResult which picker answered: A for the project, B for the
     * person in charge, C for one participant and D for one reviewer.
     */
    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4;
    /**
     * Each date holds "year-month-day" text from a date picker. It stays empty until a date is
     * picked and is sent to the server as it stands.
     */
    private String endDate = "";
    private String startDate = "";
    /**
     * Newly picked batches go in at the front of this list. While there is room, it ends with one
     * placeholder whose original path is empty, and that placeholder is the item that opens the
     * picture dialog.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<TImage>();
    private String dutiesType;
    private String project;
    private String degree;
    private UpFileBean upFileBean;
    /**
     * Set to 1 before the picture dialog opens; takeSuccess acts only on that value.
     */
    private int showType;
    /**
     * Comma-joined picture URLs; uploadFile rebuilds it on each upload and submitData sends it as
     * "appendix".
     */
    private String customerToHousingPic;
    PublishOptionalAdapter1 oneAdapter;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    private CardDialog cardDialog;
    /**
     * Priority labels shown in the dialog. getFloor refills the list each time the dialog opens,
     * and degree is copied from it.
     */
    private List<String> floorData1 = new ArrayList<>();
    private MyDialog mChooseDialog;
    private ListView floor_lv1;
    private TextView cancelTv;
    private TextView accomplishTv;
    /**
     * modelData holds the picked participants and modelData2 the picked reviewers. submitData
     * turns each list into an id string.
     */
    private List<Model> modelData = new ArrayList<>();
    private List<Model> modelData2 = new ArrayList<>();
    /**
     * These three id strings start empty. The participant and reviewer ids are rebuilt on each
     * submit; personInCharge is set when the person-in-charge picker returns.
     */
    private String participantIds="";
    private String reviewerIds="";
    private String personInCharge="";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_establish_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The compile button is hidden here, and the title bar gets this screen's own title text.
        compileTv.setVisibility(View.GONE);
        titleTv.setText("新建任务");
        // The placeholder's original and compressed paths are empty, which is how the click check
        // below and uploadFile tell it apart from a real picture.
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(tImage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1( mOnePic);
        // This grid manager replaces the one set just above. It shows three columns and turns off
        // the grid's own vertical scrolling.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 1;
                // When the last item has a real path the list holds nine pictures and no
                // placeholder, so no more can be added and the tap is ignored.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The placeholder is counted in size, hence the +1. With only the placeholder,
                // size is 1 and up to 9 may be picked. With 3 pictures plus the placeholder, size
                // is 4 and 9 - 4 + 1 = 6 more are allowed.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
    }
    /**
     * Each call creates a new CardDialog. Position 0 calls takePhoto, position 1 calls takeAlbum
     * with the limit when one is given, and position 2 only closes the dialog. Every branch
     * dismisses the dialog after acting.
     */
    private void showCardDialog( final  Integer integer) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (integer != null) {
                        takeAlbum(integer, false);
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
    /**
     * The new batch goes in at index 0, so the placeholder stays last. Example: 3 pictures plus
     * the placeholder, plus 6 new ones, gives size 10 = DEFAULT_NUM + 1. The last element, the
     * placeholder, is then removed, leaving 9 pictures. After that the upload starts.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("accessory");
                break;
        }
    }
    /**
     * A progress indicator is shown before the login check, so both paths dismiss it. Without a
     * local user the login screen opens instead and nothing is sent.
     */
    private void uploadFile(String fileForm) {
        showProgress();
            if (SPUitl.getLocalUser() == null) {
                dismiss();
                AppHelper.showLogin(this);
            } else {
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("type", fileForm);
                // The device token, app version and the encoded "type" parameter go as plain-text
                // multipart parts next to the picture files.
                RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
                RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
                RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper
                        .enCodeParamForRetrofit(paramsMap));
                        Map<String, RequestBody> params = new HashMap<>();
                        params.put("deviceToken", deviceToken);
                        params.put("data", data);
                        params.put("version", version);
                        // The string is reset and rebuilt from the whole list on every call. Each
                        // local picture is sent again as a file part keyed by its index. The
                        // placeholder's empty path is skipped.
                        if (mOnePic != null) {
                            customerToHousingPic = "";
                            for (int i = 0; i < mOnePic.size(); i++) {
                                if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                                    // Paths that start with "http" are already on the server, so
                                    // they are kept as text with a trailing comma and are not
                                    // uploaded again.
                                    if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                                        RequestBody fileTij = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                                        // the part key also carries the multipart file name
                                        params.put("file\"; filename=\"" + i + ".png", fileTij);
                                    } else {
                                        customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                                    }
                                }
                            }
                        }
                        // The request runs on an io thread and the result is handled on the main
                        // thread. The response data goes through AESUtils.desAESCode before it is
                        // logged and parsed as JSON. Code 1001 is treated as success.
                        api.saveFile(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("相册返回数据", "str-->" + str);
                            if (rbResponse.code == 1001) {
                                upFileBean = new Gson().fromJson(str, UpFileBean.class);
                                SourceRoomListBean.sourceRoomListDTO fileLists = new SourceRoomListBean.sourceRoomListDTO();
                                // Only an "accessory" response adds its URL. imgServerUrl is
                                // appended right after the comma-terminated http entries, with no
                                // separator of its own.
                                if ("accessory".equals(upFileBean.type)) {
                                    customerToHousingPic += upFileBean.imgServerUrl;
                                }
                                }else {
                                // Any code other than 1001 shows the server's message, and
                                // customerToHousingPic keeps only the http entries collected
                                // above.
                                ToastUtil.show(rbResponse.msg);
                                }

                        }, throwable -> {
                            // A network or parse error hides the progress indicator and hands the
                            // error to loadError, with picLv as the view.
                            dismiss();
                            loadError(picLv, throwable);
                        });

            }
        }


    /**
     * tv5 picks the person in charge, add_img1 a participant and add_img2 a reviewer.
     */
    @OnClick({R.id.img_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.add_img1, R.id.add_img2,R.id.submit_ly})
    public void Onclick(View view) {
        // Each case only opens a picker, dialog or submit. The picked values come back later
        // through onActivityResult or the dialog callbacks.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv1:
                Intent intent = new Intent(this, SelectTypeActivity1.class);
                startActivityForResult(intent, REQUEST_CODE_A);
                break;
            case R.id.tv2:
                //使用当前日期作为显示日期
                final Calendar c2 = Calendar.getInstance();
                // The dialog opens on today's date. DatePicker months count from zero, hence month
                // + 1, and there is no zero padding, so month 0 day 5 becomes "-1-5" after the
                // year.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        String data2 = year + "-" + (month + 1) + "-" + day + "";
                        // The text is kept in startDate for submitData and also shown in tv2,
                        // which gets the filled-in text colour.
                        startDate = data2;
                        tv2.setText(data2);
                        tv2.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
                datePickerDialog2.show();
                break;
            case R.id.tv3:
                //使用当前日期作为显示日期
                final Calendar c3 = Calendar.getInstance();
                // This is the same flow as tv2, but the result goes into endDate and tv3. Nothing
                // compares it with startDate.
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        String data3 = year + "-" + (month + 1) + "-" + day + "";
                        endDate = data3;
                        tv3.setText(data3);
                        tv3.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, c3.get(Calendar.YEAR), c3.get(Calendar.MONTH), c3.get(Calendar.DAY_OF_MONTH));
                datePickerDialog3.show();
                break;
            case R.id.tv4:
                showDialogWindow();
                break;
            case R.id.tv5:
                Intent intent1 = new Intent(this, PersonnelSelectionActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_B);
                break;
            case R.id.add_img1:
                Intent intent2 = new Intent(this, PersonnelSelectionActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_C);
                break;
            case R.id.add_img2:
                Intent intent3 = new Intent(this, PersonnelSelectionActivity.class);
                startActivityForResult(intent3, REQUEST_CODE_D);
                break;
            case R.id.submit_ly:
                submitData();
                break;
        }
    }

    //弹框
    private void showDialogWindow() {
        // The dialog and its three views are created on the first open and reused later. The
        // adapter and all listeners are replaced on each open, so they always see the freshly
        // refilled floorData1.
        getFloor();
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_floor, Gravity.CENTER, true);
            cancelTv = (TextView) mChooseDialog.findViewById(R.id.cancel_tv);
            accomplishTv = (TextView) mChooseDialog.findViewById(R.id.accomplish_tv);
            floor_lv1 = (ListView) mChooseDialog.findViewById(R.id.floor_lv1);
        }
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListviewAdapter adapter = new ListviewAdapter(this, floorData1, floor_lv1);
        floor_lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        floor_lv1.setAdapter(adapter);
        floor_lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap stores the label in degree at once. Cancel closes the dialog but leaves
                // that stored value, while tv4 only changes on accomplish.
                degree = floorData1.get(position).toString();
                adapter.refreshDatas(position);
                adapter.notifyDataSetChanged();
            }
        });
        accomplishTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv4.setText(degree);
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                mChooseDialog.dismiss();

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });

        // The bottom gravity set here replaces the centre gravity passed to the MyDialog
        // constructor.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    private void getFloor() {
        // Clearing first keeps the four labels from piling up on repeated opens.
        floorData1.clear();
        floorData1.add("重要紧急");
        floorData1.add("重要不紧急");
        floorData1.add("紧急不重要");
        floorData1.add("不重要不紧急");
    }

    //提交
    private void submitData() {
        // Without a local user the login screen opens and no checks or request run.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        String title = et1.getText().toString();
        String describe = et4.getText().toString();
        String data1 = tv1.getText().toString();
        String data2 = et2.getText().toString();
        String data3 = et3.getText().toString();
        tv4.getText().toString();
        String data5 = tv5.getText().toString();
        participantIds = "";
        // Each picked Model gives its iconRes followed by a comma. Example: participants with "a"
        // and "b" become "a,b,", and an empty list stays "".
        for (int i = 0; i < modelData.size(); i++) {
            participantIds += modelData.get(i).iconRes + ",";
        }
        reviewerIds = "";
        for (int i = 0; i < modelData2.size(); i++) {
            reviewerIds += modelData2.get(i).iconRes + ",";
        }
        // The checks run in order and only the first failure shows a toast. Work amount, unit,
        // dates, priority and pictures are not required.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show("任务标题不能为空");
        } else if (TextUtils.isEmpty(describe)) {
            ToastUtil.show("任务描述不能为空");
        } else if (TextUtils.isEmpty(data1) || "请选择项目".equals(data1)) {
            ToastUtil.show("项目不能为空");
        } else  if (TextUtils.isEmpty(data5) || "请选择".equals(data5)) {
            ToastUtil.show("负责人不能为空");
        } else {
            // workload comes from et2 and unit from et3. Values never picked are sent as they
            // stand: empty strings for the dates and null for degree.
            HashMap<String, Object> params = new HashMap<>();
            params.put("createBy", SPUitl.getLocalUser().getUser().getUserCode());
            params.put("title",title);
            params.put("describe", describe);
            params.put("dutiesType", dutiesType);
            params.put("project", project);
            params.put("workload", data2);
            params.put("unit", data3);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            params.put("degree", degree);
            params.put("personInCharge",personInCharge);
            params.put("participants", participantIds);
            params.put("reviewer", reviewerIds);
            params.put("appendix", customerToHousingPic);
            APIService api = new APIFactory().create(APIService.class);
            // The encoded parameter map is sent with the device id, version, phone type, request
            // type and user code held in App.
            api.addDuties(AppHelper.enCodeParamForRetrofitObject(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Both the success and error paths call setCancleState and dismiss
                            // before handling the result.
                            setCancleState();
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("searc====", str);
                            if (rbResponse.code == 1001) {
                                // The activity finishes only from the success dialog's listener,
                                // so the form stays open until that dialog is acted on.
                                DialogUtils.showDialogView(EstablishTaskActivity.this, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        finish();
                                    }
                                }, "填写成功！");
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, throwable -> {
                        setCancleState();
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any code other than RESULT_OK are ignored, so backing out of a picker
        // changes nothing.
        switch (requestCode) {
            case REQUEST_CODE_A:
                // An empty "respond" restores the prompt text, but any project code set earlier is
                // kept.
                if (resultCode == RESULT_OK) {
                    // An empty "respond" restores the prompt text, and the project code set by an
                    // earlier pick stays in place.
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv1.setText("请选择项目");
                    } else {
                        tv1.setTextColor(getResources().getColor(R.color.color_191636));
                        tv1.setText(data.getStringExtra("respond"));
                        project = data.getStringExtra("respondCode");
                    }
                }
                break;
            case REQUEST_CODE_B:
                if (resultCode == RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    tv5.setText(bean.getName());
                    tv5.setTextColor(getResources().getColor(R.color.color_191636));
                    // The Model's iconRes is used as the person-in-charge id, the same way
                    // participant and reviewer ids are built in submitData.
                    personInCharge = bean.getIconRes();
                }
                break;
            case REQUEST_CODE_C:
                if (resultCode == RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    // Each pick is appended with no duplicate check, so picking the same person
                    // twice adds two entries.
                    modelData.add(bean);

                    disposeData();
                }
                break;
            case REQUEST_CODE_D:
                if (resultCode == RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    modelData2.add(bean);

                    disposeData1();
                }
                break;


        }
    }
    /**
     * A new adapter and grid manager are made on every added participant, so the grid shows the
     * whole list each time. Tapping an item calls removeData for that position and refreshes the
     * grid.
     */
    private void disposeData() {
        AddLinkmanAdapter adapter = new AddLinkmanAdapter( modelData,this);
        linkmnalv1.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        linkmnalv1.setAdapter(adapter);

        adapter.setOnItemClickListener(new AddLinkmanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                adapter.removeData(position);
                adapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Same as disposeData, but for reviewers in modelData2 and linkmanlv2.
     */
    private void disposeData1() {
        AddLinkmanAdapter adapter1 = new AddLinkmanAdapter(modelData2,this);
        linkmanlv2.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        linkmanlv2.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AddLinkmanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                adapter1.removeData(position);
                adapter1.notifyDataSetChanged();
            }
        });



    }

}
