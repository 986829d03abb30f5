package com.obtatix.huajianzhucrm.utils.permission;

/**
 * Answer to a permission request.
 */
public interface PermissionListener {

    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}
