package unnamed;

import android.widget.TimePicker;

import com.afollestad.date.DatePicker;

import java.util.Calendar;

/**
 * Reads the picked date and time from the dialog and passes them as one Calendar to an optional
 * callback.
 */
public final class DateTimePickerAction extends LambdaBase implements UnaryFunction {

    public final DatePickerDialog dialog;
    public final BinaryFunction callback;

    @Override
    public final Object invoke(final Object o) {
        final DatePickerDialog it = (DatePickerDialog) (o);
        NullChecks.requireArgumentNotNull(it, "it");
        // The pickers are read from the captured dialog, not from the argument; if either is
        // missing, the null checks throw.
        final DatePicker datePicker = DatePickerExtensions.getDatePicker(this.dialog);
        NullChecks.requireValueNotNull(datePicker, "getDatePicker()");
        final TimePicker timePicker = DatePickerExtensions.getTimePicker(this.dialog);
        NullChecks.requireValueNotNull(timePicker, "getTimePicker()");
        final Calendar calendar = DatePickerExtensions.toCalendar(datePicker, timePicker);
        // With no callback, the Calendar is built and then dropped; the callback's result must be
        // a UnitResult.
        if (this.callback != null) {
            final BinaryFunction callback = this.callback;
            final UnitResult result = (UnitResult) callback.invoke(it, calendar);
        }
        return UnitResult.INSTANCE;
    }

    public DateTimePickerAction(final DatePickerDialog dialog, final BinaryFunction callback) {
        super(1);
        this.dialog = dialog;
        this.callback = callback;
    }

}
