/*
 * Asks the Android media scanner to index files so that gallery apps can see them. The File and
 * List overloads pass each path on its own to the varargs String method, so each of those paths
 * starts its own scan request.
 */
package com.ralviza.watermarkmaster.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScannerConnectionUtils {


    public static void refresh(Context context, String... paths) {
        // The application context is passed rather than the caller's. The null MIME types and the
        // null callback leave file types to the scanner and report no completion.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }

    public static void refresh(Context context, File... files) {
        for (File file : files) {
            MediaScannerConnectionUtils.refresh(context, file.getAbsolutePath());
        }
    }

    public static void refresh(Context context, List<String> paths) {
        for (String path : paths) {
            MediaScannerConnectionUtils.refresh(context, path);
        }
    }
}
