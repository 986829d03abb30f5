/*
 * Lets the user fill in or edit one reimbursement detail and hands it back to the caller as an
 * AddDetailsBean. onCreate prefills the form when the launching intent carries an "AddDetails"
 * extra. Tapping the project or reimbursement-type text starts a picker for a result, and
 * onActivityResult copies the chosen text into that view. On submit, getData checks that project,
 * type, purpose and amount are filled in, builds a fresh bean, returns it as the "respond" extra
 * with RESULT_OK and finishes.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AddDetailsBean;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

public class AddDetailsACtivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;//左上角返回按钮

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.baoxiao_type_tv)
    TextView baoxiao_type_tv;

    @Bind(R.id.input_type)
    EditText inputEt;

    @Bind(R.id.project_tv)
    TextView projectTv;

    @Bind(R.id.et_input)
    EditText EtInput;

    @Bind(R.id.maoney_tv)
    EditText maoneyEt;

    private AddDetailsBean bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("报销明细");
        compileTv.setVisibility(View.GONE);
        // When the caller passes an AddDetailsBean under "AddDetails", its values prefill the
        // form; otherwise bean stays null and the views keep their layout defaults.
        bean=(AddDetailsBean)getIntent().getSerializableExtra("AddDetails");
        if (bean!=null){

            projectTv.setText(bean.getProject());
            // Prefilled project and type get the darker colour that a picker result also sets, so
            // they read as chosen values rather than prompts.
            projectTv.setTextColor(getResources().getColor(R.color.color_191636));
            inputEt.setText(bean.getPurpose());
            EtInput.setText(bean.getRemarks());
            maoneyEt.setText(bean.getPrice());
            baoxiao_type_tv.setText(bean.getReimbursementType());
            baoxiao_type_tv.setTextColor(getResources().getColor(R.color.color_191636));

        }

    }
    @OnClick({R.id.project_tv,R.id.img_back,R.id.baoxiao_type_tv,R.id.submit_ly})
    public void Onclick(View v) {
        // One handler serves all four ids registered in the binder; the two pickers use different
        // request codes so onActivityResult can tell which view to update.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit_ly:
                getData();
                break;
            case R.id.project_tv:
                Intent intent = new Intent(AddDetailsACtivity.this, SelectTypeActivity1.class);
                startActivityForResult(intent, REQUEST_CODE_B);
                break;
            case R.id.baoxiao_type_tv:
                Intent intent1 = new Intent(AddDetailsACtivity.this, SelectTypeActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_C);
                break;



        }

    }
    //选择项目
    public final int REQUEST_CODE_B = 1;
    //选择报销类型
    public final int REQUEST_CODE_C = 2;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 updates the project text and code 2 the reimbursement type; a result
        // other than RESULT_OK leaves the view unchanged.
        switch (requestCode) {
            case REQUEST_CODE_B:
                if (resultCode == RESULT_OK) {
                    // An empty "respond" string puts the placeholder prompt back, which getData
                    // then rejects as if the field were blank.
                    if ("".equals(data.getStringExtra("respond"))) {
                        projectTv.setText("请选择项目");
                    } else {
                        //设置深色
                        projectTv.setTextColor(getResources().getColor(R.color.color_191636));
                        projectTv.setText(data.getStringExtra("respond"));
                        data.getStringExtra("respondCode");
                    }
                }
                break;
            case REQUEST_CODE_C:
                if (resultCode == RESULT_OK) {
                    if ("".equals(data.getStringExtra("respond"))) {
                        baoxiao_type_tv.setText("请选择报销类型");
                    } else {
                        //设置深色
                        baoxiao_type_tv.setTextColor(getResources().getColor(R.color.color_191636));
                        baoxiao_type_tv.setText(data.getStringExtra("respond"));
                    }
                }
                break;
        }
    }

    /**
     * Fields are checked in the order project, type, purpose, amount, and only the first failure
     * is shown; remarks may be empty. For example, with a project chosen but the type still
     * showing its prompt, only the type toast appears and nothing is returned.
     */
    private void getData(){

        String project = projectTv.getText().toString();
        String type = baoxiao_type_tv.getText().toString();
        String use = inputEt.getText().toString();
        String money = maoneyEt.getText().toString();
        String remak = EtInput.getText().toString();
        // The placeholder prompt counts as empty, because the view shows it when the picker
        // returned no project.
        if(TextUtils.isEmpty(project) || "请选择项目".equals(project)){
            ToastUtil.show("项目不能为空");
        }else   if(TextUtils.isEmpty(type) || "请选择报销类型".equals(type)){
            ToastUtil.show("报销类型不能为空");
        }else    if(TextUtils.isEmpty(use)){
            ToastUtil.show("用途不能为空");
        }else    if(TextUtils.isEmpty(money)){
            ToastUtil.show("金额不能为空");
        }    else {

            // A new bean replaces any prefilled one, so the caller always gets the current form
            // values rather than the object it passed in.
            bean=new AddDetailsBean();
            bean.setProject(project);
            bean.setReimbursementType(type);
            bean.setPurpose(use);
            bean.setPrice(money);
            bean.setRemarks(remak);
            Intent intent=new Intent();
            // The bean travels as a Serializable extra under "respond" in the result intent.
            intent.putExtra("respond",bean);
            setResult(RESULT_OK,intent);
            finish();

        }

    }

}
