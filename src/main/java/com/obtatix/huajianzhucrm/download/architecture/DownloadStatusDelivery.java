package com.obtatix.huajianzhucrm.download.architecture;

/**
 * Delivers download status updates
 */

public interface DownloadStatusDelivery {

    /**
     * Hands one status over; the shown implementation posts it to a Handler.
     */
    void post(DownloadStatus status);

}
