/*
 * Receives the bound billing service and stores a reflected interface to it in
 * PurchaseActivityTracker's static billingService field. The binder is converted by calling
 * asInterface on the service's Stub class through reflection. If PurchaseReflectionUtils is
 * already flagged as crashing, or the reflective call throws, the field is set to null instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        PurchaseActivityTracker tracker = PurchaseActivityTracker.INSTANCE;
        PurchaseReflectionUtils utils = PurchaseReflectionUtils.INSTANCE;
        Context context = SdkContext.getApplicationContext();
        // When CrashShield reports the helper class as failing, reflection is skipped entirely and
        // billingService stays null.
        boolean crashing = CrashShield.isObjectCrashing(PurchaseReflectionUtils.class);
        Object billingService = null;
        if (!crashing) {
            try {
                // Turns the binder into the billing service interface through reflection.
                Object[] args = {service};
                billingService = PurchaseReflectionUtils.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
            } catch (Throwable e) {
                // Errors go to CrashShield rather than being rethrown, so a failed lookup leaves
                // billingService null.
                CrashShield.handleThrowable(PurchaseReflectionUtils.class, e);
            }
        }
        // Assigned on every connection, overwriting any earlier value, even with null.
        PurchaseActivityTracker.billingService = billingService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // On disconnect only the name is checked, and the stored billingService is left unchanged.
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
