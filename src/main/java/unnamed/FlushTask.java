/*
 * Runnable that returns at once if ExceptionGuard disables ListenerRegistry. Otherwise it calls
 * onEvent(true) on every registered listener and then clears the registry's pending flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlushTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean flag = ListenerRegistry.pending;
        if (ExceptionGuard.isDisabled(ListenerRegistry.class)) {
            return;
        }
        try {
            try {
                Iterator iterator = ListenerRegistry.listeners.iterator();
                while (iterator.hasNext()) {
                    ((ListenerRegistry.Listener) iterator.next()).onEvent(true);
                }
            } finally {
                // Clearing the flag in finally resets pending even when a listener throws. In that
                // case the remaining listeners are skipped and the throwable goes to
                // ExceptionGuard.
                flag.set(false);
            }
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(ListenerRegistry.class, throwable);
        }
    }
}
