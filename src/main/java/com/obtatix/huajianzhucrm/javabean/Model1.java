package com.obtatix.huajianzhucrm.javabean;

/**
 * 字典项列表
 */
public class Model1 extends DefineListBean {
}
