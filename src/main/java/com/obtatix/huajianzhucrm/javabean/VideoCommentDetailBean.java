/*
 * No fields are declared; a reply deserialized into it keeps none of its keys.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class VideoCommentDetailBean implements Serializable {
}
