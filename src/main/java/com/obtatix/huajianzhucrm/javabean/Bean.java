/*
 * The three-string constructor leaves number null and the int one leaves the strings null, so
 * getNumber must not be unboxed on a name-and-value item; type has no getter.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * 筛选项:名称+取值+所属类别,或百分比数值
 */
public class Bean implements Serializable {

    private String name;
    private String a;
    private String type;
    private Integer number;

    public Bean(String name, String a, String type) {
        this.name = name;
        this.a = a;
        this.type = type;
    }

    public Bean(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getA() {
        return a;
    }

    public Integer getNumber() {
        return number;
    }
}
