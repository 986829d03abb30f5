/*
 * Lets a user enter up to five change-scheme rows, each with a title, content, amount, amount
 * type, downtime and a picture grid, prefills them from a detail request, and submits them as one
 * plan change. onCreate wires the radio groups, the add and delete buttons and one shared text
 * watcher, then calls findStepSourceDetail, and every outcome of that request runs initView to
 * fill the rows and build the five picture grids. Tapping a grid sets showType and opens a picker
 * dialog; takeSuccess puts the picked images into that row's list and calls uploadFile, which
 * rebuilds the row's changeChemes string and appends the uploaded URL. The submit button gathers
 * the filled rows into resultList, totals amount and downtime, and hands them to submitData. The
 * amountType, isvisible and changeChemes fields are the state these handlers share.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.obtatix.huajianzhucrm.javabean.AddChangeDTO;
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

/**
 * 描述:变更方案添加 1-5
 */
public class AddChangeSchemesActivity1 extends SwipeRefreshBaseActivity {

    /**
     * Per-row amount type: index 1 is the first row, which is always present, and 2 to 5 belong to
     * the A to D rows. The radio group listeners write one of three labels here (unchanged,
     * increase, decrease), and both textWatcher and the submit loop read it. Any other value, such
     * as the empty string a delete button leaves, matches none of their branches, so that row's
     * amount is left out of the total.
     */
    private String amountType1 = "费用不变",amountType2 = "费用不变",amountType3 = "费用不变", amountType4 ="费用不变",amountType5 = "费用不变";
    /**
     * Flags the add button checks in order; a flag of "0" marks the row it opens next. The
     * starting values "2", "3" and "4" keep rows A to C from opening until the row before them has
     * opened and set the next flag to "0". The delete buttons and initView also set flags back to
     * "0".
     */
    private String isvisible1 = "0",isvisible2 = "2",isvisible3 = "3",isvisible4 = "4",isvisible5 = "0";
    /**
     * Picture URL string for each row, sent as that row's fileUrl on submit. initView loads it
     * from the server rows, and uploadFile rebuilds it from the kept remote paths, each followed
     * by "|", and then appends the uploaded imgServerUrl.
     */
    private String changeChemes1 = "",changeChemes2 = "",changeChemes3 = "",changeChemes4 = "",changeChemes5 = "";

    private String uid = "";
    /**
     * planCode and modifyCode come from the intent and go into the submit request; initView
     * replaces modifyCode with the loaded value when the detail request succeeds.
     */
    private String planCode = "";
    private String userCode = "";
    private String modifyCode = "";
    /**
     * Totals sent by submitData. initView sets them from the server, and the submit handler always
     * recomputes them before submitting; textWatcher only updates the labels and never writes
     * these fields.
     */
    private String totleAmount = "";
    private String totleDowntime = "";
    private ADdChangeSchemesBean model;
    private String mainShowPic = "";
    /**
     * Maximum number of pictures per row. A list that already holds this many entries gets no
     * placeholder in initView, and the album limit in the grid click handlers is derived from it.
     */
    private static final int DEFAULT_NUM = 9;
    public List<ADdChangeSchemesBean> listDaa = new ArrayList<>();
    /**
     * Rebuilt from the screen on every submit tap and sent as palnDetailList.
     */
    public List<ADdChangeSchemesBean> resultList = new ArrayList<>();
    /**
     * Row whose picker is open, 1 to 5. A grid click handler sets it before opening the dialog, so
     * takeSuccess knows which list and upload key to use. It stays 0 until a grid is tapped, and
     * takeSuccess ignores any value outside 1 to 5.
     */
    private int showType;
    private CardDialog cardDialog;
    /**
     * Last successful upload response; its type echoes the key passed to uploadFile and picks the
     * row that receives imgServerUrl.
     */
    private UpFileBean upFileBean;
    /**
     * Picture lists for the five rows, in the same order as rv_one to rv_five. After initView each
     * list ends with a placeholder whose original path is empty, unless it already holds
     * DEFAULT_NUM entries. takeSuccess inserts new images in front of that placeholder.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private ArrayList<TImage> mThreePic = new ArrayList<>();
    private ArrayList<TImage> mFourPic = new ArrayList<>();
    private ArrayList<TImage> mFivePic = new ArrayList<>();
    /**
     * Stays null until the detail request returns code 1001; initView prefills the rows only when
     * it is set.
     */
    private AddChangeDTO addChangeDTO;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.add_bottom)
    LinearLayout add_bottomLy;
    @Bind(R.id.add_tv)
    TextView addTv;
    /**
     * inclue1 to inclue4 wrap the A to D rows. The delete handlers pair each one with its fields;
     * for example, AdeleteTv hides inclue1 and clears the Aet fields.
     */
    @Bind(R.id.inclue1)
    LinearLayout inclue1;
    @Bind(R.id.inclue2)
    LinearLayout inclue2;
    @Bind(R.id.inclue3)
    LinearLayout inclue3;
    @Bind(R.id.inclue4)
    LinearLayout inclue4;
    @Bind(R.id.Adelete_tv)
    TextView AdeleteTv;
    @Bind(R.id.Bdelete_tv)
    TextView BdeleteTv;
    @Bind(R.id.Cdelete_tv)
    TextView CdeleteTv;
    @Bind(R.id.Ddelete_tv)
    TextView DdeleteTv;

    /**
     * rv_one is the first row's grid and rv_two to rv_five belong to the A to D rows, matching
     * mOnePic to mFivePic and changeChemes1 to changeChemes5.
     */
    @Bind(R.id.pic_lv)
    RecyclerView rv_one;
    @Bind(R.id.Apic_lv)
    RecyclerView rv_two;
    @Bind(R.id.Bpic_lv)
    RecyclerView rv_three;
    @Bind(R.id.Cpic_lv)
    RecyclerView rv_four;
    @Bind(R.id.Dpic_lv)
    RecyclerView rv_five;

    /**
     * In every row the four fields hold title, content, amount and estimated downtime, in that
     * order, as the submit handler maps them. The third and fourth field of each row also carry
     * textWatcher.
     */
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    EditText et4;
    @Bind(R.id.Aet1)
    EditText Aet1;
    @Bind(R.id.Aet2)
    EditText Aet2;
    @Bind(R.id.Aet3)
    EditText Aet3;
    @Bind(R.id.Aet4)
    EditText Aet4;
    @Bind(R.id.Bet1)
    EditText Bet1;
    @Bind(R.id.Bet2)
    EditText Bet2;
    @Bind(R.id.Bet3)
    EditText Bet3;
    @Bind(R.id.Bet4)
    EditText Bet4;
    @Bind(R.id.Cet1)
    EditText Cet1;
    @Bind(R.id.Cet2)
    EditText Cet2;
    @Bind(R.id.Cet3)
    EditText Cet3;
    @Bind(R.id.Cet4)
    EditText Cet4;
    @Bind(R.id.Det1)
    EditText Det1;
    @Bind(R.id.Det2)
    EditText Det2;
    @Bind(R.id.Det3)
    EditText Det3;
    @Bind(R.id.Det4)
    EditText Det4;

    /**
     * In each group the first button means unchanged, the second increase and the third decrease,
     * as the listeners in onCreate map them.
     */
    @Bind(R.id.radiogroup)
    RadioGroup radioGroup1;
    @Bind(R.id.Aradiogroup)
    RadioGroup AradioGroup1;
    @Bind(R.id.Bradiogroup)
    RadioGroup BradioGroup1;
    @Bind(R.id.Cradiogroup)
    RadioGroup CradioGroup1;
    @Bind(R.id.Dradiogroup)
    RadioGroup DradioGroup1;
    @Bind(R.id.radiobtn1)
    RadioButton radiobtn1;
    @Bind(R.id.radiobtn2)
    RadioButton radiobtn2;
    @Bind(R.id.radiobtn3)
    RadioButton radiobtn3;
    /**
     * Written by initView, textWatcher and the submit handler; whichever runs last decides what is
     * shown.
     */
    @Bind(R.id.all_money_tv)
    TextView all_money_tv;
    @Bind(R.id.all_day_tv)
    TextView all_day_tv;
    @Bind(R.id.Aradiobtn1)
    RadioButton Aradiobtn1;
    @Bind(R.id.Aradiobtn2)
    RadioButton Aradiobtn2;
    @Bind(R.id.Aradiobtn3)
    RadioButton Aradiobtn3;
    @Bind(R.id.Bradiobtn1)
    RadioButton Bradiobtn1;
    @Bind(R.id.Bradiobtn2)
    RadioButton Bradiobtn2;
    @Bind(R.id.Bradiobtn3)
    RadioButton Bradiobtn3;
    @Bind(R.id.Cradiobtn1)
    RadioButton Cradiobtn1;
    @Bind(R.id.Cradiobtn2)
    RadioButton Cradiobtn2;
    @Bind(R.id.Cradiobtn3)
    RadioButton Cradiobtn3;
    @Bind(R.id.Dradiobtn1)
    RadioButton Dradiobtn1;
    @Bind(R.id.Dradiobtn2)
    RadioButton Dradiobtn2;
    @Bind(R.id.Dradiobtn3)
    RadioButton Dradiobtn3;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_change_schemes1;
    }

    /**
     * Created in initView, so they are null until the detail request has finished or failed.
     */
    PublishOptionalAdapter1 oneAdapter;
    PublishOptionalAdapter1 twoAdapter;
    PublishOptionalAdapter1 threeAdapter;
    PublishOptionalAdapter1 fourAdapter;
    PublishOptionalAdapter1 fiveAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode stays empty when no user is stored locally; it goes into the detail request.
        if (SPUitl.getLocalUser() == null){
            userCode = "";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        titleTv.setText("添加变更方案");
        compileTv.setVisibility(View.GONE);
        // uid and userCode key the detail request, while planCode and modifyCode are passed
        // through to submitData.
        uid = getIntent().getStringExtra("uid");
        planCode = getIntent().getStringExtra("planCode");
        modifyCode = getIntent().getStringExtra("modifyCode");
        // Back closes the screen without saving anything.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each of the five radio groups maps its three buttons to the amount labels for one row:
        // radioGroup1 writes amountType1, AradioGroup1 writes amountType2, and so on to
        // DradioGroup1 and amountType5. When initView checks a button, these listeners fire too,
        // so loaded rows set the matching amountType. A listener only stores the label; the total
        // labels change on the next edit of an amount or downtime field, or on submit.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radiobtn1:
                        // The button that raised the event is already checked, so checking it
                        // again changes nothing; only the label written to the field matters.
                        radiobtn1.setChecked(true);
                        amountType1 = "费用不变";
                        break;
                    case R.id.radiobtn2:
                        radiobtn2.setChecked(true);
                        amountType1 = "增加费用";
                        break;
                    case R.id.radiobtn3:
                        radiobtn3.setChecked(true);
                        amountType1 = "减少费用";
                        break;
                }
            }
        });

        AradioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.Aradiobtn1:
                        Aradiobtn1.setChecked(true);
                        amountType2 = "费用不变";
                        break;
                    case R.id.Aradiobtn2:
                        Aradiobtn2.setChecked(true);
                        amountType2 = "增加费用";
                        break;
                    case R.id.Aradiobtn3:
                        Aradiobtn3.setChecked(true);
                        amountType2 = "减少费用";
                        break;
                }
            }
        });

        BradioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.Bradiobtn1:
                        Bradiobtn1.setChecked(true);
                        amountType3 = "费用不变";
                        break;
                    case R.id.Bradiobtn2:
                        Bradiobtn2.setChecked(true);
                        amountType3 = "增加费用";
                        break;
                    case R.id.Bradiobtn3:
                        Bradiobtn3.setChecked(true);
                        amountType3 = "减少费用";
                        break;
                }
            }
        });

        CradioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.Cradiobtn1:
                        Cradiobtn1.setChecked(true);
                        amountType4 = "费用不变";
                        break;
                    case R.id.Cradiobtn2:
                        Cradiobtn2.setChecked(true);
                        amountType4 = "增加费用";
                        break;
                    case R.id.Cradiobtn3:
                        Cradiobtn3.setChecked(true);
                        amountType4 = "减少费用";
                        break;
                }
            }
        });

        DradioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.Dradiobtn1:
                        Dradiobtn1.setChecked(true);
                        amountType5 = "费用不变";
                        break;
                    case R.id.Dradiobtn2:
                        Dradiobtn2.setChecked(true);
                        amountType5 = "增加费用";
                        break;
                    case R.id.Dradiobtn3:
                        Dradiobtn3.setChecked(true);
                        amountType5 = "减少费用";
                        break;
                }
            }
        });

        // Collects the rows and submits them. The first row is always added, even when its fields
        // are empty. Rows A to D are added only when their title is not empty, so a row with an
        // amount and downtime but no title is left out of both the list and the totals.
        add_bottomLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list on each tap, so rows from an earlier tap are not sent a second time.
                resultList = new ArrayList<>();
                ADdChangeSchemesBean data1 = new ADdChangeSchemesBean();
                data1.setTitle(et1.getText().toString());
                data1.setContent(et2.getText().toString());
                data1.setAmount(et3.getText().toString());
                data1.setEstimatedDowntime(et4.getText().toString());
                data1.setAmountType(amountType1);
                data1.setFileUrl(changeChemes1);
                resultList.add(data1);

                // The A row is included only when its title is filled; the same test is applied to
                // rows B to D below.
                if (!TextUtils.isEmpty(Aet1.getText().toString())){
                    ADdChangeSchemesBean data2 = new ADdChangeSchemesBean();
                    data2.setTitle(Aet1.getText().toString());
                    data2.setContent(Aet2.getText().toString());
                    data2.setAmount(Aet3.getText().toString());
                    data2.setEstimatedDowntime(Aet4.getText().toString());
                    data2.setAmountType(amountType2);
                    data2.setFileUrl(changeChemes2);
                    resultList.add(data2);
                }

                if (!TextUtils.isEmpty(Bet1.getText().toString())){
                    ADdChangeSchemesBean data3 = new ADdChangeSchemesBean();
                    data3.setTitle(Bet1.getText().toString());
                    data3.setContent(Bet2.getText().toString());
                    data3.setAmount(Bet3.getText().toString());
                    data3.setAmountType(amountType3);
                    data3.setEstimatedDowntime(Bet4.getText().toString());
                    data3.setFileUrl(changeChemes3);
                    resultList.add(data3);
                }

                if (!TextUtils.isEmpty(Cet1.getText().toString())){
                    ADdChangeSchemesBean data4 = new ADdChangeSchemesBean();
                    data4.setTitle(Cet1.getText().toString());
                    data4.setContent(Cet2.getText().toString());
                    data4.setAmount(Cet3.getText().toString());
                    data4.setAmountType(amountType4);
                    data4.setEstimatedDowntime(Cet4.getText().toString());
                    data4.setFileUrl(changeChemes4);
                    resultList.add(data4);
                }

                if (!TextUtils.isEmpty(Det1.getText().toString())){
                    ADdChangeSchemesBean data5 = new ADdChangeSchemesBean();
                    data5.setTitle(Det1.getText().toString());
                    data5.setContent(Det2.getText().toString());
                    data5.setAmount(Det3.getText().toString());
                    data5.setAmountType(amountType5);
                    data5.setEstimatedDowntime(Det4.getText().toString());
                    data5.setFileUrl(changeChemes5);
                    resultList.add(data5);
                }

                // Worked example: first row increase 100 with 2 days, A row decrease 30 with 3
                // days, B row unchanged 50 with 0 days. That gives number = 100 - 30 = 70.0 and
                // dayNumbner = 5, so totleAmount is "70.0" and totleDowntime is "5". Unlike
                // textWatcher, this loop parses every included row's amount and downtime,
                // unchanged rows too.
                totleAmount = "";
                Double number = 0.0;
                Integer dayNumbner =0;
                // resultList always holds the first row at this point, so the loop runs at least
                // once and both totals are overwritten before submitData.
                if (resultList.size() > 0)
                for (int i =0 ;i<resultList.size();i++){
                    // Amount goes through Double.valueOf and accepts decimal text such as "12.5";
                    // downtime goes through Integer.valueOf and must be whole-number text.
                    Double pice = Double.valueOf(resultList.get(i).getAmount());
                    int dayNu   = Integer.valueOf(resultList.get(i).getEstimatedDowntime());
                    dayNumbner  = dayNumbner + dayNu;

                    if ("费用不变".equals(resultList.get(i).getAmountType())){
                        number = number + 0.0;
                    }else if ("增加费用".equals(resultList.get(i).getAmountType())){
                        number = number + pice;
                    }else if ("减少费用".equals(resultList.get(i).getAmountType())){
                        number = number - pice;
                    }

                    // Updated on every pass, so after the loop these hold the sums over all rows,
                    // and the labels written here replace whatever textWatcher last showed.
                    totleAmount = ""+number;
                    totleDowntime = "" + dayNumbner;
                    all_money_tv.setText("总费用："+totleAmount + "元");
                    all_day_tv.setText("停工时长"+totleDowntime + "天");
                }
                System.out.println(resultList.toArray());
                // submitData reads resultList, totleAmount and totleDowntime, so it has to run
                // after the loop above.
                submitData();
            }
        });

        // Opens the next hidden row. Only the first branch whose flag is "0" runs; it sets that
        // flag to "1" and the next flag to "0". From the starting flags, successive taps open
        // inclue1, inclue2, inclue3 and inclue4 in turn, and once the flags are all "1" a tap does
        // nothing.
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if ("0".equals(isvisible1)){
                   isvisible1 = "1";
                   inclue1.setVisibility(View.VISIBLE);
                   isvisible2 = "0";
               }else if ("0".equals(isvisible2)){
                   isvisible2 = "1";
                   inclue2.setVisibility(View.VISIBLE);
                   isvisible3 = "0";
               }else if ("0".equals(isvisible3)){
                   isvisible3 = "1";
                   inclue3.setVisibility(View.VISIBLE);
                   isvisible4 = "0";
               }else if ("0".equals(isvisible4)){
                   isvisible4 = "1";
                   inclue4.setVisibility(View.VISIBLE);
               }
            }
        });

        // Hides the A row, clears its four fields and resets isvisible1 to "0", so the next add
        // tap reopens this row before any later one. Clearing the amount and downtime fields fires
        // textWatcher, which refreshes the totals. amountType2 becomes empty, so the row's amount
        // is not counted until AradioGroup1's change listener fires again. The row's pictures and
        // changeChemes2 are left as they are.
        AdeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               isvisible1 = "0";
               inclue1.setVisibility(View.GONE);
                Aet1.setText("");
                Aet2.setText("");
                Aet3.setText("");
                Aet4.setText("");
                amountType2 = "";
            }
        });

        // Same steps for the B row: flag isvisible2, fields Bet1 to Bet4, amountType3.
        BdeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisible2   = "0";
                inclue2.setVisibility(View.GONE);
                Bet1.setText("");
                Bet2.setText("");
                Bet3.setText("");
                Bet4.setText("");
                amountType3 = "";
            }
        });

        // Same steps for the C row: flag isvisible3, fields Cet1 to Cet4, amountType4.
        CdeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisible3   = "0";
                inclue3.setVisibility(View.GONE);
                Cet1.setText("");
                Cet2.setText("");
                Cet3.setText("");
                Cet4.setText("");
                amountType4 = "";
            }
        });

        // Same steps for the D row: flag isvisible4, fields Det1 to Det4, amountType5.
        DdeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isvisible4   = "0";
                inclue4.setVisibility(View.GONE);
                Det1.setText("");
                Det2.setText("");
                Det3.setText("");
                Det4.setText("");
                amountType5 = "";
            }
        });

        // Called before the text watchers below are attached, but its result is handled on the
        // main thread after onCreate returns. By the time initView sets the field texts, the
        // watchers are therefore in place and fire.
        findStepSourceDetail();

        // One shared watcher on the amount and downtime fields of all five rows. It does not look
        // at which field changed; it recomputes both totals from all ten fields.
        et3.addTextChangedListener(textWatcher);
        et4.addTextChangedListener(textWatcher);
        Aet3.addTextChangedListener(textWatcher);
        Aet4.addTextChangedListener(textWatcher);
        Bet3.addTextChangedListener(textWatcher);
        Bet4.addTextChangedListener(textWatcher);
        Cet3.addTextChangedListener(textWatcher);
        Cet4.addTextChangedListener(textWatcher);
        Det3.addTextChangedListener(textWatcher);
        Det4.addTextChangedListener(textWatcher);
    }

    /**
     * Requests the saved plan detail for uid and userCode on an IO thread and handles the reply on
     * the main thread. The response data is AES-decrypted through AESUtils before the code is
     * checked. Code 1001 means success, and the JSON becomes addChangeDTO. Any other code, or an
     * error, is only logged. Every outcome calls initView, so the picture grids and adapters are
     * built even when nothing is loaded.
     */
    private void findStepSourceDetail() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDetail(
                AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("findSourcePrice====", s);
                        if (rbResponse.code == 1001) {
                            addChangeDTO = new Gson().fromJson(s, AddChangeDTO.class);
                            initView();
                        } else {
                            Log.d("ReleaseFarmpic==", rbResponse.msg);
                            initView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("findSourcePrice====", "request failed", throwable);
                        initView();
                    }
                });
    }

    /**
     * 显示数据
     */
    private void initView(){
        // The row count picks one branch: five or more rows fill all five rows and open inclue1 to
        // inclue4, four rows fill four and open three, and so on down to one; rows past the fifth
        // are ignored. Within each branch the radio buttons are checked before the texts are set.
        // When setText then fires textWatcher, the amountType fields already match the loaded
        // rows, and the labels are recomputed from the fields, replacing the server totals written
        // just below.
        if (addChangeDTO != null){
            // The submit handler always recomputes totleAmount and totleDowntime, so of these
            // three values only modifyCode reaches submitData unchanged.
            modifyCode = addChangeDTO.duties.getModifyCode();
            totleAmount = addChangeDTO.duties.getTotleAmount();
            totleDowntime = addChangeDTO.duties.getTotleDowntime();
            all_money_tv.setText("总费用："+addChangeDTO.duties.getTotleAmount() + "元");
            all_day_tv.setText("停工时长："+addChangeDTO.duties.getTotleDowntime() + "天");
            // This branch leaves the isvisible flags as they are, while each shorter branch below
            // sets one flag to "0".
            if (5 <= addChangeDTO.duties.getPalnDetailList().size()){
                inclue1.setVisibility(View.VISIBLE);
                inclue2.setVisibility(View.VISIBLE);
                inclue3.setVisibility(View.VISIBLE);
                inclue4.setVisibility(View.VISIBLE);

                // An amountType outside the three labels checks no button, so that group keeps its
                // previous choice and its amountType field is unchanged.
                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(3).getAmountType())){
                    Cradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(3).getAmountType())){
                    Cradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(3).getAmountType())){
                    Cradiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(4).getAmountType())){
                    Dradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(4).getAmountType())){
                    Dradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(4).getAmountType())){
                    Dradiobtn3.setChecked(true);
                }

                et1.setText(addChangeDTO.duties.getPalnDetailList().get(0).getTitle());
                et2.setText(addChangeDTO.duties.getPalnDetailList().get(0).getContent());
                et3.setText(addChangeDTO.duties.getPalnDetailList().get(0).getAmount());
                et4.setText(addChangeDTO.duties.getPalnDetailList().get(0).getEstimatedDowntime());
                Aet1.setText(addChangeDTO.duties.getPalnDetailList().get(1).getTitle());
                Aet2.setText(addChangeDTO.duties.getPalnDetailList().get(1).getContent());
                Aet3.setText(addChangeDTO.duties.getPalnDetailList().get(1).getAmount());
                Aet4.setText(addChangeDTO.duties.getPalnDetailList().get(1).getEstimatedDowntime());
                Bet1.setText(addChangeDTO.duties.getPalnDetailList().get(2).getTitle());
                Bet2.setText(addChangeDTO.duties.getPalnDetailList().get(2).getContent());
                Bet3.setText(addChangeDTO.duties.getPalnDetailList().get(2).getAmount());
                Bet4.setText(addChangeDTO.duties.getPalnDetailList().get(2).getEstimatedDowntime());
                Cet1.setText(addChangeDTO.duties.getPalnDetailList().get(3).getTitle());
                Cet2.setText(addChangeDTO.duties.getPalnDetailList().get(3).getContent());
                Cet3.setText(addChangeDTO.duties.getPalnDetailList().get(3).getAmount());
                Cet4.setText(addChangeDTO.duties.getPalnDetailList().get(3).getEstimatedDowntime());
                Det1.setText(addChangeDTO.duties.getPalnDetailList().get(4).getTitle());
                Det2.setText(addChangeDTO.duties.getPalnDetailList().get(4).getContent());
                Det3.setText(addChangeDTO.duties.getPalnDetailList().get(4).getAmount());
                Det4.setText(addChangeDTO.duties.getPalnDetailList().get(4).getEstimatedDowntime());

                // Each row's fileUrl becomes its changeChemes value. When it is not null, addPic
                // splits it into that row's picture list; a null fileUrl leaves changeChemes null
                // and the list empty until the placeholder is added below.
                changeChemes1 = addChangeDTO.duties.getPalnDetailList().get(0).getFileUrl();
                if (changeChemes1 != null){
                    addPic(changeChemes1,mOnePic);
                }
                changeChemes2 = addChangeDTO.duties.getPalnDetailList().get(1).getFileUrl();
                if (changeChemes2 != null){
                    addPic(changeChemes2,mTwoPic);
                }
                changeChemes3 = addChangeDTO.duties.getPalnDetailList().get(2).getFileUrl();
                if (changeChemes3 != null){
                    addPic(changeChemes3,mThreePic);
                }
                changeChemes4 = addChangeDTO.duties.getPalnDetailList().get(3).getFileUrl();
                if (changeChemes4 != null){
                    addPic(changeChemes4,mFourPic);
                }
                changeChemes5 = addChangeDTO.duties.getPalnDetailList().get(4).getFileUrl();
                if (changeChemes5 != null){
                    addPic(changeChemes5,mFivePic);
                }
            }else if (4 <= addChangeDTO.duties.getPalnDetailList().size()){
                inclue1.setVisibility(View.VISIBLE);
                inclue2.setVisibility(View.VISIBLE);
                inclue3.setVisibility(View.VISIBLE);

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(3).getAmountType())){
                    Cradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(3).getAmountType())){
                    Cradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(3).getAmountType())){
                    Cradiobtn3.setChecked(true);
                }

                // Sets the D row's flag to "0" for the add button; no other flag is changed in
                // this branch.
                isvisible4 = "0";
                et1.setText(addChangeDTO.duties.getPalnDetailList().get(0).getTitle());
                et2.setText(addChangeDTO.duties.getPalnDetailList().get(0).getContent());
                et3.setText(addChangeDTO.duties.getPalnDetailList().get(0).getAmount());
                et4.setText(addChangeDTO.duties.getPalnDetailList().get(0).getEstimatedDowntime());
                Aet1.setText(addChangeDTO.duties.getPalnDetailList().get(1).getTitle());
                Aet2.setText(addChangeDTO.duties.getPalnDetailList().get(1).getContent());
                Aet3.setText(addChangeDTO.duties.getPalnDetailList().get(1).getAmount());
                Aet4.setText(addChangeDTO.duties.getPalnDetailList().get(1).getEstimatedDowntime());
                Bet1.setText(addChangeDTO.duties.getPalnDetailList().get(2).getTitle());
                Bet2.setText(addChangeDTO.duties.getPalnDetailList().get(2).getContent());
                Bet3.setText(addChangeDTO.duties.getPalnDetailList().get(2).getAmount());
                Bet4.setText(addChangeDTO.duties.getPalnDetailList().get(2).getEstimatedDowntime());
                Cet1.setText(addChangeDTO.duties.getPalnDetailList().get(3).getTitle());
                Cet2.setText(addChangeDTO.duties.getPalnDetailList().get(3).getContent());
                Cet3.setText(addChangeDTO.duties.getPalnDetailList().get(3).getAmount());
                Cet4.setText(addChangeDTO.duties.getPalnDetailList().get(3).getEstimatedDowntime());

                changeChemes1 = addChangeDTO.duties.getPalnDetailList().get(0).getFileUrl();
                if (changeChemes1 != null){
                    addPic(changeChemes1,mOnePic);
                }
                changeChemes2 = addChangeDTO.duties.getPalnDetailList().get(1).getFileUrl();
                if (changeChemes2 != null){
                    addPic(changeChemes2,mTwoPic);
                }
                changeChemes3 = addChangeDTO.duties.getPalnDetailList().get(2).getFileUrl();
                if (changeChemes3 != null){
                    addPic(changeChemes3,mThreePic);
                }
                changeChemes4 = addChangeDTO.duties.getPalnDetailList().get(3).getFileUrl();
                if (changeChemes4 != null){
                    addPic(changeChemes4,mFourPic);
                }
            }else if (3 <= addChangeDTO.duties.getPalnDetailList().size()){
                isvisible3        = "0";
                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(2).getAmountType())){
                    Bradiobtn3.setChecked(true);
                }

                et1.setText(addChangeDTO.duties.getPalnDetailList().get(0).getTitle());
                et2.setText(addChangeDTO.duties.getPalnDetailList().get(0).getContent());
                et3.setText(addChangeDTO.duties.getPalnDetailList().get(0).getAmount());
                et4.setText(addChangeDTO.duties.getPalnDetailList().get(0).getEstimatedDowntime());
                Aet1.setText(addChangeDTO.duties.getPalnDetailList().get(1).getTitle());
                Aet2.setText(addChangeDTO.duties.getPalnDetailList().get(1).getContent());
                Aet3.setText(addChangeDTO.duties.getPalnDetailList().get(1).getAmount());
                Aet4.setText(addChangeDTO.duties.getPalnDetailList().get(1).getEstimatedDowntime());
                Bet1.setText(addChangeDTO.duties.getPalnDetailList().get(2).getTitle());
                Bet2.setText(addChangeDTO.duties.getPalnDetailList().get(2).getContent());
                Bet3.setText(addChangeDTO.duties.getPalnDetailList().get(2).getAmount());
                Bet4.setText(addChangeDTO.duties.getPalnDetailList().get(2).getEstimatedDowntime());

                inclue1.setVisibility(View.VISIBLE);
                inclue2.setVisibility(View.VISIBLE);

                changeChemes1 = addChangeDTO.duties.getPalnDetailList().get(0).getFileUrl();
                if (changeChemes1 != null){
                    addPic(changeChemes1,mOnePic);
                }
                changeChemes2 = addChangeDTO.duties.getPalnDetailList().get(1).getFileUrl();
                if (changeChemes2 != null){
                    addPic(changeChemes2,mTwoPic);
                }
                changeChemes3 = addChangeDTO.duties.getPalnDetailList().get(2).getFileUrl();
                if (changeChemes3 != null){
                    addPic(changeChemes3,mThreePic);
                }

            }else if (2 <= addChangeDTO.duties.getPalnDetailList().size()){
                inclue1.setVisibility(View.VISIBLE);
                isvisible2        = "0";

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn3.setChecked(true);
                }

                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(1).getAmountType())){
                    Aradiobtn3.setChecked(true);
                }

                et1.setText(addChangeDTO.duties.getPalnDetailList().get(0).getTitle());
                et2.setText(addChangeDTO.duties.getPalnDetailList().get(0).getContent());
                et3.setText(addChangeDTO.duties.getPalnDetailList().get(0).getAmount());
                et4.setText(addChangeDTO.duties.getPalnDetailList().get(0).getEstimatedDowntime());
                Aet1.setText(addChangeDTO.duties.getPalnDetailList().get(1).getTitle());
                Aet2.setText(addChangeDTO.duties.getPalnDetailList().get(1).getContent());
                Aet3.setText(addChangeDTO.duties.getPalnDetailList().get(1).getAmount());
                Aet4.setText(addChangeDTO.duties.getPalnDetailList().get(1).getEstimatedDowntime());

                changeChemes1 = addChangeDTO.duties.getPalnDetailList().get(0).getFileUrl();
                if (changeChemes1 != null){
                    addPic(changeChemes1,mOnePic);
                }
                changeChemes2 = addChangeDTO.duties.getPalnDetailList().get(1).getFileUrl();
                if (changeChemes2 != null){
                    addPic(changeChemes2,mTwoPic);
                }
            }else if (1 <= addChangeDTO.duties.getPalnDetailList().size()){
                isvisible1        = "0";
                if ("费用不变".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn1.setChecked(true);
                }else if ("增加费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn2.setChecked(true);
                }else if ("减少费用".equals(addChangeDTO.duties.getPalnDetailList().get(0).getAmountType())){
                    radiobtn3.setChecked(true);
                }

                et1.setText(addChangeDTO.duties.getPalnDetailList().get(0).getTitle());
                et2.setText(addChangeDTO.duties.getPalnDetailList().get(0).getContent());
                et3.setText(addChangeDTO.duties.getPalnDetailList().get(0).getAmount());
                et4.setText(addChangeDTO.duties.getPalnDetailList().get(0).getEstimatedDowntime());

                changeChemes1 = addChangeDTO.duties.getPalnDetailList().get(0).getFileUrl();
                if (changeChemes1 != null){
                    addPic(changeChemes1,mOnePic);
                }
            }
        }

        // A single placeholder instance is appended to every list that is not already at
        // DEFAULT_NUM. Its empty original path is how the click handlers and uploadFile tell it
        // apart from real pictures. Example: a row loaded with "a,b" becomes [b, a, placeholder],
        // size 3.
        TImage timage = TImage.of("", TImage.FromType.OTHER);//允许加的图片
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM){
            mOnePic.add(timage);//只加一个空图
        }
        if (mTwoPic.size() != DEFAULT_NUM){
            mTwoPic.add(timage);//只加一个空图
        }
        if (mThreePic.size() != DEFAULT_NUM){
            mThreePic.add(timage);//只加一个空图
        }
        if (mFourPic.size() != DEFAULT_NUM){
            mFourPic.add(timage);//只加一个空图
        }
        if (mFivePic.size() != DEFAULT_NUM){
            mFivePic.add(timage);//只加一个空图
        }

        // Three-column grids with vertical scrolling turned off inside the grid itself.
        rv_one.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rv_two.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_three.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_four.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_five.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Each adapter gets the row's list object; takeSuccess changes that same list and passes
        // it back through setData.
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        twoAdapter = new PublishOptionalAdapter1(mTwoPic);
        threeAdapter = new PublishOptionalAdapter1(mThreePic);
        fourAdapter = new PublishOptionalAdapter1(mFourPic);
        fiveAdapter = new PublishOptionalAdapter1(mFivePic);

        rv_one.setAdapter(oneAdapter);
        rv_two.setAdapter(twoAdapter);
        rv_three.setAdapter(threeAdapter);
        rv_four.setAdapter(fourAdapter);
        rv_five.setAdapter(fiveAdapter);

        // A tap on any tile, placeholder or picture, opens the picker; position is not read.
        // showType is set first so that takeSuccess sends the result to the first row's list.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // A non-empty path on the last entry means the placeholder was removed because the
                // list is full, so no dialog opens.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The album limit is derived from the current list size, placeholder included. An
                // empty slot (size 1) gives 9, and three images plus the placeholder (size 4)
                // give 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        // Same handling for the A row, using showType 2 and mTwoPic. Two pictures plus the
        // placeholder give size 3 and a limit of 9 - 3 + 1 = 7.
        twoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                if (!TextUtils.isEmpty(mTwoPic.get(mTwoPic.size() - 1).getOriginalPath())) {
                    return;
                }
                showCardDialog(DEFAULT_NUM - mTwoPic.size() + 1);
            }
        });
        // The B, C and D grids follow the same pattern, with showType 3, 4 and 5 and their own
        // lists.
        threeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 3;
                if (!TextUtils.isEmpty(mThreePic.get(mThreePic.size() - 1).getOriginalPath())) {
                    return;
                }
                showCardDialog(DEFAULT_NUM - mThreePic.size() + 1);
            }
        });
        fourAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 4;
                if (!TextUtils.isEmpty(mFourPic.get(mFourPic.size() - 1).getOriginalPath())) {
                    return;
                }
                showCardDialog(DEFAULT_NUM - mFourPic.size() + 1);
            }
        });
        fiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 5;
                if (!TextUtils.isEmpty(mFivePic.get(mFivePic.size() - 1).getOriginalPath())) {
                    return;
                }
                showCardDialog(DEFAULT_NUM - mFivePic.size() + 1);
            }
        });
    }

    /**
     * 获取图片地址，展示图片
     *
     * @param pic
     */
    public void addPic(String pic,ArrayList<TImage> picList) {
        // Splits the comma-separated URL string and adds the entries from last to first, after
        // whatever the list already holds, so "a,b,c" adds c, then b, then a. Each entry carries
        // only an original path. An empty string adds nothing. pic must not be null, which
        // initView checks before every call.
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\,");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setOriginalPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * 选择相片的对话框
     */
    private void showCardDialog(Integer num) {
        // Creates a new CardDialog on each call and keeps it in cardDialog so the lambda can
        // dismiss it. Position 0 calls takePhoto; position 1 calls takeAlbum with num as the
        // limit, or the no-argument takeAlbum when num is null, which the callers here never pass;
        // position 2 only closes the dialog. The picked images are handled in takeSuccess.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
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

    /**
     * 上传文件 图片
     *
     * @param str
     */
    public void uploadFile(String str) {
        // Uploads the local pictures of the row named by str and rebuilds that row's changeChemes
        // string. str must be one of changeChemes1 to changeChemes5; any other value sends only
        // the text parts. Without a logged-in user, the progress indicator is dismissed and the
        // login screen is shown instead.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // The key comes back as type in the response and decides which row's string gets the
            // new URL.
            param.put("type", str);

            // Text parts sent alongside the files: device token, version name and the encoded
            // param map.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

            Map<String, RequestBody> map = new HashMap<>();
            RequestBody fileBody2;

            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);

            // For the first row, entries with an empty path (the placeholder) are skipped. Paths
            // starting with "http" are already on the server, so they are kept in changeChemes1,
            // each followed by "|". Every other path is read as a local file and attached. Each
            // call sends every local picture still in the list, not only the ones just picked.
            // Example: [local L, remote P, placeholder] gives one file part for index 0 and
            // changeChemes1 = "P|".
            if ("changeChemes1".equals(str)) {
                if (mOnePic != null) {
                    changeChemes1 = "";
                    for (int i = 0; i < mOnePic.size(); i++) {
                        if (TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {

                        } else if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key carries its own quotes so that the multipart
                            // Content-Disposition header reads name="file"; filename="0.png" for
                            // index 0. Using the list index keeps the keys distinct within one
                            // call.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            changeChemes1 = changeChemes1 + mOnePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }else if ("changeChemes2".equals(str)){
                if (mTwoPic != null) {
                    changeChemes2 = "";
                    for (int i = 0; i < mTwoPic.size(); i++) {
                        if (TextUtils.isEmpty(mTwoPic.get(i).getOriginalPath())) {

                        } else if (!mTwoPic.get(i).getOriginalPath().startsWith("http")) {
                            fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            changeChemes2 = changeChemes2 + mTwoPic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }else if ("changeChemes3".equals(str)) {
                if (mThreePic != null) {
                    changeChemes3 = "";
                    for (int i = 0; i < mThreePic.size(); i++) {
                        if (TextUtils.isEmpty(mThreePic.get(i).getOriginalPath())) {

                        } else if (!mThreePic.get(i).getOriginalPath().startsWith("http")) {
                            fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            changeChemes3 = changeChemes3 + mThreePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }else if ("changeChemes4".equals(str)){
                if (mFourPic != null) {
                    changeChemes4 = "";
                    for (int i = 0; i < mFourPic.size(); i++) {
                        if (TextUtils.isEmpty(mFourPic.get(i).getOriginalPath())) {

                        } else if (!mFourPic.get(i).getOriginalPath().startsWith("http")) {
                            fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mFourPic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            changeChemes4 = changeChemes4 + mFourPic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }else if ("changeChemes5".equals(str)) {
                if (mFivePic != null) {
                    changeChemes5 = "";
                    for (int i = 0; i < mFivePic.size(); i++) {
                        if (TextUtils.isEmpty(mFivePic.get(i).getOriginalPath())) {

                        } else if (!mFivePic.get(i).getOriginalPath().startsWith("http")) {
                            fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mFivePic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            changeChemes5 = changeChemes5 + mFivePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }

            // On code 1001 the decrypted JSON supplies the upload type and imgServerUrl, and the
            // URL is appended to the string the loop just rebuilt; a row that kept P and uploaded
            // one file ends as "P|" followed by imgServerUrl. Other codes show the server message,
            // and errors show a fixed upload-failed toast. The progress indicator is dismissed in
            // both paths.
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            if ("changeChemes1".equals(upFileBean.type)) {
                                changeChemes1 = changeChemes1 + upFileBean.imgServerUrl;
                            }else if ("changeChemes2".equals(upFileBean.type)) {
                                changeChemes2 = changeChemes2 + upFileBean.imgServerUrl;
                            }else if ("changeChemes3".equals(upFileBean.type)) {
                                changeChemes3 = changeChemes3 + upFileBean.imgServerUrl;
                            }else if ("changeChemes4".equals(upFileBean.type)) {
                                changeChemes4 = changeChemes4 + upFileBean.imgServerUrl;
                            }else if ("changeChemes5".equals(upFileBean.type)) {
                                changeChemes5 = changeChemes5 + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        ToastUtil.show("上传失败");
                    });
        }
    }

    /**
     * 获取图片返回的数据takeSuccess
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // Picked images go in at index 0, ahead of earlier pictures and the trailing placeholder.
        // If that brings the list to 10 (nine pictures plus the placeholder), the last entry,
        // which is the placeholder, is dropped. Example: seven pictures plus the placeholder (size
        // 8) and two picks give 10, then 9 with no placeholder, so later taps on that grid return
        // early. The adapter is then refreshed and the whole row uploaded again.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("changeChemes1");
                break;
            // The A to D rows repeat these steps with their own list, adapter and upload key.
            case 2:
                mTwoPic.addAll(0, result.getImages());
                if (mTwoPic.size() == 10) {
                    mTwoPic.remove(mTwoPic.size() - 1);
                }
                twoAdapter.setData(mTwoPic);
                uploadFile("changeChemes2");
                break;
            case 3:
                mThreePic.addAll(0, result.getImages());
                if (mThreePic.size() == 10) {
                    mThreePic.remove(mThreePic.size() - 1);
                }
                threeAdapter.setData(mThreePic);
                uploadFile("changeChemes3");
                break;
            case 4:
                mFourPic.addAll(0, result.getImages());
                if (mFourPic.size() == 10) {
                    mFourPic.remove(mFourPic.size() - 1);
                }
                fourAdapter.setData(mFourPic);
                uploadFile("changeChemes4");
                break;
            case 5:
                mFivePic.addAll(0, result.getImages());
                if (mFivePic.size() == 10) {
                    mFivePic.remove(mFivePic.size() - 1);
                }
                fiveAdapter.setData(mFivePic);
                uploadFile("changeChemes5");
                break;
            // Reached while showType is still 0, before any grid has been tapped; the result is
            // not stored.
            default:
                break;
        }

    }


    /**
     * Recomputes both total labels from all five rows whenever any amount or downtime field
     * changes. Empty fields are skipped. An increase row adds its amount, a decrease row subtracts
     * it, and an unchanged row is parsed but not counted. Example: first row increase "100", A row
     * decrease "40", the rest empty, gives money 60.0, and the label shows 60.0 followed by the
     * yuan suffix.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content    = et3.getText().toString();
            String content2   = Aet3.getText().toString();
            String content3   = Bet3.getText().toString();
            String content4   = Cet3.getText().toString();
            String content5   = Det3.getText().toString();
            Double money = 0.0;
            Double number = 0.0;
            Double number2 = 0.0;
            Double number3 = 0.0;
            Double number4 = 0.0;

            // Unchanged rows are parsed too, so any non-empty amount must be valid decimal text.
            if (!TextUtils.isEmpty(content)){
                if ("费用不变".equals(amountType1)){
                    number = Double.valueOf(content);
                }else if ("增加费用".equals(amountType1)){
                    number = Double.valueOf(content);
                    money = money + number;
                }else if ("减少费用".equals(amountType1)){
                    number = Double.valueOf(content);
                    money = money - number;
                }
            }

            if (!TextUtils.isEmpty(content2)){
                if ("费用不变".equals(amountType2)){
                    number2 = Double.valueOf(content2);
                }else if ("增加费用".equals(amountType2)){
                    number2 = Double.valueOf(content2);
                    money = money + number2;
                }else if ("减少费用".equals(amountType2)){
                    number2 = Double.valueOf(content2);
                    money = money - number2;
                }
            }

            if (!TextUtils.isEmpty(content3)){
                if ("费用不变".equals(amountType3)){
                    number3 = Double.valueOf(content3);
                }else if ("增加费用".equals(amountType3)){
                    number3 = Double.valueOf(content3);
                    money = money + number3;
                }else if ("减少费用".equals(amountType3)){
                    number3 = Double.valueOf(content3);
                    money = money - number3;
                }
            }

            if (!TextUtils.isEmpty(content4)){
                if ("费用不变".equals(amountType4)){
                    number4 = Double.valueOf(content4);
                }else if ("增加费用".equals(amountType4)){
                    number4 = Double.valueOf(content4);
                    money = money + number4;
                }else if ("减少费用".equals(amountType4)){
                    number4 = Double.valueOf(content4);
                    money = money - number4;
                }
            }

            // The fifth row is read from Det3 with amountType5, following the same three branches
            // as the rows above.
            if (!TextUtils.isEmpty(content5)){
                if ("费用不变".equals(amountType5)){
                    number4 = Double.valueOf(content5);
                }else if ("增加费用".equals(amountType5)){
                    number4 = Double.valueOf(content5);
                    money = money + number4;
                }else if ("减少费用".equals(amountType5)){
                    number4 = Double.valueOf(content5);
                    money = money - number4;
                }
            }

            // Downtime is summed over every non-empty field whatever the amount type, parsed as
            // int; "2" and "3" give 5.
            Integer dayNumbner =0;//第1-5的停步时长
            if (!TextUtils.isEmpty(et4.getText().toString())){
                Integer day1 = Integer.valueOf(et4.getText().toString());
                dayNumbner = dayNumbner + day1;
            }
            if (!TextUtils.isEmpty(Aet4.getText().toString())){
                Integer day2 = Integer.valueOf(Aet4.getText().toString());
                dayNumbner = dayNumbner + day2;
            }
            if (!TextUtils.isEmpty(Bet4.getText().toString())){
                Integer day3 = Integer.valueOf(Bet4.getText().toString());
                dayNumbner = dayNumbner + day3;
            }
            if (!TextUtils.isEmpty(Cet4.getText().toString())){
                Integer day4 = Integer.valueOf(Cet4.getText().toString());
                dayNumbner = dayNumbner + day4;
            }
            if (!TextUtils.isEmpty(Det4.getText().toString())){
                Integer day5 = Integer.valueOf(Det4.getText().toString());
                dayNumbner = dayNumbner + day5;
            }

            // Only the labels change here; totleAmount and totleDowntime stay as initView or the
            // submit handler last set them.
            all_money_tv.setText("总费用："+money + "元");
            all_day_tv.setText("停工时长："+dayNumbner + "天");
        }
    };

    /**
     * 提交数据
     */
    private void submitData() {
        // Needs a logged-in user; otherwise the login screen opens and nothing is sent. The submit
        // handler fills resultList and both totals just before this call, and modifyCode is the
        // loaded value when the detail request succeeded.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("uid", uid);
        param.put("planCode", planCode);
        param.put("modifyCode", modifyCode);
        param.put("totleAmount", totleAmount);
        param.put("totleDowntime", totleDowntime);
        // The bean list goes into the param map as it is and is encoded with the other values by
        // enCodeParamForRetrofitObject.
        param.put("palnDetailList", resultList);
        APIService api = new APIFactory().create(APIService.class);
        api.modifyPalnAdd(
                AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run on success and on failure. On code 1001
                        // the screen opens ResultActivity1 and finishes itself, so going back does
                        // not return to this form. Other codes show the server message.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            Intent intent = new Intent(AddChangeSchemesActivity1.this,ResultActivity1.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request error only resets the progress and cancel state; no message is
                        // shown and the form stays open for another try.
                        dismiss();
                        setCancleState();
                    }
                });
    }
}
