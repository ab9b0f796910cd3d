package unnamed;

import android.widget.ImageView;

import com.afollestad.date.DatePicker$l;

/**
 * Wraps a no-argument callback as a one-argument click handler that ignores the clicked image.
 */
public final class ClickFunction extends LambdaBase implements Function1 {
    public final ResultSupplier action;

    public ClickFunction(DatePicker$l callback) {
        super(1);
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view must not be null even though it is not used.
        Intrinsics.checkParameterIsNotNull((ImageView) obj, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
