/*
 * Replacement for the small-video library's FileUtil (not served by a registry): file-name helpers
 * handed on to utilcode's FileUtils.
 */
package org.jun1or.smallvideo.util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileUtil {

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }

    /**
     * The extension with its dot, as ".mp4"; empty when the name has none.
     */
    public static String getFileExt(String path) {
        String ext = FileUtils.getFileExtension(path);
        return ext.isEmpty() ? "" : "." + ext;
    }

    /**
     * The file's name without its extension.
     */
    public static String getFileName(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    public static String getFileFullName(String path) {
        return FileUtils.getFileName(path);
    }
}
