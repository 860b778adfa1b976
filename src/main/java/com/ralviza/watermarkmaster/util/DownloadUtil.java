/*
 * Streams a URL's body into a file through one shared OkHttp client, reporting progress and the
 * outcome to a listener. download builds the request on the caller's thread, then enqueues it.
 * onResponse copies the body in 8 KB chunks and turns a non-2xx status, a missing body or a folder
 * it cannot create into an IOException. Success or failure is reported only after the streams and
 * the response are closed.
 */
package com.ralviza.watermarkmaster.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into dir/fileName. Every listener call arrives on OkHttp's worker thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * The folder is created if missing. A failed or non-2xx download removes the partial file and
     * reports onDownloadFailed.
     */
    public void download(String url, String dir, String fileName, final OnDownloadListener listener) {
        final Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a string that is not an http
            // or https URL; that is reported here, on the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return;
        }
        final File file = new File(dir, fileName);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream fos = null;
                IOException error = null;
                try {
                    ResponseBody body = response.body();
                    // A 404 or 500 still arrives in onResponse, so the status is checked here and
                    // joins the common failure path.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    long total = body.contentLength();
                    is = body.byteStream();
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int len;
                    int lastProgress = -1;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Without a Content-Length there is no percentage to report.
                        if (total > 0) {
                            // Multiplying first, in long, keeps precision without overflow: 5,000
                            // of 20,000 bytes gives 25.
                            int progress = (int) (sum * 100 / total);
                            // Reports only when the whole percent changes, so there are at most
                            // 101 calls however many chunks arrive.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // Held rather than reported here, so the listener runs only after everything
                    // is closed.
                    error = e;
                } finally {
                    closeQuietly(is);
                    closeQuietly(fos);
                    // Closing the response releases its connection back to OkHttp's pool.
                    response.close();
                }
                if (error == null) {
                    listener.onDownloadSuccess(file);
                } else {
                    // Deletes the target path, so no partial file is left after a failure.
                    file.delete();
                    listener.onDownloadFailed(error);
                }
            }
        });
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress 0..100
         */
        void onDownloading(int progress);

        /**
         * Receives the network or HTTP IOException, or the IllegalArgumentException from a
         * malformed URL.
         */
        void onDownloadFailed(Exception e);
    }
}
