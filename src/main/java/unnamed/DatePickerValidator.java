/*
 * Runs each time a date value changes, with both change arguments ignored. It reads the dialog's
 * DatePicker, checks whether its date is valid and sets the positive button's enabled state from
 * the result.
 */
package unnamed;

import com.afollestad.date.DatePicker;
import com.afollestad.materialdialogs.WhichButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DatePickerValidator extends Lambda implements Function2 {
    public final DatePickerDialog dialog;
    public final boolean requireValidDate;

    public DatePickerValidator(DatePickerDialog dialog, boolean requireValidDate) {
        super(2);
        this.dialog = dialog;
        this.requireValidDate = requireValidDate;
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        DatePicker datePicker = DatePickerExtensions.getDatePicker(this.dialog);
        boolean validDate = DatePickerExtensions.isValidDate(datePicker);
        // The button is enabled when requireValidDate is false, whatever the date. When it is
        // true, an invalid date disables the button, and a valid one enables it.
        CoroutineUtils.setButtonEnabled(this.dialog, WhichButton.POSITIVE, !this.requireValidDate || validDate);
        return Unit.INSTANCE;
    }
}
