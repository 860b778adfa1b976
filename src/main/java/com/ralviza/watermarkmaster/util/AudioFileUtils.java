package com.ralviza.watermarkmaster.util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralviza.watermarkmaster.bean.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's music from MediaStore on a worker thread.
 */
public class AudioFileUtils {
    private static AudioFileUtils instance;

    public static synchronized AudioFileUtils getInstance() {
        if (instance == null) {
            instance = new AudioFileUtils();
        }
        return instance;
    }

    /**
     * Queries the external audio collection for music, newest first, and reports on the main
     * thread: onLoadSuccess with the list (possibly empty), or onLoadFailed when the query cannot
     * run (no provider, no permission).
     *
     * @param selection     extra condition ANDed to "is music", with ? placeholders; null for none
     * @param selectionArgs values for the placeholders in selection; null for none
     */
    public void loadMusic(final Activity activity, final OnLoadListener listener,
                          final String selection, final String[] selectionArgs) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Song> songs = query(activity, selection, selectionArgs);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (songs == null) {
                            listener.onLoadFailed();
                        } else {
                            listener.onLoadSuccess(songs);
                        }
                    }
                });
            }
        }).start();
    }

    private List<Song> query(Activity activity, String selection, String[] selectionArgs) {
        String where = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        if (!TextUtils.isEmpty(selection)) {
            where = where + " AND (" + selection + ")";
        }
        String[] projection = {
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
        };
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, where, selectionArgs, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return null;
            }
            List<Song> songs = new ArrayList<>();
            int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                songs.add(new Song(cursor.getString(titleIndex), path, cursor.getLong(durationIndex)));
            }
            return songs;
        } catch (RuntimeException e) {
            LogUtils.e("loadMusic failed: " + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public interface OnLoadListener {
        void onLoadSuccess(List<Song> songs);

        void onLoadFailed();
    }
}
