/*
 * Fixed settings for the download code: connect and read timeouts, each written as 10 * 1000, the
 * GET request method, and a debug switch set to false.
 */
package com.obtatix.huajianzhucrm.download;

/**
 * Constant class
 */

public class Constants {

    /**
     * HTTP protocol parameter
     */
    public static final class HTTP {
        public static final int CONNECT_TIME_OUT = 10 * 1000;
        public static final int READ_TIME_OUT = 10 * 1000;

        public static final String GET = "GET";
    }

    /**
     * Application Data Configuration
     */
    public static final class CONFIG {
        public static final boolean DEBUG = false;

    }

}
