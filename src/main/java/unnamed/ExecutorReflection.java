/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once at class load and
 * keeps it in a static field. The field is null when the lookup throws, so callers must check it
 * before invoking.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorReflection {
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable th) {
            // Not available on this runtime; the method stays null.
        }
        removeOnCancelPolicyMethod = method;
    }
}
