/*
 * Kotlin one-argument lambda run with a date dialog; it reads the selected date from the picker
 * captured at construction, not from the dialog argument. It then passes the dialog and that
 * Calendar to the optional callback. Nothing is called when the date or the callback is null.
 */
package unnamed;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectionListener extends Lambda implements Function1 {
    public final DateDialog picker;
    public final Function2 onDateSelected;

    public DateSelectionListener(DateDialog picker, Function2 onDateSelected) {
        super(1);
        this.picker = picker;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final Object invoke(Object dialog) {
        DateDialog it = (DateDialog) dialog;
        Intrinsics.checkNotNullParameter(it, "it");
        // The date comes from the captured picker, so the picker and the dialog passed in should
        // be the same object.
        Calendar date = DatePickerExtensions.getDatePicker(picker).getDate();
        if (date != null) {
            Function2 function2 = this.onDateSelected;
            if (function2 != null) {
                function2.invoke(it, date);
            }
        }
        return Unit.INSTANCE;
    }
}
