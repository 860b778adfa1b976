/*
 * Stand-in for the unserved io.fuwafuwa.banjo timeline library: the display settings a
 * BanjoTimeBar takes through updateConfig.
 */
package io.fuwafuwa.banjo;

import android.graphics.Color;

import io.fuwafuwa.banjo.profile.ExtractHandler;

public class ThumbDefaultGlobalSettings {

    /** How the thumbnails are laid out. The stand-in has one layout: frames one after another from the start. */
    public enum LayoutMode {
        EXPAND_AFTER
    }

    public static class Config {
        /** Outline the played part of the strip, from its start to the indicator. */
        public boolean isShowProgressBorder;
        /** Allow scrolling when the frames are narrower than the bar (always so in time-line mode). */
        public boolean isScrollableWhenLess;
        /** Draw the playback position as a vertical line. */
        public boolean isShowIndicator;
        /** Pad the strip by half the bar's width on each side, so the playing time sits under the bar's centre. */
        public boolean isTimeLineMode;
        /** Extractor tried first; null means MediaMetadataRetriever only. */
        public ExtractHandler preferThumbExtractor;
        public LayoutMode layoutMode = LayoutMode.EXPAND_AFTER;
        public int indicatorColor = Color.WHITE;
    }
}
