/*
 * TimeSource backed by the system wall clock, in epoch milliseconds.
 */
package unnamed;

public final class SystemTimeSource implements TimeSource {
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
