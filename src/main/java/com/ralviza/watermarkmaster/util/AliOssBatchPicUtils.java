package com.ralviza.watermarkmaster.util;

import android.app.Activity;

import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralviza.watermarkmaster.bean.PicInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads feedback pictures one by one to the storage server named by Utils.getAliOssParam():
 * "PUT http://{bucketName}.{endpoint}/{name}" with the file's bytes as the body, the same address
 * StringUtil.getImgUrl(bucketName, name) reads the object back at.
 */
public class AliOssBatchPicUtils {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static OkHttpClient okHttpClient;

    private final Activity activity;

    private AliOssBatchPicUtils(Activity activity) {
        this.activity = activity;
    }

    public static AliOssBatchPicUtils getInstance(Activity activity) {
        return new AliOssBatchPicUtils(activity);
    }

    /**
     * Uploads on a worker thread; the callback runs once, on the main thread, with the pictures
     * that were stored and those that were not (missing file, no endpoint, HTTP error).
     */
    public void uploadBatchFile(final String bucketName, final List<PicInfo> picInfos, final OnUploadListener listener) {
        final List<PicInfo> pics = new ArrayList<>(picInfos);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PicInfo> successFiles = new ArrayList<>();
                final List<PicInfo> failedFiles = new ArrayList<>();
                AliOssBean param = Utils.getAliOssParam();
                String endpoint = param == null ? null : param.getEndpoint();
                for (PicInfo picInfo : pics) {
                    if (endpoint != null && upload(endpoint, bucketName, picInfo)) {
                        successFiles.add(picInfo);
                    } else {
                        failedFiles.add(picInfo);
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploadComplete(successFiles, failedFiles);
                    }
                });
            }
        }).start();
    }

    private boolean upload(String endpoint, String bucketName, PicInfo picInfo) {
        File file = new File(picInfo.getPath());
        if (!file.isFile()) {
            return false;
        }
        try {
            Request request = new Request.Builder()
                    .url("http://" + bucketName + "." + endpoint + "/" + picInfo.getName())
                    .put(RequestBody.create(OCTET_STREAM, file))
                    .build();
            try (Response response = getClient().newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (Exception e) {
            LogUtils.e("upload " + picInfo.getName() + " failed: " + e);
            return false;
        }
    }

    private static synchronized OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public interface OnUploadListener {
        void onUploadComplete(List<PicInfo> successFiles, List<PicInfo> failedFiles);
    }
}
