/*
 * Runnable, shared as one instance, that sets the process-wide EnabledFlag2.enabled switch to
 * true.
 */
package unnamed;

public final class EnableFlagTask implements Runnable {
    public static final EnableFlagTask instance = new EnableFlagTask();

    @Override
    public final void run() {
        boolean wasEnabled = EnabledFlag2.enabled;
        EnabledFlag2.enabled = true;
    }
}
