/*
 * Replacement for the killua UI library's CacheDataManager (not served by a registry): measures and
 * empties the app's internal and external cache folders.
 */
package com.killua.ui.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

public class CacheDataManager {

    /**
     * The size of both cache folders in megabytes, as "0.0M".
     */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) size += FileUtils.getLength(externalCacheDir);
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
