// Stand-in for the unserved com.vincent.videocompressor library: re-encodes the video with Debian's
// ffmpeg (found on PATH) at a share of the source's bit rate (quality 1 high 60 %, 2 medium 40 %,
// 3 low 20 %) on a worker thread; the listener is called on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * compressVideo posts onStart, then a worker thread runs compress, which reads duration and bit
 * rate from ffprobe and then runs ffmpeg, turning each out_time_us line into a percent held at 99
 * or below. Only a zero exit with a non-empty dst yields 100 and onSuccess. A missing source or
 * bit rate, a non-zero exit or an exception yields onFail.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /** 0..100 */
        void onProgress(float percent);
    }

    public static void compressVideo(String src, String dst, int quality, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            boolean ok = compress(src, dst, quality, percent -> main.post(() -> listener.onProgress(percent)));
            main.post(ok ? listener::onSuccess : listener::onFail);
        }, "VideoCompress").start();
    }

    interface Progress {
        void on(float percent);
    }

    /** Runs ffmpeg in the calling thread; true when dst was written. */
    static boolean compress(String src, String dst, int quality, Progress progress) {
        try {
            if (src == null || !new File(src).isFile()) {
                return false;
            }
            double seconds = 0;
            long bitRate = 0;
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration,bit_rate",
                    "-of", "default=nw=1", src).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.startsWith("duration=") && !line.endsWith("N/A")) {
                        seconds = Double.parseDouble(line.substring(9));
                    } else if (line.startsWith("bit_rate=") && !line.endsWith("N/A")) {
                        bitRate = Long.parseLong(line.substring(9));
                    }
                }
            }
            if (probe.waitFor() != 0 || bitRate <= 0) {
                return false;
            }
            long videoRate = bitRate * (quality <= 1 ? 6 : quality == 2 ? 4 : 2) / 10;
            String audioRate = quality <= 1 ? "128k" : quality == 2 ? "96k" : "64k";
            List<String> command = Arrays.asList("ffmpeg", "-nostdin", "-y", "-hide_banner", "-loglevel", "error",
                    "-nostats", "-progress", "pipe:1", "-i", src, "-c:v", "libx264", "-preset", "veryfast",
                    "-pix_fmt", "yuv420p", "-b:v", "" + videoRate, "-maxrate", "" + videoRate,
                    "-bufsize", "" + 2 * videoRate, "-c:a", "aac", "-b:a", audioRate, dst);
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && seconds > 0 && !line.endsWith("N/A")) {
                        double done = Long.parseLong(line.substring(12)) / 1e6;
                        progress.on((float) Math.max(0, Math.min(99, done * 100 / seconds)));
                    }
                }
            }
            if (p.waitFor() != 0 || new File(dst).length() == 0) {
                return false;
            }
            progress.on(100);
            return true;
        } catch (Exception e) {
            System.err.println("VideoCompress: " + e);
            return false;
        }
    }
}
