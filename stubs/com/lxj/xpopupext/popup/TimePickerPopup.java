// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: a bottom popup picking a date
// (Mode.YMD) or a date and time (Mode.YMDHM) from columns of years, months, days, hours and minutes,
// starting at the current time.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerPopup extends PickerPopup {
    /**
     * Only two modes in this stub, where XPopupExt's TimePickerPopup.Mode also has Y, YM, YMDH and
     * YMDHMS.
     */
    public enum Mode {
        YMD, YMDHM
    }

    /**
     * The year column here is fixed at ten years either side of the current year, and the popup
     * always starts at the current time; XPopupExt lets the caller set the range and the start
     * date.
     */
    private static final int YEARS_AROUND = 10;

    private Mode mode = Mode.YMD;
    private TimePickerListener timePickerListener;
    private final int firstYear;
    private PickerColumn year, month, day, hour, minute;

    public TimePickerPopup(Context context) {
        super(context);
        firstYear = Calendar.getInstance().get(Calendar.YEAR) - YEARS_AROUND;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public TimePickerListener getTimePickerListener() {
        return timePickerListener;
    }

    public void setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
    }

    @Override
    void addColumns(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        PickerColumn.Listener changed = new PickerColumn.Listener() {
            @Override
            public void onPick(int index) {
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(selectedDate());
                }
            }
        };
        PickerColumn.Listener monthChanged = new PickerColumn.Listener() {
            @Override
            public void onPick(int index) {
                day.setItems(numbers(1, daysInMonth(), "日"), day.getSelected());
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(selectedDate());
                }
            }
        };
        year = column(row);
        year.setItems(numbers(firstYear, firstYear + 2 * YEARS_AROUND, "年"), now.get(Calendar.YEAR) - firstYear);
        year.listener = monthChanged;
        month = column(row);
        month.setItems(numbers(1, 12, "月"), now.get(Calendar.MONTH));
        month.listener = monthChanged;
        day = column(row);
        day.setItems(numbers(1, daysInMonth(), "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
        day.listener = changed;
        if (mode == Mode.YMDHM) {
            hour = column(row);
            hour.setItems(numbers(0, 23, "时"), now.get(Calendar.HOUR_OF_DAY));
            hour.listener = changed;
            minute = column(row);
            minute.setItems(numbers(0, 59, "分"), now.get(Calendar.MINUTE));
            minute.listener = changed;
        }
    }

    @Override
    void onConfirm(View confirm) {
        if (timePickerListener != null) {
            timePickerListener.onTimeConfirm(selectedDate(), confirm);
        }
    }

    private Date selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + year.getSelected(), month.getSelected(), day.getSelected() + 1,
                hour != null ? hour.getSelected() : 0, minute != null ? minute.getSelected() : 0, 0);
        return c.getTime();
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + year.getSelected(), month.getSelected(), 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + unit);
        }
        return items;
    }
}
