/*
 * Wraps a single SourceDetailVO in the public field source; it has no annotations, accessors or
 * null handling.
 */
package com.obtatix.huajianzhucrm.javabean;

public class SourceWrapper {

    public SourceDetailVO source;

}
