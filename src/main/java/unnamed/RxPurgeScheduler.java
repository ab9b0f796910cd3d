/*
 * Starts, at class load, one single-thread scheduled executor that every PURGE_PERIOD_SECONDS
 * walks the executors in POOLS, removing those that are shut down and purging the rest. Both
 * settings come from system properties. When purging is disabled, no thread is started and POOLS
 * is never swept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Periodically purges cancelled tasks from the registered executors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxPurgeScheduler {
    /** The purge period in seconds, read from the system properties, defaults to 1. */
    public static final int PURGE_PERIOD_SECONDS;
    /** Indicate whether the purge thread is enabled, enabled by default. */
    public static final boolean PURGE_ENABLED;
    /** Holds the shared scheduler instance. */
    public static final AtomicReference<ScheduledExecutorService> EXECUTOR = new AtomicReference<>();
    /** Holds the references to all executors being purged periodically. */
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();

    static {
        int period = 1;
        boolean purgeEnable = true;
        Properties properties = System.getProperties();
        // Any value other than "true", ignoring case, disables purging; a missing key keeps it on.
        if (properties.containsKey("rx2.purge-enabled")) {
            purgeEnable = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        }

        // The period is read only when purging is on, and a non-numeric value falls back to 1. It
        // is not range-checked; scheduleAtFixedRate throws IllegalArgumentException for a period
        // of 0 or less.
        if (purgeEnable && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException ex) {
                period = 1;
            }
        }

        PURGE_ENABLED = purgeEnable;
        PURGE_PERIOD_SECONDS = period;
        if (purgeEnable) {
            ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
            // compareAndSet keeps one shared executor; if one is already installed, the new pool
            // is shut down so its thread does not linger.
            if (EXECUTOR.compareAndSet(null, exec)) {
                final ScheduledExecutorService e = EXECUTOR.get();
                // The initial delay equals the period, so the first sweep runs one period after
                // class load.
                e.scheduleAtFixedRate(new PurgeTask(), period, period, TimeUnit.SECONDS);
            } else {
                exec.shutdownNow();
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Walks a snapshot of the keys, so executors added during a sweep wait for the next
            // one.
            for (ScheduledThreadPoolExecutor e : new ArrayList<>(POOLS.keySet())) {
                if (e.isShutdown()) {
                    POOLS.remove(e);
                } else {
                    // purge removes cancelled tasks from the executor's queue, so they do not stay
                    // there until their delay runs out.
                    e.purge();
                }
            }
        }
    }
}
