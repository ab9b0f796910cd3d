/*
 * Holds the throwable a computation ended with, plus a handled mark kept as 0 or 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {
    public final Throwable cause;
    private volatile int _handled;
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;

    static {
        // The updater finds _handled by name and needs it to be a volatile int, so renaming or
        // retyping it fails when the class loads.
        HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled");
    }

    public CompletionState(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
