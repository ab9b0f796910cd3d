/*
 * Kotlin one-argument function that null-checks its ImageView argument, runs the stored
 * no-argument action and returns Unit.
 */
package unnamed;

import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.date.DatePicker$l;

public final class ClickFunction extends Lambda implements Function1 {
    public final Function0 action;

    public ClickFunction(DatePicker$l callback) {
        super(1);
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before the action runs.
        Intrinsics.checkParameterIsNotNull((ImageView) obj, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
