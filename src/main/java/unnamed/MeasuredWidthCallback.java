package unnamed;

import android.view.View;

public final class MeasuredWidthCallback extends LambdaBase implements Function1 {
    public final DatePickerDialog dialog;

    public MeasuredWidthCallback(DatePickerDialog datePickerDialog) {
        super(1);
        this.dialog = datePickerDialog;
    }

    @Override
    public final Object invoke(Object view) {
        View measuredView = (View) view;
        Intrinsics.g(measuredView, "$receiver");
        // The dialog width is updated with each new measured width of the view.
        DatePickerDialog.updateWidth(dialog, Integer.valueOf(measuredView.getMeasuredWidth()));
        return Unit.a;
    }
}
