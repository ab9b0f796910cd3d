/*
 * A logger fixed at level NONE whose log method only passes its arguments, with their names, to
 * lw0.f.
 */
package unnamed;

import org.koin.core.logger.Level;

public final class SilentKoinLogger extends KoinLogger {
    public SilentKoinLogger() {
        super(Level.NONE);
    }

    @Override
    public final void log(Level level, String msg) {
        lw0.f(level, "level");
        lw0.f(msg, "msg");
    }
}
