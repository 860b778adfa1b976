/*
 * Measures a file, or sums a folder tree recursively, and prints the byte count in the largest
 * binary unit that fits.
 */
package com.ralviza.watermarkmaster.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * Size of the file, or of everything in the folder, as "512B", "1.50KB", "2.34MB" or
     * "1.02GB". A missing path gives "0B".
     */
    public static String getAutoFileOrFilesSize(String path) {
        long size = path == null ? 0 : getSize(new File(path));
        return formatSize(size);
    }

    /**
     * Anything that is not a plain file is treated as a folder; listFiles gives null for a missing
     * path or an unreadable folder, which then counts as 0.
     */
    private static long getSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        } else {
            return df.format(size / (1024d * 1024 * 1024)) + "GB";
        }
    }
}
