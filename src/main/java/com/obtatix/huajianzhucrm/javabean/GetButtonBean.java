/*
 * Holds the list Gson reads from "button"; null when the key is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetButtonBean implements Serializable {

    @SerializedName("button")
    public List<ButtonDTO> button;

}
