/*
 * Declares a serializable type that carries no fields or methods.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class InstallationsMapDTO implements Serializable {
}
