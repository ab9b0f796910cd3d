/*
 * Handles a date picked in the driver info screen's date-time picker. When the chosen moment is
 * not after now, it formats it as day.month.year in the default locale. It writes that text into
 * the birth date field and posts the same string to the view model's licenseNumber value.
 */
package unnamed;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateSelectedHandler extends Lambda implements Function2 {
    public final DriverInfoFragment fragment;

    public BirthDateSelectedHandler(DriverInfoFragment driverInfoFragment) {
        // The 2 is the arity that Kotlin's Lambda base reports for this two-argument function.
        super(2);
        this.fragment = driverInfoFragment;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        DateTimePicker datePickerDialog = (DateTimePicker) obj;
        Calendar calendar = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(datePickerDialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(calendar, "datetime");
        // The picked calendar carries a time of day, so a date of today with a time later than now
        // counts as future and is ignored.
        if (calendar.getTime().compareTo(Calendar.getInstance().getTime()) <= 0) {
            DriverInfoFragment driverInfoFragment = this.fragment;
            ((DriverInfoBinding) driverInfoFragment.getBinding()).birthDateText.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime()));
            ((DriverInfoViewModel) driverInfoFragment.getViewModel()).licenseNumber.postValue(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime()));
        }
        // Kotlin's Function2 returns Unit here, so the singleton is returned after either branch.
        return Unit.INSTANCE;
    }
}
