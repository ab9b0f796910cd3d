/*
 * Turns the date and time chosen in a dialog into a Calendar and hands it to an optional callback.
 * invoke reads the date picker and time picker of the stored dialog and merges them through
 * DatePickerExtensions.toCalendar. It then calls the callback with the dialog passed in and that
 * calendar.
 */
package unnamed;

import android.widget.TimePicker;

import com.afollestad.date.DatePicker;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimePickerAction extends Lambda implements Function1 {

    public final DatePickerDialog dialog;
    public final Function2 callback;

    @Override
    public final Object invoke(final Object o) {
        final DatePickerDialog it = (DatePickerDialog) (o);
        // The argument and both pickers must be non-null; any null throws before the callback
        // runs.
        Intrinsics.requireArgumentNotNull(it, "it");
        final DatePicker datePicker = DatePickerExtensions.getDatePicker(this.dialog);
        Intrinsics.requireValueNotNull(datePicker, "getDatePicker()");
        final TimePicker timePicker = DatePickerExtensions.getTimePicker(this.dialog);
        Intrinsics.requireValueNotNull(timePicker, "getTimePicker()");
        final Calendar calendar = DatePickerExtensions.toCalendar(datePicker, timePicker);
        // With no callback, the calendar is built and dropped, and Unit is still returned.
        if (this.callback != null) {
            final Function2 callback = this.callback;
            final Unit result = (Unit) callback.invoke(it, calendar);
        }
        return Unit.INSTANCE;
    }

    public DateTimePickerAction(final DatePickerDialog dialog, final Function2 callback) {
        super(1);
        this.dialog = dialog;
        this.callback = callback;
    }

}
