package com.ralviza.watermarkmaster.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Working files go to the app's own folders (external files dir, or the internal files dir when
 * no external storage is mounted); saved results go to the public DCIM and Music folders.
 */
public class FileUtil {
    private static final String DIR_VIDEO = "video";
    private static final String DIR_FRAME = "frame";
    private static final String DIR_IMAGE = "image";
    private static final String DIR_GIF = "gif";
    private static final String DIR_AUDIO = "audio";

    private static final AtomicInteger COUNT = new AtomicInteger();

    /**
     * A new, not yet existing .mp4 file for an edit's output. Each call gives a different name.
     */
    public static File saveVideo(Context context) {
        return new File(getAppDir(context, DIR_VIDEO), createName() + ".mp4");
    }

    /**
     * A new, empty directory for the thumbnails of one timeline. The caller deletes it with
     * deleteDirectory when it is done.
     */
    public static File saveFrame(Context context) {
        File dir = new File(getAppDir(context, DIR_FRAME), createName());
        dir.mkdirs();
        return dir;
    }

    public static File saveImage(Context context) {
        return new File(getAppDir(context, DIR_IMAGE), createName() + ".jpg");
    }

    public static File saveGif(Context context) {
        return new File(getAppDir(context, DIR_GIF), createName() + ".gif");
    }

    /**
     * Extracted audio is written in an MP4 container (AAC track), hence ".m4a".
     */
    public static File saveAudio(Context context) {
        return new File(getAppDir(context, DIR_AUDIO), createName() + ".m4a");
    }

    /**
     * 相册文件: DCIM/dir/name+suffix, 父目录已创建
     */
    public static File getDCIM(String dir, String name, String suffix) {
        File parent = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir);
        parent.mkdirs();
        return new File(parent, name + suffix);
    }

    /**
     * 音乐文件: Music/name+suffix, 父目录已创建
     */
    public static File getMusic(String name, String suffix) {
        File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        parent.mkdirs();
        return new File(parent, name + suffix);
    }

    /**
     * Absolute path of the app's folder subDir, created if missing.
     */
    public static String getAppDirPath(Context context, String subDir) {
        return getAppDir(context, subDir).getAbsolutePath();
    }

    /**
     * Copies src over dst. A failure is only logged; dst may then be missing or partial.
     */
    public static void copyFile(String src, String dst) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File dstFile = new File(dst);
            File parent = dstFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            in = new FileInputStream(src);
            out = new FileOutputStream(dstFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            LogUtils.e("copyFile failed: " + e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Deletes a single file. Anything that is not an existing file (empty, a URL, a folder, a
     * missing path) is left alone.
     */
    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes the folder and everything in it.
     */
    public static void deleteDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        deleteRecursive(new File(path));
    }

    /**
     * Extension without the dot, case kept: "a/b.MP4" gives "MP4". No extension gives "".
     */
    public static String getFileExtName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1);
    }

    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    private static File getAppDir(Context context, String subDir) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String createName() {
        return System.currentTimeMillis() + "_" + COUNT.incrementAndGet();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
