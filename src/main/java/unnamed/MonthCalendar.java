/*
 * Captures the shape of one month from a Calendar: how many days it has, the weekday of its first
 * day, and the week's weekdays ordered starting from the calendar's first day of week.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.afollestad.date.data.DayOfWeek;

import java.util.ArrayList;
import java.util.Calendar;

public final class MonthCalendar {

    public static final PropertyRef[] delegatedProperties;

    public final AnchorAnimatable daysInMonth;

    public final DayOfWeek firstWeekDayOfMonth;

    public final ArrayList orderedWeekDays;

    public final Calendar calendar;

    static {
        PropertyRef[] properties = new PropertyRef[1];
        MutablePropertyRef property = new MutablePropertyRef(Reflection.a(MonthCalendar.class));
        properties[0] = property;
        delegatedProperties = properties;
    }

    public MonthCalendar(@VisibleForTesting Calendar calendar) {
        Intrinsics.g(calendar, "calendar");
        this.calendar = calendar;
        this.daysInMonth = new AnchorAnimatable();
        // Moves the caller's calendar to day 1, changing that object, so the day-of-week read
        // below belongs to the month's first day rather than the date it held before.
        CalendarExt.setDayOfMonth(calendar, 1);
        // 5 = Calendar.DAY_OF_MONTH, 7 = Calendar.DAY_OF_WEEK
        int actualMaximum = calendar.getActualMaximum(5);
        this.daysInMonth.setValue(delegatedProperties[0], actualMaximum);
        this.firstWeekDayOfMonth = ViewUtils.dayOfWeek(calendar.get(7));
        this.orderedWeekDays = ViewUtils.orderedWeekDays(ViewUtils.dayOfWeek(calendar.getFirstDayOfWeek()));
    }
}
