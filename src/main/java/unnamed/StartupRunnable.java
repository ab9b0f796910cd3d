/*
 * Runnable whose kind picks one of two startup tasks. Kind 0 clears BillingEventLogger's cache;
 * any other value runs ModelInitializer.initialize. Each task is skipped when ExceptionGuard
 * reports its class as crashing. Any Throwable the task throws goes to ExceptionGuard instead of
 * leaving run.
 */
package unnamed;

import com.facebook.appevents.ml.ModelManager;

public final class StartupRunnable implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                if (!ExceptionGuard.isObjectCrashing(BillingEventLogger.class)) {
                    try {
                        BillingEventLogger.INSTANCE.clearCache();
                    } catch (Throwable throwable) {
                        // The failure is reported against BillingEventLogger, which keys the crash
                        // check above on later runs.
                        ExceptionGuard.handleThrowable(BillingEventLogger.class, throwable);
                    }
                }
            }

            default -> {
                ModelManager modelManager = ModelManager.INSTANCE;
                if (!ExceptionGuard.isObjectCrashing(ModelManager.class)) {
                    try {
                        ModelInitializer.initialize();
                    } catch (Throwable throwable) {
                        // Reported under ModelManager's class, matching the key the check above
                        // uses.
                        ExceptionGuard.handleThrowable(ModelManager.class, throwable);
                    }
                }
            }
        }
    }

    /**
     * Fixed for the life of the instance, so each run repeats the same task.
     */
    public StartupRunnable(int kind) {
        this.kind = kind;
    }
}
