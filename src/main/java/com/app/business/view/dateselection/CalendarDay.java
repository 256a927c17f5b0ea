/*
 * A date value for picker wheels whose text depends on type: 1 shows the year, 2 the month and any
 * other value the day, each with a Chinese unit suffix.
 */
package com.app.business.view.dateselection;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * 日期
 */

public class CalendarDay implements IPickerViewData, Serializable {
    private int day;
    private int month;
    private int year;
    private int type;

    @Override
    public String toString() {
        return "CalendarDay [" + day + "-" + month + "-" + year + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            CalendarDay other = (CalendarDay) obj;
            // Equality compares only day, month and year and ignores type, so the year, month and
            // day entries of one date are equal.
            return day == other.day && month == other.month && year == other.year;
        }
    }

    @Override
    public String getPickerViewText() {
        if (type == 1) {
            return year + "年";
        } else if (type == 2) {
            // The addition runs before the concatenation, so the shown month is one higher than
            // the stored one: month 0 shows as "1月".
            return month + 1 + "月";
        } else {
            return day + "日";
        }
    }
}
