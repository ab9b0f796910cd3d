/*
 * Keeps the date-time dialog's positive button in step with the time picker. On every time change
 * it tests the dialog's date picker together with this picker. The button is enabled when that
 * check passes or when checkDate is false.
 */
package unnamed;

import android.widget.TimePicker;

import com.afollestad.date.DatePicker;
import com.afollestad.materialdialogs.WhichButton;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {
    public final TimePicker picker;
    public final DatePickerDialog dialog;
    public final boolean checkDate;

    @Override
    public final void onTimeChanged(TimePicker picker, int hourOfDay, int minutes) {
        DatePickerDialog dialog = this.dialog;
        DatePicker datePicker = DatePickerExtensions.getDatePicker(dialog);
        Intrinsics.checkNotNullExpressionValue(datePicker, "getDatePicker()");
        // The stored picker is used instead of the callback argument, so the check always reads
        // the picker this listener was built for.
        TimePicker timePicker = this.picker;
        Intrinsics.checkNotNullExpressionValue(timePicker, "this");
        boolean valid = DatePickerExtensions.isDateTimeValid(datePicker, timePicker);
        DialogButtonExtensions.setActionButtonEnabled(dialog, WhichButton.POSITIVE, !this.checkDate || valid);
    }

    public TimePickerChangeListener(TimePicker picker, DatePickerDialog dialog, boolean checkDate) {
        this.picker = picker;
        this.dialog = dialog;
        this.checkDate = checkDate;
    }
}
