package com.obtatix.huajianzhucrm.ui.activity;

/**
 * 提交验收 of a schedule node (not yet submitted, or being rectified): the same form as
 * 帮他验查, sent the same way.
 */
public class SubmitCheckAcceptActivity extends HelpHeCheckAcceptActivity {

    @Override
    void initHeader() {
        super.initHeader();
        titleTv.setText("提交验收");
    }
}
