/*
 * Declares a serializable type that carries no fields or methods.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class PaymentDetailedDTO implements Serializable {
}
