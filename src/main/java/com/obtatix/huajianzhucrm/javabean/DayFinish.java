/*
 * Holds a day number with its finished and total counts.
 */
package com.obtatix.huajianzhucrm.javabean;

public class DayFinish {

    public int day;
    public int all;
    public int finish;

    /**
     * The argument order is day, finish, all, which differs from the field order.
     */
    public DayFinish(int day, int finish, int all) {
        this.day = day;
        this.finish = finish;
        this.all = all;
    }
}
