/*
 * Holds one process-wide switch, true by default, volatile so other threads see writes.
 */
package unnamed;

public final class EnabledFlag2 {
    public static volatile boolean enabled = true;
}
