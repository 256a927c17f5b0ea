/*
 * Offers a two-step booking choice. showDatePicker turns a shop's "start~end" opening time into up
 * to seven days and shows them in a one-column picker, including today only when a half-hour slot
 * remains. Choosing a day stores it in selectedDay and passes it to the caller's callback.
 * showTimePicker must come after that selection: it lists the chosen day's hours with their :00
 * and :30 minutes in a two-level picker and returns the pick as "hour:minute" text. The hour and
 * minute lists and the selected day are shared between the two calls and the picker listeners.
 */
package com.app.business.view.dateselection;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.lib.framework.Interceptor.IsetDataTypeInfo;
import com.lib.framework.utils.T;
import com.lib.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日期时间选择
 */
public class DateSelectionActivity {
    /**
     * Set only by the date picker's listener; until the user picks a day, showTimePicker only
     * shows a toast.
     */
    private Day selectedDay;
    private OptionsPickerView timePicker;
    private OptionsPickerView datePicker;
    /**
     * Parallel lists rebuilt on every showTimePicker call: entry i of minutes holds the minute
     * options of entry i of hours, and the time listener reads both by the same index.
     */
    private List<HoursTime> hours = new ArrayList<>();
    private List<List<MinaTime>> minutes = new ArrayList<>();
    /**
     * The days and callback of the latest showDatePicker call, which the date picker's listener
     * reads.
     */
    private List<Day> days;
    private IsetDataTypeInfo<Day> dateInfo;

    private static class Min {
    }

    /**
     * A selectable day; timestamp is in seconds, and hour holds the day's first slot and its
     * closing time.
     */
    public static class Day implements IPickerViewData {
        public long timestamp;
        public Hour hour;

        @Override
        public String getPickerViewText() {
            return DateUtils.format2(timestamp, 6);
        }
    }

    /**
     * startHour and startMinute give the first bookable slot; endHour and endMinute give the
     * closing time.
     */
    private static class Hour {
        public int startHour;
        public int startMinute;
        public int endHour;
        public int endMinute;
    }

    private static class HoursTime implements IPickerViewData {
        public List<MinaTime> minutes = new ArrayList<>();
        public int hour;

        public HoursTime() {
        }

        @Override
        public String getPickerViewText() {
            return hour + "时";
        }

        public void fillAllMinutes() {
            addMinutes(0, 60);
        }

        /**
         * Picks the half-hour marks for one hour: a start minute of 30 gives only :30, otherwise
         * an end minute of 0 gives only :00, and any other pair gives both :00 and :30. Other
         * values are not rounded, so a start minute of 15 still yields both marks.
         */
        public void addMinutes(int startMinute, int endMinute) {
            if (startMinute == 30) {
                minutes.add(new MinaTime(startMinute));
            } else if (endMinute == 0) {
                minutes.add(new MinaTime(0));
            } else {
                minutes.add(new MinaTime(0));
                minutes.add(new MinaTime(30));
            }
        }
    }

    static class MinaTime implements IPickerViewData {
        public int minute;

        public MinaTime(int minute) {
            this.minute = minute;
        }

        @Override
        public String getPickerViewText() {
            return minute + "分";
        }
    }

    public void showTimePicker(Context context, String shopTime, IsetDataTypeInfo<String> info) {
        if (selectedDay == null) {
            T.showToast("请选择日期");
            return;
        }
        hours.clear();
        minutes.clear();
        // Hours outside the day's range are skipped, and when the start and end hour match, the
        // start branch wins and the end minute is not applied. Example: 9:30 to 11:00 gives hour 9
        // with [30], hour 10 with [0, 30] and hour 11 with [0].
        for (int i = 0; i < 24; i++) {
            if (i >= selectedDay.hour.startHour && i <= selectedDay.hour.endHour) {
                HoursTime hoursTime = new HoursTime();
                hoursTime.hour = i;
                if (i == selectedDay.hour.startHour) {
                    hoursTime.addMinutes(selectedDay.hour.startMinute, 60);
                } else if (i == selectedDay.hour.endHour) {
                    hoursTime.addMinutes(0, selectedDay.hour.endMinute);
                } else {
                    hoursTime.fillAllMinutes();
                }
                hours.add(hoursTime);
                minutes.add(hoursTime.minutes);
            }
        }
        timePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int firstIndex, int secondsIndex, int thirdIndex, View view) {
                if (info != null) {
                    // Minutes are not zero-padded, so 10 o'clock on the hour yields "10:0" and
                    // half past nine yields "9:30".
                    String text = hours.get(firstIndex).hour + ":" + minutes.get(firstIndex).get(secondsIndex).minute;
                    info.setInfo(text);
                }
            }
        }).build();
        timePicker.setPicker(hours, minutes);
        timePicker.show();
    }

    public void showDatePicker(Context context, String shopTime, IsetDataTypeInfo<Day> info) {
        // Without a tilde no picker is shown, and neither the days nor the callback are replaced.
        if (!shopTime.contains("~")) {
            T.showToast("营业时间格式错误!");
            return;
        }
        days = new ArrayList<>();
        dateInfo = info;
        String[] times = CalendarUtils.splitRange(shopTime);
        int startHour = CalendarUtils.parseStartHour(times[0]);
        int startMinute = CalendarUtils.parseStartMinute(times[0]);
        int endHour = CalendarUtils.parseEndHour(times[1]);
        int endMinute = CalendarUtils.parseEndMinute(times[1]);
        // The current hour (0-23) and minute as numbers, read in the default time zone.
        int hour = Integer.valueOf((new SimpleDateFormat("HH")).format(new Date()));
        int minute = Integer.valueOf((new SimpleDateFormat("mm")).format(new Date()));
        // Timestamps here are seconds since the epoch.
        long timestamp = System.currentTimeMillis() / 1000;
        boolean ignore = false;
        Day today = new Day();
        // Today's first slot is derived from now. Before the opening hour the full range is kept.
        // During the opening hour the next half-hour mark is used. Later in the day the next mark
        // after now is used, and today is dropped when no mark is left before closing.
        if (hour < startHour) {
            today.timestamp = timestamp;
            today.hour = new Hour();
            today.hour.startHour = startHour;
            today.hour.startMinute = startMinute;
            today.hour.endHour = endHour;
            today.hour.endMinute = endMinute;

        } else if (hour == startHour) {
            today.timestamp = timestamp;
            today.hour = new Hour();
            // During the opening hour, with opening at 09:00: at 9:40 the first slot is 10:00, and
            // at 9:10 it is 9:30.
            if (minute >= 30) {
                today.hour.startHour = hour + 1;
                today.hour.startMinute = 0;
            } else {
                today.hour.startHour = hour;
                today.hour.startMinute = 30;
            }
            today.hour.endHour = endHour;
            today.hour.endMinute = endMinute;
        } else if (hour > startHour && hour < endHour) {
            today.timestamp = timestamp;
            today.hour = new Hour();
            // A minute of exactly 30 stays in the current hour: at 14:30 the first slot is 14:30,
            // and at 14:40 it is 15:00. With closing at 22:00, at 21:45 the next hour is the
            // closing hour with end minute 0, so today is left out.
            if (minute > 30) {
                if (hour + 1 == endHour) {
                    if (endMinute == 0) {
                        ignore = true;
                    } else {
                        today.hour.startHour = endHour;
                        today.hour.startMinute = 0;
                        today.hour.endHour = endHour;
                        today.hour.endMinute = endMinute;
                    }
                } else {
                    today.hour.startHour = hour + 1;
                    today.hour.startMinute = 0;
                    today.hour.endHour = endHour;
                    today.hour.endMinute = endMinute;
                }
            } else {
                today.hour.startHour = hour;
                today.hour.startMinute = 30;
                today.hour.endHour = endHour;
                today.hour.endMinute = endMinute;
            }
        } else {
            // Reached when the current hour is at or past the closing hour, so today has no slots.
            ignore = true;
        }

        if (!ignore) {
            days.add(today);
        }
        // The next six days follow with the full opening hours, so the list has six or seven
        // entries; each timestamp keeps the current time of day.
        for (int i = 1; i < 7; i++) {
            Day day = new Day();
            day.timestamp = CalendarUtils.addDays(i).getTime() / 1000;
            day.hour = new Hour();
            day.hour.startHour = startHour;
            day.hour.startMinute = startMinute;
            day.hour.endMinute = endMinute;
            day.hour.endHour = endHour;
            days.add(day);
        }
        // The picker and its listener are built once; the listener reads the days and callback of
        // the latest call.
        if (datePicker == null) {
            datePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int firstIndex, int secondsIndex, int thirdIndex, View view) {
                    selectedDay = days.get(firstIndex);
                    if (dateInfo != null) {
                        dateInfo.setInfo(selectedDay);
                    }
                }
            }).setOutSideCancelable(true).build();
        }

        // setPicker receives the new list on each call; the listener's index refers to this same
        // list through the days field.
        datePicker.setPicker(days);
        datePicker.show();
    }
}
