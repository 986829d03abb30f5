/*
 * An app to fetch, fixed at construction; of its four values only url can be read from outside,
 * through getUrl.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * 待下载安装的应用
 */
public class AppInfoEntity implements Serializable {

    private String id;
    private String name;
    private String desc;
    private String url;

    public AppInfoEntity(String id, String name, String desc, String url) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
