// Stand-in for the unserved com.bear.ffmeng video editor: asks Debian's ffprobe (on PATH) whether
// a media file has an audio track.
package com.bear.ffmeng.jni;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class TrackUtils {

    /** True when ffprobe lists at least one audio stream in the file at path. */
    public static boolean isVideoAudioTrack(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", path)
                    .redirectErrorStream(true).start();
            String first;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                first = r.readLine();
                while (r.readLine() != null) {
                    // drain
                }
            }
            return p.waitFor() == 0 && first != null && !first.trim().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
