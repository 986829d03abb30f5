package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的任务本月任务颜色标记
 * */
public class TaskCalendarBean implements Serializable {


    /**
     * duties : [{"dutyNum":"0","day":"13","execute":"1","dutyStr":["设计任务(已执行：助理 已确认)"]}]
     */

    @SerializedName("duties")
    public List<DutiesDTO> duties;
}
