/*
 * A Kotlin one-argument lambda bound to a DatePickerLayoutManager. When invoked, it checks its
 * argument and passes Mode.YEAR_LIST to the manager's a method, then returns Unit.
 */
package unnamed;

import android.widget.TextView;

import com.afollestad.date.managers.DatePickerLayoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the date picker to the year list when clicked.
 */
public final class YearListClickListener extends Lambda implements Function1 {
    public final DatePickerLayoutManager layoutManager;

    public YearListClickListener(DatePickerLayoutManager datePickerLayoutManager) {
        super(1);
        this.layoutManager = datePickerLayoutManager;
    }

    @Override
    public final Object invoke(Object textView) {
        // The argument is cast to TextView and then null-checked. Any other type throws
        // ClassCastException, and null throws before the manager is called.
        Intrinsics.checkNotNullParameter((TextView) textView, "it");
        layoutManager.a(DatePickerLayoutManager.Mode.YEAR_LIST);
        return Unit.INSTANCE;
    }
}
