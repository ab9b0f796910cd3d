/*
 * Click callback that switches a date picker's layout manager to month-list mode whenever a
 * TextView is passed in, returning Unit.
 */
package unnamed;

import android.widget.TextView;

import com.afollestad.date.managers.DatePickerLayoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthListClickHandler extends Lambda implements Function1 {
    public final DatePickerLayoutManager layoutManager;

    public MonthListClickHandler(DatePickerLayoutManager datePickerLayoutManager) {
        super(1);
        // Fixed at construction; every call acts on this same manager.
        this.layoutManager = datePickerLayoutManager;
    }

    @Override
    public final Object invoke(Object textView) {
        TextView it = (TextView) textView;
        // A null view throws here; otherwise the view is not used.
        Intrinsics.checkParameterIsNotNull(it, "it");
        layoutManager.setMode(DatePickerLayoutManager.Mode.MONTH_LIST);
        return Unit.INSTANCE;
    }
}
