/*
 * Maps a paged risk-list reply: a count and a list of RiskListDTO entries, each null when absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 风险列表
 */
public class RiskListBean implements Serializable {

    @SerializedName("count")
    public Integer count;
    @SerializedName("riskList")
    public List<RiskListDTO> riskList;

}
