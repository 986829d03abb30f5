package com.obtatix.huajianzhucrm.javabean;

/**
 * 风险预警列表: the same reply as the notices.
 */
public class RiskWarningBean extends EnterpriseNoticeBean {
}
