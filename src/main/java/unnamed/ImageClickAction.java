/*
 * A one-argument Kotlin function that only checks its ImageView argument is non-null, then runs
 * the stored callback and returns Unit.
 */
package unnamed;

import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.date.DatePicker$k;

public final class ImageClickAction extends Lambda implements Function1 {
    public final Function0 callback;

    /**
     * The DatePicker$k passed in is kept as a plain Function0.
     */
    public ImageClickAction(DatePicker$k datePicker$k) {
        super(1);
        this.callback = datePicker$k;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
