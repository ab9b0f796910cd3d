/*
 * Stores a calendar date as separate month, day and year ints and turns it back into a Calendar in
 * the default locale. equals and hashCode use all three fields, and compareTo orders by year, then
 * month, then day. The constructor takes month first, as toString does, which differs from the
 * order the fields are declared in.
 */
package unnamed;

import androidx.annotation.CheckResult;

import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DateSnapshot {
    public final int day;
    public final int month;
    public final int year;

    public DateSnapshot(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }

    @CheckResult
    public final Calendar toCalendar() {
        // getInstance starts from the current moment, so hour, minute and second in the result
        // keep the time of the call; only year, month and day are overwritten.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(calendar, "this");
        // Fields 1 and 2 of Calendar are YEAR and MONTH. month is passed through unchanged, so it
        // follows Calendar's zero-based months, where 0 is January.
        calendar.set(1, this.year);
        calendar.set(2, this.month);
        CoroutineUtils.setDayOfMonth(calendar, this.day);
        return calendar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateSnapshot) {
                DateSnapshot dateSnapshot = (DateSnapshot) obj;
                if (this.month == dateSnapshot.month) {
                    if (this.day == dateSnapshot.day) {
                        if (this.year == dateSnapshot.year) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: month 2, day 5, year 2024 gives ((2*31)+5)*31+2024 = 67*31+2024 = 4101.
        return (((this.month * 31) + this.day) * 31) + this.year;
    }

    @Override
    public final String toString() {
        return "DateSnapshot(month=" + this.month + ", day=" + this.day + ", year=" + this.year + ")";
    }

    public final int compareTo(DateSnapshot dateSnapshot) {
        Intrinsics.checkParameterIsNotNull(dateSnapshot, "other");
        if (this.month == dateSnapshot.month) {
            if (this.year == dateSnapshot.year) {
                if (this.day == dateSnapshot.day) {
                    return 0;
                }
            }
        }
        // Example: this (year 2023, month 11, day 31) against (2024, 0, 1) returns -1 on the year
        // alone, although its month and day are larger.
        if (this.year < dateSnapshot.year || (this.year == dateSnapshot.year && this.month < dateSnapshot.month) || (this.year == dateSnapshot.year && this.month == dateSnapshot.month && this.day < dateSnapshot.day)) {
            return -1;
        }
        // Reached only when this date is strictly later, because equal dates already returned 0
        // above.
        return 1;
    }
}
