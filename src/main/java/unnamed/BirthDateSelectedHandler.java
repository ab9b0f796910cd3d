package unnamed;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Handles the date picked in the driver-info birth-date dialog.
 */
public final class BirthDateSelectedHandler extends LambdaBase implements TwoArgFunction {
    public final DriverInfoFragment fragment;

    public BirthDateSelectedHandler(DriverInfoFragment driverInfoFragment) {
        super(2);
        this.fragment = driverInfoFragment;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        DateTimePicker datePickerDialog = (DateTimePicker) obj;
        Calendar calendar = (Calendar) obj2;
        NullChecks.checkParameter(datePickerDialog, "<anonymous parameter 0>");
        NullChecks.checkParameter(calendar, "datetime");
        // Dates later than now are ignored, so neither the text field nor the view model changes.
        if (calendar.getTime().compareTo(Calendar.getInstance().getTime()) <= 0) {
            DriverInfoFragment driverInfoFragment = this.fragment;
            ((DriverInfoBinding) driverInfoFragment.getBinding()).birthDateText.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime()));
            ((DriverInfoViewModel) driverInfoFragment.getViewModel()).birthDate.postValue(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime()));
        }
        // Returns the unit result whether or not the date was accepted.
        return UnitResult.INSTANCE;
    }
}
