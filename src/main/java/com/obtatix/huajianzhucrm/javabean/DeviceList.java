/*
 * Describes one device or material line with its code, name, type, unit and needed quantity. It is
 * filled through setters and read through its public fields, and Gson writes each field under its
 * annotated key.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 工单的设备/材料明细
 */
public class DeviceList implements Serializable {
    @SerializedName("deviceCode")
    public String deviceCode;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("type")
    public String type;
    @SerializedName("unit")
    public String unit;
    /**
     * needNum is a string, so the setter stores any text unchecked and Gson emits it as a JSON
     * string.
     */
    @SerializedName("needNum")
    public String needNum;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setNeedNum(String needNum) {
        this.needNum = needNum;
    }
}
