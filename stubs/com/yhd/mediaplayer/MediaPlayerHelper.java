/*
 * Stand-in for the unserved com.yhd.mediaplayer library: a singleton that plays a local file or a
 * URL with android.media.MediaPlayer on a SurfaceView, starts playback once prepared, and reports
 * CallBackState events (with progress ticks every setProgressInterval ms) on the main thread.
 */
package com.yhd.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MediaPlayerHelper {

    /** Events passed to the status listener. PROGRESS and BUFFER_UPDATE carry (progress %, buffer %). */
    public enum CallBackState {
        PREPARE, PROGRESS, INFO, COMPLETE, BUFFER_UPDATE, EXCEPTION, ERROR
    }

    public interface OnStatusCallbackListener {
        void onStatusCallbackNext(CallBackState state, Object... args);
    }

    private static MediaPlayerHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    private OnStatusCallbackListener listener;
    private int progressInterval = 1000;
    private int bufferPercent;
    /** getDuration() is only valid once prepared; calling it earlier makes the player report an error. */
    private boolean prepared;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            try {
                if (mediaPlayer.isPlaying()) {
                    notifyState(CallBackState.PROGRESS, progressPercent(), bufferPercent);
                }
            } catch (IllegalStateException e) {
                // The player is between states; the next tick asks again.
            }
            mainHandler.postDelayed(this, progressInterval);
        }
    };

    private MediaPlayerHelper() {
    }

    public static synchronized MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    /** Releases the current player, its surface and listener, and creates a fresh idle player. */
    public void reCreateMediaPlayer() {
        release();
        createPlayer();
    }

    /** The current player; an idle one is created if none exists (for example after release()). */
    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            createPlayer();
        }
        return mediaPlayer;
    }

    public MediaPlayerHelper setSurfaceView(SurfaceView view) {
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
        }
        surfaceView = view;
        SurfaceHolder holder = view.getHolder();
        holder.addCallback(surfaceCallback);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            getMediaPlayer().setDisplay(holder);
        }
        return this;
    }

    public MediaPlayerHelper setProgressInterval(int ms) {
        progressInterval = Math.max(1, ms);
        return this;
    }

    public MediaPlayerHelper setOnStatusCallbackListener(OnStatusCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    /** Streams a URL (any scheme MediaPlayer accepts). */
    public void playUrl(Context context, String url) {
        try {
            getMediaPlayer().setDataSource(context, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            notifyState(CallBackState.EXCEPTION, e);
        }
    }

    /** Plays a file path, or a content:// URI. */
    public void playLocal(Context context, String path) {
        try {
            if (path.startsWith("content://")) {
                getMediaPlayer().setDataSource(context, Uri.parse(path));
            } else {
                getMediaPlayer().setDataSource(path);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            notifyState(CallBackState.EXCEPTION, e);
        }
    }

    /** Stops the progress ticks, detaches the surface and listener and releases the player. */
    public void release() {
        mainHandler.removeCallbacks(progressTick);
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceView = null;
        }
        listener = null;
        bufferPercent = 0;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void createPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            notifyState(CallBackState.PREPARE);
            mainHandler.removeCallbacks(progressTick);
            mainHandler.postDelayed(progressTick, progressInterval);
        });
        player.setOnInfoListener((mp, what, extra) -> {
            notifyState(CallBackState.INFO, what, extra);
            return false;
        });
        player.setOnCompletionListener(mp -> notifyState(CallBackState.COMPLETE));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferPercent = percent;
            notifyState(CallBackState.BUFFER_UPDATE, progressPercent(), percent);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            notifyState(CallBackState.ERROR, what, extra);
            return true;
        });
        mediaPlayer = player;
        prepared = false;
        if (surfaceView != null && surfaceView.getHolder().getSurface().isValid()) {
            player.setDisplay(surfaceView.getHolder());
        }
    }

    private int progressPercent() {
        if (!prepared) {
            return 0;
        }
        int duration = mediaPlayer.getDuration();
        return duration > 0 ? (int) (mediaPlayer.getCurrentPosition() * 100L / duration) : 0;
    }

    private void notifyState(CallBackState state, Object... args) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> notifyState(state, args));
            return;
        }
        if (listener != null) {
            listener.onStatusCallbackNext(state, args);
        }
    }
}
