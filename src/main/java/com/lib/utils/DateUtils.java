/*
 * Turns Unix timestamps in seconds into formatted date strings, whole days or hours left until
 * them, and the start of their day in milliseconds, formatting in the default time zone.
 */
package com.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    //时间转化
    public static String format2(long sec,int type) {
        // Seconds are scaled to the milliseconds Date expects.
        Date date = new Date(sec * 1000);
        String dateStr;
        // Types 1–7 pick specific patterns; any other value, including 0, falls back to
        // "yyyy.MM.dd".
        if(type == 1) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            dateStr = format.format(date);
        } else if(type == 2) {
            // Types 2, 3 and 7 put two spaces between date and time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
            dateStr = format.format(date);
        }else if(type == 3) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            dateStr = format.format(date);
        }else if(type == 4) {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            dateStr = format.format(date);
        }else if(type == 5) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            dateStr = format.format(date);
        } else if(type == 6) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            dateStr = format.format(date);
        }else if(type == 7) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
            dateStr = format.format(date);
        }else{
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            dateStr = format.format(date);
        }
        return dateStr;
    }

    public static long daysUntil(long sec)
    {
        long currentDate = (new Date().getTime() / 1000);
        // Integer division truncates toward zero: 1.5 days ahead gives 1, 1.5 days ago gives -1.
        return (sec - currentDate) / (3600 * 24);
    }

    public static long hoursUntil(long sec)
    {
        long currentDate = (new Date().getTime() / 1000);
        // 5400 seconds ahead gives 1; past times give zero or negative values.
        return (sec - currentDate) / (3600);
    }

    public static long toDayStartMillis(long sec)
    {
        //毫秒数
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(sec*1000);
        long millis = 0;
        try {
            // Formatting to the day and parsing back drops the time, giving local midnight of that
            // day in milliseconds, not seconds.
            millis = dfs.parse(dfs.format(date)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays 0 if parsing fails.
        return millis;
    }
}
