/*
 * Stand-in for the unserved io.fuwafuwa.banjo timeline library: a horizontal strip of a video's
 * frames, one every intervalMs, written as JPEG files into the given folder and shown as they
 * arrive. The strip scrolls with playback (see AutoScrollRecyclerView), can draw the play
 * position and the played part, and holds a list of tracks: time ranges drawn over the strip.
 * Attaching a video adds one track spanning the whole video.
 */
package io.fuwafuwa.banjo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.fuwafuwa.banjo.model.Size;
import io.fuwafuwa.banjo.profile.ExtractHandler;
import io.fuwafuwa.banjo.ui.AutoScrollRecyclerView;

/**
 * attachVideoSource resets the frames and tracks, bumps generation, and starts one extraction
 * thread after the next layout pass. The thread tries ffmpeg first when the config prefers it, and
 * falls back to MediaMetadataRetriever. Each JPEG path is posted to the main thread, where it is
 * appended to the adapter only if its generation still matches. A later attach or a detach
 * therefore drops the results of earlier extractions. The retriever loop also stops at its next
 * frame. dispatchDraw maps milliseconds to pixels as size.width / intervalMs, offset by the left
 * padding and the scrolled distance. For example, a 120-px frame every 1000 ms gives 0.12 px per
 * ms. Over the strip it draws each track, clipped to the last frame, then the played border and
 * the position line.
 */
public class BanjoTimeBar extends AutoScrollRecyclerView {

    private static final String FRAME_PREFIX = "frame_";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> frames = new ArrayList<>();
    /** Tracks as {startMs, endMs}. */
    private final List<long[]> tracks = new ArrayList<>();
    private ThumbDefaultGlobalSettings.Config config = new ThumbDefaultGlobalSettings.Config();
    private Size size = new Size(120, 120);
    private long intervalMs = 1000L;
    /** Bumped on every attach and on detach; an extraction whose number is stale stops. */
    private volatile int generation;

    public BanjoTimeBar(Context context) {
        super(context);
        init(context);
    }

    public BanjoTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BanjoTimeBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new FrameAdapter());
        setClipToPadding(false);
    }

    /**
     * Extracts a frame of video every intervalMs into frameDir, scaled and cropped to size, and
     * adds one track for the whole video. Extraction starts once the bar is attached, so a
     * config given right after this call decides the extractor.
     */
    public void attachVideoSource(String video, String frameDir, long intervalMs, Size size) {
        this.size = size;
        this.intervalMs = Math.max(1L, intervalMs);
        setScrollRate((float) size.width / this.intervalMs);
        frames.clear();
        getAdapter().notifyDataSetChanged();
        tracks.clear();
        tracks.add(new long[]{0L, Long.MAX_VALUE});
        final int gen = ++generation;
        post(() -> new Thread(() -> extract(video, new File(frameDir), gen), "banjo-frames").start());
    }

    public void updateConfig(ThumbDefaultGlobalSettings.Config config) {
        this.config = config;
        applyPadding(getWidth());
        invalidate();
    }

    public List<long[]> getTrackList() {
        return tracks;
    }

    public void trashTrack(int index) {
        tracks.remove(index);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyPadding(w);
    }

    private void applyPadding(int width) {
        int half = width / 2;
        setPadding(config.isTimeLineMode ? half : 0, getPaddingTop(),
                config.isTimeLineMode || config.isScrollableWhenLess ? half : 0, getPaddingBottom());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        generation++;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float pxPerMs = (float) size.width / intervalMs;
        float start = getPaddingLeft() - getScrolledPx();
        float end = start + frames.size() * size.width;
        float now = start + getPositionMs() * pxPerMs;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        paint.setColor(config.indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(0x40);
        for (long[] track : tracks) {
            canvas.drawRect(start + track[0] * pxPerMs, top, Math.min(end, start + track[1] * pxPerMs), bottom, paint);
        }
        paint.setAlpha(0xff);
        paint.setStrokeWidth(Math.max(2f, getResources().getDisplayMetrics().density * 2));
        if (config.isShowProgressBorder && now > start) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(start, top, now, bottom, paint);
        }
        if (config.isShowIndicator) {
            canvas.drawLine(now, 0, now, getHeight(), paint);
        }
    }

    private void extract(String video, File dir, int gen) {
        dir.mkdirs();
        if (config.preferThumbExtractor == ExtractHandler.FFMPEG && extractWithFfmpeg(video, dir, gen)) {
            return;
        }
        extractWithRetriever(video, dir, gen);
    }

    /** Runs ffmpeg from the PATH; false if it cannot run or fails, so the retriever is tried. */
    private boolean extractWithFfmpeg(String video, File dir, int gen) {
        String scale = "fps=1000/" + intervalMs
                + ",scale=" + size.width + ":" + size.height + ":force_original_aspect_ratio=increase"
                + ",crop=" + size.width + ":" + size.height;
        try {
            Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-i", video, "-vf", scale,
                    new File(dir, FRAME_PREFIX + "%05d.jpg").getPath()).redirectErrorStream(true).start();
            try (InputStream out = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                while (out.read(buffer) != -1) {
                    // Drained so that ffmpeg never blocks on a full pipe.
                }
            }
            if (process.waitFor() != 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        File[] files = dir.listFiles((d, name) -> name.startsWith(FRAME_PREFIX) && name.endsWith(".jpg"));
        if (files == null || files.length == 0) {
            return false;
        }
        Arrays.sort(files);
        for (File file : files) {
            addFrameLater(file.getPath(), gen);
        }
        return true;
    }

    private void extractWithRetriever(String video, File dir, int gen) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (video.startsWith("content://")) {
                retriever.setDataSource(getContext(), Uri.parse(video));
            } else {
                retriever.setDataSource(video);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = duration == null ? 0L : Long.parseLong(duration);
            int index = 1;
            for (long t = 0; t < durationMs && gen == generation; t += intervalMs, index++) {
                Bitmap frame = retriever.getFrameAtTime(t * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                File file = new File(dir, String.format(Locale.US, "%s%05d.jpg", FRAME_PREFIX, index));
                Bitmap thumb = cropToSize(frame);
                try (OutputStream out = new FileOutputStream(file)) {
                    thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                thumb.recycle();
                addFrameLater(file.getPath(), gen);
            }
        } catch (Exception e) {
            // Unreadable video or folder: the strip keeps the frames it has.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Scales the frame to cover size, then crops the centre. */
    private Bitmap cropToSize(Bitmap frame) {
        float scale = Math.max((float) size.width / frame.getWidth(), (float) size.height / frame.getHeight());
        int w = Math.max(size.width, Math.round(frame.getWidth() * scale));
        int h = Math.max(size.height, Math.round(frame.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(frame, w, h, true);
        if (scaled != frame) {
            frame.recycle();
        }
        Bitmap cropped = Bitmap.createBitmap(scaled, (w - size.width) / 2, (h - size.height) / 2, size.width, size.height);
        if (cropped != scaled) {
            scaled.recycle();
        }
        return cropped;
    }

    private void addFrameLater(String path, int gen) {
        mainHandler.post(() -> {
            if (gen == generation) {
                frames.add(path);
                getAdapter().notifyItemInserted(frames.size() - 1);
            }
        });
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new RecyclerView.LayoutParams(size.width, size.height));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            view.getLayoutParams().width = size.width;
            view.getLayoutParams().height = size.height;
            view.setImageBitmap(BitmapFactory.decodeFile(frames.get(position)));
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }
    }
}
