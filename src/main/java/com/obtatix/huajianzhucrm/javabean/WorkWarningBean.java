package com.obtatix.huajianzhucrm.javabean;

/**
 * 工作预警列表: the same reply as the notices.
 */
public class WorkWarningBean extends EnterpriseNoticeBean {
}
