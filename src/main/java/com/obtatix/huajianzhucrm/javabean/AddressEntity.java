/*
 * Wraps the region list under the key list; getList returns null when that key is absent, and
 * ListBean adds nothing to DeviceListDTO.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地区列表
 */
public class AddressEntity implements Serializable {
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean extends DeviceListDTO {
    }
}
