/*
 * Adds setters for PalnDetailListDTO's fields so a plan-detail item can be filled in on the
 * client. It declares no fields of its own and writes the inherited ones, which must be visible
 * from this class.
 */
package com.obtatix.huajianzhucrm.javabean;

/**
 * 变更方案-新增方案明细(提交时作为 palnDetailList 的一项)
 */
public class ADdChangeSchemesBean extends PalnDetailListDTO {
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setEstimatedDowntime(String estimatedDowntime) {
        this.estimatedDowntime = estimatedDowntime;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
