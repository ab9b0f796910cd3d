/*
 * A Kotlin one-argument lambda that takes a View and hands its measured width, boxed as an
 * Integer, to DatePickerDialog.updateWidth for the dialog it captured.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasuredWidthCallback extends Lambda implements Function1 {
    public final DatePickerDialog dialog;

    public MeasuredWidthCallback(DatePickerDialog datePickerDialog) {
        super(1);
        this.dialog = datePickerDialog;
    }

    @Override
    public final Object invoke(Object view) {
        View measuredView = (View) view;
        // A null view throws here, so updateWidth is never reached without a view. Any argument
        // that is not a View fails earlier, at the cast.
        Intrinsics.checkNotNullParameter(measuredView, "$receiver");
        DatePickerDialog.updateWidth(dialog, Integer.valueOf(measuredView.getMeasuredWidth()));
        return Unit.INSTANCE;
    }
}
