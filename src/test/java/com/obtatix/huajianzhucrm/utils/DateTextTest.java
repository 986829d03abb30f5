/*
 * Plain JUnit checks on DateUtils, DateUtil and NumberToCH, run against the local clock and time
 * zone; minutesOf turns a Calendar into the "yyyy-MM-dd HH:mm" text getBetweenDays reads.
 */
package com.obtatix.huajianzhucrm.utils;

import static org.junit.Assert.assertEquals;

import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Date texts the task, log and filter screens show and send, and numbers in Chinese numerals. */
public class DateTextTest {

    private static String minutesOf(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(c.getTime());
    }

    @Test
    public void logTimeIsTodayYesterdayOrDaysAgo() {
        Calendar c = Calendar.getInstance();
        // Today at 00:05, one day back gives "昨天", three more days back make four and give "4天前";
        // text that is not a date such as "无" comes back unchanged.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);
        assertEquals("今天 00:05", DateUtils.getBetweenDays(minutesOf(c)));
        c.add(Calendar.DATE, -1);
        assertEquals("昨天 00:05", DateUtils.getBetweenDays(minutesOf(c)));
        c.add(Calendar.DATE, -3);
        assertEquals("4天前", DateUtils.getBetweenDays(minutesOf(c)));
        assertEquals("无", DateUtils.getBetweenDays("无"));
    }

    @Test
    public void filterRangesUseDayAndMonthTexts() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first, so the time is exactly 2024-01-31 09:30:00.
        c.clear();
        c.set(2024, Calendar.JANUARY, 31, 9, 30);
        assertEquals("2024-01-31", DateUtil.dateStr2(c.getTime()));
        assertEquals("2024-01", DateUtil.dateStr16(c.getTime()));
        assertEquals("2024-01-31 09:30:00", DateUtil.dateStr4(c.getTime()));
        // Only year and month are compared, so the day a one-month shift from the 31st lands on
        // does not matter.
        assertEquals("2024-02", DateUtil.dateStr16(DateUtil.timeMonthManage(c.getTime(), 1)));
        assertEquals("2024-01-31", DateUtil.dateStr2(DateUtil.dateStr16("2024-01-31")));
        // A month text parses to that month's first day, "2024-03" to 2024-03-01.
        assertEquals("2024-03-01", DateUtil.dateStr2(DateUtil.dateStr17("2024-03")));
    }

    @Test
    public void stayCountsCalendarDays() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -3);
        // Three days back at 23:00 still counts 3, so whole calendar days are counted, not 24-hour
        // spans.
        c.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals(3, DateUtil.getSubDay(c.getTime()));
        assertEquals(0, DateUtil.getSubDay(DateUtil.getDate(System.currentTimeMillis())));
    }

    @Test
    public void roundNumbersEndWithoutZero() {
        assertEquals("一百", NumberToCH.ToCH(100));
        assertEquals("三千", NumberToCH.ToCH(3000));
        assertEquals("二萬", NumberToCH.ToCH(20000));
        assertEquals("一千一百", NumberToCH.ToCH(1100));
        // Round numbers drop trailing zeros, while 105 and 1050 keep the inner "零".
        assertEquals("一百零五", NumberToCH.ToCH(105));
        assertEquals("一千零五十", NumberToCH.ToCH(1050));
    }
}
