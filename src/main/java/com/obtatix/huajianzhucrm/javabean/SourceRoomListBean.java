/*
 * Both the outer class and its nested sourceRoomListDTO declare no fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class SourceRoomListBean implements Serializable {

    public static class sourceRoomListDTO implements Serializable {
    }
}
