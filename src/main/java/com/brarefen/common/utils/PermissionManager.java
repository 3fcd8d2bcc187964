package com.brarefen.common.utils;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Asks for runtime permissions through utilcode's PermissionUtils; permissions granted before are
 * not asked again.
 */
public class PermissionManager {

    /**
     * @param caller the activity or fragment asking; the request itself runs on utilcode's screen
     */
    public static void requestPermissions(Object caller, PermissionListener listener, String... permissions) {
        // Only isAllGranted reaches the listener, which must not be null. Which permissions were
        // denied, or denied for good, is dropped.
        PermissionUtils.permission(permissions)
                .callback((isAllGranted, granted, deniedForever, denied) -> listener.requestResult(isAllGranted))
                .request();
    }

    public interface PermissionListener {
        /**
         * @param success true only when every permission asked for is granted
         */
        void requestResult(boolean success);
    }
}
