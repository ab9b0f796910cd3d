/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each non-null value to it.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver2 implements Observer {
    public final Function1 v;

    public ChangeObserver2(Function1 function1) {
        this.v = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.v;
        Intrinsics.checkNotNullParameter(function1, "$observer");
        // Null emissions are dropped, so the function only ever receives non-null values.
        if (obj != null) {
            function1.invoke(obj);
        }
    }
}
