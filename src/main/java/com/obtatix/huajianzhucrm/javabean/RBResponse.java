package com.obtatix.huajianzhucrm.javabean;

/**
 * The server's envelope: code 1001 is success, msg is shown otherwise, data is AES text.
 */
public class RBResponse {
    public int code;
    public String msg;
    public String data;
}
