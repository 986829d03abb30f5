/*
 * Marks fields with an int value, and RUNTIME retention lets reflection read that value while the
 * program runs.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)// 注解的作用目标-字段，声明
public @interface Bind {
    int value();
}
