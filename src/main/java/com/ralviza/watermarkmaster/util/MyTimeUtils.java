/*
 * Converts a time string from one SimpleDateFormat pattern to another and returns the input
 * unchanged when it cannot be parsed.
 */
package com.ralviza.watermarkmaster.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTimeUtils {

    /**
     * 将inputFormat格式的时间字符串转换为outputFormat格式，解析失败时原样返回
     */
    public static String formatTimeString(String inputTime, String inputFormat, String outputFormat) {
        String outputTime = inputTime;
        // Both formatters are created on each call, so no formatter state is shared between
        // callers. Locale.CHINESE governs locale-sensitive fields such as month and weekday names.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.CHINESE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(outputFormat, Locale.CHINESE);
        try {
            Date date = simpleDateFormat.parse(inputTime);
            outputTime = simpleDateFormat2.format(date);
        } catch (ParseException e) {

        }
        return outputTime;
    }
}
