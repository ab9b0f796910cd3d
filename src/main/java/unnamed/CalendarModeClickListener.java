/*
 * Kotlin one-argument function object that passes DatePickerLayoutManager.Mode.CALENDAR to the
 * held layout manager's a method and returns Unit; the TextView it receives is only checked, never
 * used.
 */
package unnamed;

import android.widget.TextView;

import com.afollestad.date.managers.DatePickerLayoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarModeClickListener extends Lambda implements Function1 {
    public final DatePickerLayoutManager layoutManager;

    public CalendarModeClickListener(DatePickerLayoutManager datePickerLayoutManager) {
        super(1);
        this.layoutManager = datePickerLayoutManager;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView it = (TextView) obj;
        // A null argument throws here before the manager is touched, and a non-TextView argument
        // fails one step earlier at the cast.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.layoutManager.a(DatePickerLayoutManager.Mode.CALENDAR);
        return Unit.INSTANCE;
    }
}
