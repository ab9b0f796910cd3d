/*
 * A zero-argument Kotlin function object that returns, on every invoke, the same Calendar instance
 * passed to its constructor.
 */
package unnamed;

import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarProvider extends Lambda implements Function0 {
    public final Calendar calendar;

    public CalendarProvider(Calendar calendar) {
        super(0);
        this.calendar = calendar;
    }

    @Override
    public final Object invoke() {
        return calendar;
    }
}
