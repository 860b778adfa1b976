/*
 * Turns a millisecond duration into a two-field minutes and seconds clock string.
 */
package com.ralviza.watermarkmaster.util;

import java.util.Locale;

public class DateUtil {
    /**
     * 毫秒转 "mm:ss"，如 90500 → "01:30"
     */
    public static String formatMillSecondClock(long millSecond) {
        long second = millSecond / 1000;
        // Minutes never roll over into hours: 3600000 gives "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }
}
