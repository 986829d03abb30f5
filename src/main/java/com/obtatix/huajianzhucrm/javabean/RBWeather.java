/*
 * Plain holder with string data, desc and response and an int status; only response has accessors.
 */
package com.obtatix.huajianzhucrm.javabean;

public class RBWeather {
    public String data;
    public String desc;
    protected String response;
    public int status;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
