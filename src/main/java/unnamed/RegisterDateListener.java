/*
 * Kotlin lambda object of two arguments, a MaterialDialog and a Calendar, that always returns
 * Unit. The dialog is null-checked but otherwise unused. A picked moment later than the current
 * instant is dropped with no message. Any other is formatted as day, month and four-digit year in
 * the default locale and posted to the view model's entryDate.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allenia.moov.ui.auth.register.RegisterFragment;
import com.allenia.moov.ui.auth.register.RegisterViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Date-picker callback that stores the picked date as the entry date on the fragment's view
 * model.
 */
public final class RegisterDateListener extends Lambda implements Function2 {
    public final RegisterFragment fragment;

    public RegisterDateListener(RegisterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        MaterialDialog dialog = (MaterialDialog) first;
        Calendar calendar = (Calendar) second;
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(calendar, "datetime");
        // Only dates up to now are accepted
        if (calendar.getTime().compareTo(Calendar.getInstance().getTime()) <= 0) {
            RegisterViewModel viewModel = this.fragment.getViewModel();
            // Example: day 5 of month 3 is written as 05.03 followed by the year.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            String date = sdf.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"dd.MM.\u2026()).format(calendar.time)");
            viewModel.entryDate.postValue(date);
        }

        return Unit.INSTANCE;
    }
}
