/*
 * Lets callers ask for media indexing with paths, File objects or a list of paths. Each
 * notifyMedia overload forwards its arguments unchanged to the matching
 * MediaScannerConnectionUtils.refresh.
 */
package com.ralviza.watermarkmaster.media;

import android.content.Context;

import java.io.File;
import java.util.List;

public class PhotosUtil {


    public  static void notifyMedia(Context context, String... paths){
        MediaScannerConnectionUtils.refresh(context,paths);
    }
    public  static void notifyMedia(Context context, File... files){
        MediaScannerConnectionUtils.refresh(context,files);
    }

    public  static void notifyMedia(Context context, List<String> paths){
        MediaScannerConnectionUtils.refresh(context,paths);
    }
}
