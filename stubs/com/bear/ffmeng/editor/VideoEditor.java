// Stand-in for the unserved com.bear.ffmeng video editor: runs Debian's ffmpeg (found on PATH) on a
// worker thread for each operation, reports onStart, onProgress 0..100 (ffmpeg's -progress
// out_time against the expected output length) and onSuccess(out) or onFailure.
package com.bear.ffmeng.editor;

import com.bear.ffmeng.jni.TrackUtils;
import com.bear.ffmeng.videoHandle.EpBoxOutWatermar;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoEditor {

    public enum MIRROR {
        HFLIP, VFLIP, LEFT_RIGHT_SYMMETRY, UPPER_AND_LOWER_SYMMETRY
    }

    private static final String[] VIDEO = {"-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p"};
    private static final String[] AUDIO = {"-c:a", "aac"};

    /** Scales to exactly width x height. */
    public static void setVideoScale(String in, String out, int width, int height, OnVideoEditorListener l) {
        run(l, out, () -> seconds(in),
                () -> cmd("-i", in, "-vf", "scale=" + width + ":" + height + ",setsar=1", VIDEO, AUDIO), in);
    }

    /** Lays the picture over the video with its top left corner at x, y. */
    public static void addPictureWatermark(String in, String out, String picture, int x, int y, OnVideoEditorListener l) {
        run(l, out, () -> seconds(in),
                () -> cmd("-i", in, "-i", picture, "-filter_complex", "[0:v][1:v]overlay=" + x + ":" + y + "[v]",
                        "-map", "[v]", "-map", "0:a?", VIDEO, AUDIO), in, picture);
    }

    /**
     * Blurs out the logo in each box (ffmpeg delogo). width, height is the video's size; delogo wants
     * each box 1 px inside the frame, so boxes are clipped to that.
     */
    public static void boxOutWatermarkMultiple(String in, String out, int width, int height,
                                               List<EpBoxOutWatermar> boxes, OnVideoEditorListener l) {
        StringBuilder vf = new StringBuilder();
        for (EpBoxOutWatermar b : boxes) {
            int x = Math.max(1, Math.min(b.x, width - 2));
            int y = Math.max(1, Math.min(b.y, height - 2));
            int w = Math.max(1, Math.min(b.width, width - 1 - x));
            int h = Math.max(1, Math.min(b.height, height - 1 - y));
            vf.append(vf.length() == 0 ? "" : ",").append("delogo=x=").append(x).append(":y=").append(y)
                    .append(":w=").append(w).append(":h=").append(h);
        }
        run(l, out, () -> seconds(in), () -> cmd("-i", in, "-vf", vf.toString(), VIDEO, AUDIO), in);
    }

    /** Keeps the part from start to end, in seconds. */
    public static void videoDurationCrop(String in, String out, int start, int end, OnVideoEditorListener l) {
        run(l, out, () -> (double) (end - start),
                () -> end > start ? cmd("-ss", "" + start, "-i", in, "-t", "" + (end - start), VIDEO, AUDIO) : null, in);
    }

    /** Cuts the width x height rectangle at x, y out of the picture; sizes are made even for H.264. */
    public static void videoHeightWidthCrop(String in, String out, int width, int height, int x, int y,
                                            OnVideoEditorListener l) {
        run(l, out, () -> seconds(in),
                () -> cmd("-i", in, "-vf", "crop=" + (width & ~1) + ":" + (height & ~1) + ":" + x + ":" + y,
                        VIDEO, AUDIO), in);
    }

    /** Saves the frame at the given second as a picture (jpg by the out name). */
    public static void videoFramesToImages(String in, String outImage, int second, OnVideoEditorListener l) {
        run(l, outImage, () -> 0d, () -> cmd("-ss", "" + second, "-i", in, "-frames:v", "1", "-q:v", "2", "-update", "1"), in);
    }

    /** A width x height video of the jpg picture, seconds long, without sound. */
    public static void picJpgvideo(String picture, String out, int width, int height, int seconds,
                                   OnVideoEditorListener l) {
        pictureVideo(picture, out, width, height, seconds, l);
    }

    /** Same as picJpgvideo for a png (or any other picture ffmpeg reads). */
    public static void picPngvideo(String picture, String out, int width, int height, int seconds,
                                   OnVideoEditorListener l) {
        pictureVideo(picture, out, width, height, seconds, l);
    }

    private static void pictureVideo(String picture, String out, int width, int height, int seconds,
                                     OnVideoEditorListener l) {
        run(l, out, () -> (double) seconds,
                () -> cmd("-loop", "1", "-framerate", "25", "-i", picture, "-t", "" + seconds,
                        "-vf", "scale=" + width + ":" + height + ",setsar=1", VIDEO), picture);
    }

    /** Adds a silent stereo track for the length of the video; the video is copied as it is. */
    public static void addNullTrack(String in, String out, OnVideoEditorListener l) {
        run(l, out, () -> seconds(in),
                () -> cmd("-i", in, "-f", "lavfi", "-i", "anullsrc=channel_layout=stereo:sample_rate=44100",
                        "-map", "0:v", "-map", "1:a", "-c:v", "copy", AUDIO, "-shortest"), in);
    }

    /**
     * first then second, both at width x height and 25 fps. Sound is kept when both files have it,
     * otherwise the result is silent.
     */
    public static void videoDurationConcat(String first, String second, String out, int width, int height,
                                           OnVideoEditorListener l) {
        run(l, out, () -> seconds(first) + seconds(second), () -> {
            boolean audio = TrackUtils.isVideoAudioTrack(first) && TrackUtils.isVideoAudioTrack(second);
            String v = "scale=" + width + ":" + height + ",setsar=1,fps=25,format=yuv420p";
            String a = "aformat=sample_rates=44100:channel_layouts=stereo";
            String graph = "[0:v]" + v + "[v0];[1:v]" + v + "[v1];"
                    + (audio ? "[0:a]" + a + "[a0];[1:a]" + a + "[a1];[v0][a0][v1][a1]concat=n=2:v=1:a=1[v][a]"
                    : "[v0][v1]concat=n=2:v=1:a=0[v]");
            return cmd("-i", first, "-i", second, "-filter_complex", graph, "-map", "[v]",
                    audio ? new String[]{"-map", "[a]"} : new String[0], VIDEO, AUDIO);
        }, first, second);
    }

    /**
     * first and second in one frame: side by side, both scaled to height size (sideBySide), or first
     * above second, both scaled to width size. The sound is first's.
     */
    public static void videoStack(String first, String second, String out, boolean sideBySide, int size,
                                  OnVideoEditorListener l) {
        String v = (sideBySide ? "scale=-2:" + size : "scale=" + size + ":-2") + ",setsar=1,format=yuv420p";
        run(l, out, () -> Math.max(seconds(first), seconds(second)),
                () -> cmd("-i", first, "-i", second, "-filter_complex", "[0:v]" + v + "[v0];[1:v]" + v + "[v1];[v0][v1]"
                        + (sideBySide ? "hstack" : "vstack") + "[v]", "-map", "[v]", "-map", "0:a?", VIDEO, AUDIO),
                first, second);
    }

    /** Plays times as fast (0.25 slower ... 4 faster), sound pitch kept by atempo. */
    public static void changeVideoSpeed(String in, String out, float times, OnVideoEditorListener l) {
        StringBuilder af = new StringBuilder();
        double rest = times;
        while (rest < 0.5) {
            af.append("atempo=0.5,");
            rest /= 0.5;
        }
        while (rest > 2) {
            af.append("atempo=2.0,");
            rest /= 2;
        }
        af.append("atempo=").append(rest);
        run(l, out, () -> seconds(in) / times,
                () -> cmd("-i", in, "-vf", "setpts=PTS/" + times, "-af", af.toString(), VIDEO, AUDIO), in);
    }

    /** A looping gif of start..end seconds at fps frames a second, width x height. */
    public static void videoFramesToGIF(String in, int start, int end, int width, int height, int fps,
                                        String outGif, OnVideoEditorListener l) {
        run(l, outGif, () -> (double) (end - start),
                () -> end > start ? cmd("-ss", "" + start, "-t", "" + (end - start), "-i", in, "-filter_complex",
                        "fps=" + fps + ",scale=" + width + ":" + height + ",split[a][b];[a]palettegen[p];[b][p]paletteuse",
                        "-loop", "0") : null, in);
    }

    /**
     * Mixes the video's own sound at videoVolume with the music (looped) at musicVolume, volumes
     * 0..1; the picture is copied.
     */
    public static void changeVideoMusic(String video, String music, String out, float videoVolume, float musicVolume,
                                        OnVideoEditorListener l) {
        run(l, out, () -> seconds(video), () -> {
            String graph = TrackUtils.isVideoAudioTrack(video)
                    ? "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + musicVolume
                    + "[a1];[a0][a1]amix=inputs=2:duration=first:normalize=0[a]"
                    : "[1:a]volume=" + musicVolume + "[a]";
            return cmd("-i", video, "-stream_loop", "-1", "-i", music, "-filter_complex", graph,
                    "-map", "0:v", "-map", "[a]", "-c:v", "copy", AUDIO, "-shortest");
        }, video, music);
    }

    /** HFLIP/VFLIP flip the picture; the symmetries mirror the left (top) half onto the right (bottom). */
    public static void videoMirror(MIRROR mirror, String in, String out, OnVideoEditorListener l) {
        String graph;
        if (mirror == MIRROR.HFLIP) {
            graph = "[0:v]hflip[v]";
        } else if (mirror == MIRROR.VFLIP) {
            graph = "[0:v]vflip[v]";
        } else if (mirror == MIRROR.LEFT_RIGHT_SYMMETRY) {
            graph = "[0:v]crop=iw/2:ih:0:0,split[a][b];[b]hflip[c];[a][c]hstack[v]";
        } else {
            graph = "[0:v]crop=iw:ih/2:0:0,split[a][b];[b]vflip[c];[a][c]vstack[v]";
        }
        run(l, out, () -> seconds(in),
                () -> mirror == null ? null : cmd("-i", in, "-filter_complex", graph, "-map", "[v]", "-map", "0:a?",
                        VIDEO, AUDIO), in);
    }

    /** Turns the picture clockwise by 90, 180 or 270 degrees. */
    public static void rotation(int degrees, String in, String out, OnVideoEditorListener l) {
        int d = ((degrees % 360) + 360) % 360;
        String vf = d == 90 ? "transpose=clock" : d == 180 ? "hflip,vflip" : d == 270 ? "transpose=cclock" : "null";
        run(l, out, () -> seconds(in), () -> cmd("-i", in, "-vf", vf, VIDEO, AUDIO), in);
    }

    /** Plays the video (when reverseVideo) and the sound (when reverseAudio) backwards. */
    public static void reverse(String in, String out, boolean reverseVideo, boolean reverseAudio,
                               OnVideoEditorListener l) {
        run(l, out, () -> seconds(in), () -> cmd("-i", in,
                reverseVideo ? new String[]{"-vf", "reverse"} : new String[0],
                reverseAudio ? new String[]{"-af", "areverse"} : new String[0], VIDEO, AUDIO), in);
    }

    /** Re-encodes with a fresh comment tag, so the file's bytes (and MD5) change; seconds is for progress. */
    public static void MD5Transcoding(String in, String out, int seconds, OnVideoEditorListener l) {
        run(l, out, () -> (double) seconds,
                () -> cmd("-i", in, "-map_metadata", "-1", "-metadata", "comment=" + System.currentTimeMillis(),
                        VIDEO, AUDIO), in);
    }

    /** Length in seconds as ffprobe reports it, 0 when unknown. */
    static double seconds(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String line;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                line = r.readLine();
                while (r.readLine() != null) {
                    // drain
                }
            }
            return p.waitFor() == 0 && line != null ? Double.parseDouble(line.trim()) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Flattens Strings and String[]s into one argument list. */
    private static List<String> cmd(Object... parts) {
        List<String> args = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof String[]) {
                Collections.addAll(args, (String[]) part);
            } else {
                args.add((String) part);
            }
        }
        return args;
    }

    /**
     * On a new thread: checks the inputs exist, builds the arguments (null means the request can't be
     * done), runs "ffmpeg ... args out" and reports. Success needs exit code 0 and a non-empty out.
     */
    static void run(OnVideoEditorListener l, String out, Callable<Double> outSeconds,
                    Callable<List<String>> args, String... inputs) {
        new Thread(() -> {
            l.onStart();
            List<String> tail = new ArrayList<>();
            try {
                for (String in : inputs) {
                    if (in == null || !new File(in).isFile()) {
                        throw new IllegalArgumentException("no input file " + in);
                    }
                }
                List<String> a = args.call();
                if (a == null) {
                    throw new IllegalArgumentException("nothing to do");
                }
                double total = outSeconds.call();
                List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-hide_banner",
                        "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
                command.addAll(a);
                command.add(out);
                Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
                int reported = -1;
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    String line;
                    while ((line = r.readLine()) != null) {
                        if (line.startsWith("out_time_us=")) {
                            try {
                                double done = Long.parseLong(line.substring(12).trim()) / 1e6;
                                int progress = total > 0 ? (int) Math.max(0, Math.min(99, done * 100 / total)) : 0;
                                if (progress != reported) {
                                    reported = progress;
                                    l.onProgress(progress);
                                }
                            } catch (NumberFormatException ignored) {
                                // "N/A" before the first frame
                            }
                        } else if (!line.matches("[a-z0-9_]+=.*")) {
                            tail.add(line);
                        }
                    }
                }
                if (p.waitFor() != 0 || new File(out).length() == 0) {
                    throw new IllegalStateException("ffmpeg failed: " + command);
                }
                l.onProgress(100);
                l.onSuccess(out);
            } catch (Exception e) {
                System.err.println("VideoEditor: " + e.getMessage() + " " + tail);
                l.onFailure();
            }
        }, "VideoEditor").start();
    }
}
