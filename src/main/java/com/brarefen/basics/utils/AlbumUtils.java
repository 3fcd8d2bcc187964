/*
 * Builds paths to two folders, "public" and "private", inside the app's internal files directory.
 * Each getter creates its folder if needed and then returns the same path it used.
 */
package com.brarefen.basics.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class AlbumUtils {

    public static String getPublicAlbumPath() {
        // Creation runs on every call, before the path is built a second time and returned.
        FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + File.separator + "public");
        return PathUtils.getInternalAppFilesPath() + File.separator + "public";
    }

    public static String getPrivateAlbumPath() {
        FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + File.separator + "private");
        return PathUtils.getInternalAppFilesPath() + File.separator + "private";
    }
}
