/*
 * Sets up billing event tracking once the Play Billing Purchase class is on the classpath, and
 * clears the billing cache after saving it. initialize works under BillingManager.LOCK: it reuses
 * an existing BillingManager, or on the first call initializes BillingState with the context,
 * raises the shared initialized flag and then fetches the instance. If BillingState's enabled flag
 * is set, it sends one request, choosing the path by BillingCacheUtils.isAsyncSupported.
 * clearCache hands the state cache and the manager's fallbackCache to persistCache, then empties
 * the state cache. Each method catches any Throwable and hands it to CrashGuard.handleThrowable.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class BillingEventLogger {
    // Shared instance through which callers reach clearCache; initialize is static and needs no
    // instance.
    public static final BillingEventLogger INSTANCE = new BillingEventLogger();

    public static final void initialize(Context context) {
        // Returns with no work when CrashGuard reports this class disabled. clearCache makes the
        // same check against the instance instead.
        if (CrashGuard.isDisabled(BillingEventLogger.class)) {
            return;
        }
        try {
            // The class is looked up by name, so the rest runs only when it can be found. A null
            // result ends the call before any manager state is touched.
            if (ClassFinder.findClass("com.android.billingclient.api.Purchase") == null) {
                return;
            }
            BillingManager billingManager;
            // Holding the lock makes reading the initialized flag and setting it a single step, so
            // two callers of this method cannot both run BillingState.initialize.
            synchronized (BillingManager.LOCK) {
                AtomicBoolean atomicBoolean = null;
                // The flag is read only when CrashGuard has not disabled BillingManager. A read
                // that throws is reported through handleThrowable.
                if (!CrashGuard.isDisabled(BillingManager.class)) {
                    try {
                        atomicBoolean = BillingManager.initialized;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(BillingManager.class, th);
                        atomicBoolean = null;
                    }
                }
                if (atomicBoolean.get()) {
                    billingManager = BillingManager.getInstance();
                } else {
                    // State is set up from the context before the flag is raised. Any later caller
                    // that sees true inside this lock therefore finds the state ready.
                    BillingManager.BillingState.initialize(context);
                    AtomicBoolean atomicBoolean2 = null;
                    if (!CrashGuard.isDisabled(BillingManager.class)) {
                        try {
                            atomicBoolean2 = BillingManager.initialized;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(BillingManager.class, th);
                        }
                    }
                    atomicBoolean2.set(true);
                    billingManager = BillingManager.getInstance();
                }
            }
            // getInstance may give null, and in that case no request is sent.
            if (billingManager == null) {
                return;
            }
            // Nothing is submitted unless BillingState's enabled flag is true.
            if (BillingManager.BillingState.getEnabledFlag().get()) {
                // When async is supported, an ActionRunnable built from 3, the manager and an
                // ActionPayload of 2 goes to the manager's execute. Otherwise a BillingRequest of
                // 0 goes through submitRequest.
                if (BillingCacheUtils.isAsyncSupported()) {
                    ActionPayload actionPayload = new ActionPayload(2);
                    // This check runs against the manager object rather than its class, so
                    // disabling that one instance suppresses only this submission.
                    if (!CrashGuard.isDisabled(billingManager)) {
                        try {
                            billingManager.execute(new ActionRunnable(3, billingManager, actionPayload));
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(billingManager, th);
                        }
                    }
                } else {
                    billingManager.submitRequest(new BillingRequest(0));
                }
            }
        } catch (Throwable th3) {
            CrashGuard.handleThrowable(BillingEventLogger.class, th3);
        }
    }

    // Saves the current cache through persistCache first and only then clears it, so persistCache
    // still sees the entries.
    public final void clearCache() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            BillingCacheUtils billingCacheUtils = BillingCacheUtils.INSTANCE;
            BillingManager.BillingState billingState = BillingManager.LOCK;
            ConcurrentHashMap concurrentHashMap = BillingManager.BillingState.getCache();
            ConcurrentHashMap concurrentHashMap2;
            // fallbackCache is passed as null when CrashGuard disables BillingManager or when
            // reading the field throws.
            if (!CrashGuard.isDisabled(BillingManager.class)) {
                try {
                    concurrentHashMap2 = BillingManager.fallbackCache;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(BillingManager.class, th);
                    concurrentHashMap2 = null;
                }
            } else {
                concurrentHashMap2 = null;
            }
            BillingCacheUtils.persistCache(concurrentHashMap, concurrentHashMap2);
            BillingManager.BillingState.getCache().clear();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }
}
