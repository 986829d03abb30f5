/*
 * Only nesting is declared: UserDTO holds no fields, and HobbiesListDTO holds a single name read
 * from the key name.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {

    public static class UserDTO implements Serializable {

        public static class HobbiesListDTO implements Serializable {
            @SerializedName("name")
            public String name;
        }
    }
}
