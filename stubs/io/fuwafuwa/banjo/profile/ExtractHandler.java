/*
 * Stand-in for the unserved io.fuwafuwa.banjo timeline library: the frame extractor a
 * BanjoTimeBar prefers. FFMPEG runs an ffmpeg executable found on the PATH; where none runs,
 * the bar falls back to android.media.MediaMetadataRetriever.
 */
package io.fuwafuwa.banjo.profile;

public enum ExtractHandler {
    FFMPEG
}
