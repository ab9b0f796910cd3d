/*
 * Handles a date chosen in a date picker on the driver info screen. It formats the chosen calendar
 * as day.month.year text, shows that text in the license input of the fragment's binding, and
 * posts the same text to the view model's licenseDate. The view and the view model get separately
 * formatted strings that use the same pattern and locale.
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

public final class DatePickerLambda extends Lambda implements Function2 {
  public final DriverInfoFragment fragment;

  @Override
  public final Object invoke(Object dialogArg, Object calendarArg) {
    DatePickerDialog dialog = (DatePickerDialog) dialogArg;
    Calendar datetime = (Calendar) calendarArg;
    Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(datetime, "datetime");
    BaseBindingFragment fragment = this.fragment;
    DriverInfoBinding binding = (DriverInfoBinding) fragment.getBinding();
    // dd and MM are the zero-padded two-digit day and month and yyyy is the four-digit year,
    // joined by dots in the default locale.
    String formatted = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(datetime.getTime());
    Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"dd.MM.\u2026()).format(calendar.time)");
    binding.licenseInput.setText(formatted);
    DriverInfoViewModel viewModel = (DriverInfoViewModel) fragment.getViewModel();
    String formatted1 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(datetime.getTime());
    Intrinsics.checkNotNullExpressionValue(formatted1, "SimpleDateFormat(\"dd.MM.\u2026()).format(calendar.time)");
    viewModel.licenseDate.postValue(formatted1);
    return Unit.INSTANCE;
  }

  public DatePickerLambda(DriverInfoFragment fragment) {
    // Arity 2 matches the dialog and calendar arguments that invoke receives.
    super(2);
    this.fragment = fragment;
  }
}
