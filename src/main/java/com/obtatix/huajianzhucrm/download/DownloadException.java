package com.obtatix.huajianzhucrm.download;

/**
 * A failed download: the connection, the server's answer or the file could not be handled.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
