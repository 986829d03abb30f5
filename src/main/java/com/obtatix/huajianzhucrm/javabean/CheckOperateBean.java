/*
 * Declares an empty class with no fields or methods.
 */
package com.obtatix.huajianzhucrm.javabean;

public class CheckOperateBean {
}
