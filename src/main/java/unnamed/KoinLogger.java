/*
 * Base logger that drops messages below a minimum Level. Subclasses decide in display how a
 * message is shown, and debug is a shortcut for log at DEBUG.
 */
package unnamed;

import org.koin.core.logger.Level;

public abstract class KoinLogger {
    public final Level level;

    public KoinLogger(Level level) {
        Intrinsics.f(level, "level");
        this.level = level;
    }

    public final void debug(String msg) {
        Intrinsics.f(msg, "msg");
        log(Level.DEBUG, msg);
    }

    public abstract void display(Level level, String msg);

    public final void log(Level level, String msg) {
        boolean enabled;
        Level threshold = this.level;
        // A message is displayed when the threshold is declared no later than the message level in
        // the Level enum, so a message at exactly the threshold passes.
        if (threshold.compareTo(level) <= 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (enabled) {
            display(level, msg);
        }
    }

    public final boolean isAt(Level level) {
        Intrinsics.f(level, "lvl");
        Level threshold = this.level;
        if (threshold.compareTo(level) <= 0) {
            return true;
        }
        return false;
    }
}
