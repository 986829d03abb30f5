/*
 * Serializable data holder of three public strings with matching getters and setters; being
 * Serializable, it can be put into an Intent extra or a Bundle as a whole.
 */
package com.obtatix.huajianzhucrm.ui.activity.gridview;

import java.io.Serializable;

/**
 * A picked person or option: name, code (iconRes) and phone.
 */
public class Model implements Serializable {
    public String name;
    public String iconRes;
    public String phone;

    /**
     * Stores each argument as given, nulls included.
     */
    public Model(String name, String iconRes, String phone) {
        this.name = name;
        this.iconRes = iconRes;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
