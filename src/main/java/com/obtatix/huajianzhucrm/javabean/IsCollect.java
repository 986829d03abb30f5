/*
 * Holds a single collection flag that stays false until setIsCollection changes it.
 */
package com.obtatix.huajianzhucrm.javabean;

public class IsCollect {

    private boolean isCollection;

    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }
}
