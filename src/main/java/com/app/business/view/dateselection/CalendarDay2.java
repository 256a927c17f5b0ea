package com.app.business.view.dateselection;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.lib.utils.DateUtils;

import java.util.List;

/**
 * 日期
 */

public class CalendarDay2 {
    /**
     * One selectable day; timestamp is passed to DateUtils.format2 with style 1 and times
     * holds the slots offered for it.
     */
    public static class Day implements IPickerViewData {
        public long timestamp;
        public List<Time> times;

        public Day(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String getPickerViewText() {
            return DateUtils.format2(timestamp, 1);
        }
    }

    /**
     * A time slot: text is what the picker shows, value is carried through to the caller on
     * selection.
     */
    public static class Time implements IPickerViewData {
        public String text;
        public String value;

        public Time(String text, String value) {
            this.text = text;
            this.value = value;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
