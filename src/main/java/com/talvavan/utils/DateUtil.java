package com.talvavan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between epoch milliseconds and display text.
 */
public class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Parses a date and time written without a space, e.g. "2016-05-0107:00".
     */
    public static long strData2MS(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-ddHH:mm").parse(date).getTime();
    }

    /**
     * Formats epoch milliseconds given as text, e.g. "1462057200000" gives "2016-05-01 07:00".
     */
    public static String MS2strData(String ms) {
        return MS2strData(ms, DEFAULT_PATTERN);
    }

    public static String MS2strData(String ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(ms)));
    }

    /**
     * End of a booking: start plus the booked hours.
     */
    public static long getEndTime(long startMs, int hours) {
        return startMs + hours * 3600000L;
    }

    /**
     * Seconds as "d天H小时m分", e.g. 90061 gives "1天1小时1分".
     */
    public static String convertSecond2Day(long second) {
        return second / 86400 + "天" + second % 86400 / 3600 + "小时" + second % 3600 / 60 + "分";
    }
}
