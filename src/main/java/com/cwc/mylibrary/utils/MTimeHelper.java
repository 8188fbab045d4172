package com.cwc.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in epoch seconds.
 */
public class MTimeHelper {

    public static String time2Str(long seconds, String pattern) {
        // Seconds are multiplied by 1000 for Date: 60 gives 60000 ms. Formatting uses the device
        // time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * Epoch seconds as text; any other text is returned as it is.
     */
    public static String timeStr2Str(String time, String pattern) {
        try {
            // Null or non-numeric text throws, and is returned unchanged.
            return time2Str(Long.parseLong(time.trim()), pattern);
        } catch (RuntimeException e) {
            return time;
        }
    }
}
