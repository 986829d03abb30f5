/*
 * With no SerializedName annotations, Gson matches each JSON key to the field's own name, so
 * renaming a field stops it being read.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * The signed-in user, as the login calls return it.
 */
public class UserEntity implements Serializable {
    public UserBean user;

    /**
     * Null if the reply has no user object.
     */
    public UserBean getUser() {
        return user;
    }

    /**
     * Unlike the other beans, these getters return fields unchanged, so any key absent from the
     * reply comes back as null.
     */
    public static class UserBean implements Serializable {
        public String userCode;
        public String userName;
        public String phone;
        public String dutiesName;
        public String departmentName;
        public String headPic;

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDutiesName() {
            return dutiesName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
