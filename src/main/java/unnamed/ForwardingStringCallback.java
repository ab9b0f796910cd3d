/*
 * Adapts a one-argument lambda so that each string it receives goes to the owning dialog's
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingStringCallback extends Lambda implements Function1 {
    public final LottieDialog owner;

    public ForwardingStringCallback(LottieDialog lottieDialog) {
        super(1);
        this.owner = lottieDialog;
    }

    // Passes the received text on to the dialog's callback, if one is set.
    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        // Fails at once when the incoming message is null.
        Intrinsics.checkNotNullParameter(message, "it");
        // The callback is read at each call, so one set or cleared on the dialog after
        // construction takes effect.
        Function1 callback = this.owner.callback;
        if (callback != null) {
            callback.invoke(message);
        }
        // Unit is returned because Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
