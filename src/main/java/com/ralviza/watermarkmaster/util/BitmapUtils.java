package com.ralviza.watermarkmaster.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import com.ralviza.watermarkmaster.monitor.SaveBitmapCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Draws the view, at its laid-out size, into a new ARGB bitmap; parts the view does not paint
     * stay transparent. A view that has no size yet gives null.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG (transparency kept) to dir/namePrefix+millis.png, on the calling
     * thread, and reports through callBack.
     *
     * @param notifyGallery also ask the media scanner to index the new file
     */
    public static void saveBitmapToDir(Context context, String dir, String namePrefix, Bitmap bitmap,
                                       boolean notifyGallery, SaveBitmapCallBack callBack) {
        File dirFile = new File(dir);
        if (!dirFile.exists() && !dirFile.mkdirs()) {
            callBack.onCreateDirFailed();
            return;
        }
        File file = new File(dirFile, namePrefix + System.currentTimeMillis() + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (IOException e) {
            file.delete();
            callBack.onIOFailed(e);
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (notifyGallery) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        callBack.onSuccess(file);
    }
}
