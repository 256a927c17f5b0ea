/*
 * Static helpers that split a business-hours range at its tilde, read the hour and minute from
 * each half, and compute a date a number of days from now; DateSelectionActivity uses them to
 * build its selectable days.
 */
package com.app.business.view.dateselection;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历工具类
 */

public class CalendarUtils {
    public static String[] splitRange(String range) {
        // Splits at the first tilde, so the caller must first check that one is present: indexOf
        // returns -1 and substring(0, -1) throws. Example: "09:00~21:30" gives "09:00" and
        // "21:30".
        int i = range.indexOf("~");
        return new String[]{range.substring(0, i), range.substring(i + 1, range.length())};
    }

    /**
     * Returns the current moment shifted by count calendar days in the default time zone, keeping
     * the time of day; count 0 is now and negative counts go back.
     */
    public static Date addDays(int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(new Date().getTime());
        calendar.add(Calendar.DAY_OF_MONTH, count);
        return new Date(calendar.getTimeInMillis());
    }

    public static int parseStartHour(String time) {
        // Without a colon the start defaults to hour 9 and minute 0, and the end defaults to hour
        // 22 and minute 60.
        int hour = 9;
        if (time.contains(":")) {
            String[] times = time.split(":");
            if (times.length != 0) {
                hour = Integer.valueOf(times[0]);
            }
        }
        return hour;
    }

    public static int parseStartMinute(String time) {
        int hour = 0;
        if (time.contains(":")) {
            String[] times = time.split(":");
            if (times.length != 0) {
                hour = Integer.valueOf(times[1]);
            }
        }
        return hour;
    }

    public static int parseEndHour(String time) {
        int hour = 22;
        if (time.contains(":")) {
            String[] times = time.split(":");
            if (times.length != 0) {
                hour = Integer.valueOf(times[0]);
            }
        }
        return hour;
    }

    public static int parseEndMinute(String time) {
        // 60 is not a real minute; as an end minute it makes HoursTime.addMinutes offer both :00
        // and :30 in the closing hour.
        int minute = 60;
        if (time.contains(":")) {
            String[] times = time.split(":");
            if (times.length != 0) {
                minute = Integer.valueOf(times[1]);
            }
        }
        return minute;
    }

    public static class Day {
    }
}
