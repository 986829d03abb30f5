/*
 * Holds a user code, bank id and amount as public fields.
 */
package com.obtatix.huajianzhucrm.javabean.param;

public class TixianParam {

    public String userCode;
    public String bankId;       //银行id

    public long amount;//提现金额
}
