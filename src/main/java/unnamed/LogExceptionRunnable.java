/*
 * Wraps a Runnable so that any failure is logged at SEVERE, with the task's text form, before the
 * failure propagates to the caller.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger LOGGER = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Throwable t) {
            LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, t);
            // Only a throwable that throwIfUnchecked lets through reaches the AssertionError wrap.
            ThrowableUtils.throwIfUnchecked(t);
            throw new AssertionError(t);
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
