/*
 * Wraps the list of DeviceListDTO entries read from the "deviceList" JSON key; it is null when the
 * key is absent and has no getter.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectDeviceDefineBean implements Serializable {


    @SerializedName("deviceList")
    public List<DeviceListDTO> deviceList;
}
