/*
 * Pins DateUtil's conversions: a date and time written without a space to epoch milliseconds in
 * the default time zone, milliseconds back to text in the default or a given pattern, adding hours
 * to a start, and seconds to a days/hours/minutes string.
 */
package com.talvavan.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    @Test
    public void parsesDateAndTimeWithoutSpace() throws Exception {
        long ms = DateUtil.strData2MS("2016-05-0107:00");
        // GregorianCalendar months are zero-based, so 4 is May.
        assertEquals(new GregorianCalendar(2016, 4, 1, 7, 0).getTimeInMillis(), ms);
        assertEquals("2016-05-01 07:00", DateUtil.MS2strData(ms + ""));
        assertEquals("5月1日 07:00", DateUtil.MS2strData(ms + "", "M月d日 HH:mm"));
        assertEquals("2016.05.01", DateUtil.MS2strData(ms + "", "yyyy.MM.dd"));
    }

    @Test(expected = ParseException.class)
    public void rejectsBadSlot() throws Exception {
        DateUtil.strData2MS("2016-05-01");
    }

    @Test
    public void endTimeAndRemainingTime() throws Exception {
        long start = DateUtil.strData2MS("2016-05-0107:00");
        // getEndTime(start, 2) adds two hours: 07:00 becomes 09:00.
        assertEquals("09:00", DateUtil.MS2strData(DateUtil.getEndTime(start, 2) + "", "HH:mm"));
        // 90061 s = 86400 + 3600 + 61, which is 1 day, 1 hour and 1 minute; the leftover second is
        // dropped.
        assertEquals("1天1小时1分", DateUtil.convertSecond2Day(90061));
        assertEquals("0天2小时0分", DateUtil.convertSecond2Day(7200));
    }
}
