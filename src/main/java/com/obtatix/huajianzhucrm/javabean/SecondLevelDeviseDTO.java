/*
 * Declares no fields, so Gson maps any reply onto it as an empty object.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class SecondLevelDeviseDTO implements Serializable {
}
