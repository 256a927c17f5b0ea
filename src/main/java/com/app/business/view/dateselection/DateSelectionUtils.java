/*
 * Shows a day picker over caller-supplied days and then a time picker over the chosen day's time
 * slots. showDates must come first: picking a day stores it in selectedDay and reports its
 * timestamp to the listener set through setDateListener. showTimes refuses to open until a day has
 * been stored.
 */
package com.app.business.view.dateselection;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lib.framework.Interceptor.IsetDataTypeInfo;
import com.lib.framework.utils.T;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 日期时间选择
 */
public class DateSelectionUtils {
    private OptionsPickerView timePicker;
    private OptionsPickerView datePicker;
    private CalendarDay2.Day selectedDay;
    private IsetDataTypeInfo<Long> dateListener;
    private List<CalendarDay2.Day> days;

    /**
     * The days are copied, so later changes to the caller's list do not alter what the picker and
     * its listener index.
     */
    public void showDates(Activity activity, List<CalendarDay2.Day> days) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.days = new ArrayList(days);
        showDatePicker(weakReference.get());
    }

    public void showTimes(Context context, IsetDataTypeInfo<CalendarDay2.Time> info) {
        if (selectedDay == null) {
            T.showToast("请选择日期");
            return;
        }
        // The weak reference is read at once, so the picker receives the context itself.
        showTimePicker(new WeakReference<>(context).get(), selectedDay, info);
    }

    private void showDatePicker(Context context) {
        // The picker is built once, with the first call's context; later calls only replace its
        // items.
        if (datePicker == null) {
            datePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int firstIndex, int secondsIndex, int thirdIndex, View view) {
                    selectedDay = days.get(firstIndex);
                    if (dateListener != null) {
                        dateListener.setInfo(selectedDay.timestamp);
                    }
                }
            }).setOutSideCancelable(true).build();
        }

        datePicker.setPicker(days);
        datePicker.show();
    }

    private void showTimePicker(Context context, CalendarDay2.Day day, IsetDataTypeInfo<CalendarDay2.Time> info) {
        timePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int firstIndex, int secondsIndex, int thirdIndex, View view) {
                if (info != null) {
                    // selectedDay is the day whose times fill this picker, so the index selects
                    // the entry that was shown.
                    info.setInfo(selectedDay.times.get(firstIndex));
                }
            }
        }).build();
        timePicker.setPicker(day.times);
        timePicker.show();
    }

    public void setDateListener(IsetDataTypeInfo<Long> dateListener) {
        this.dateListener = dateListener;
    }
}
