/*
 * Builds the URI for a named dialog action and stores it in the inherited uri field. The action
 * "oauth" maps to the path "oauth/authorize", and any other name maps to the BackgroundExecutor
 * prefix plus "/dialog/" plus the name. The path goes to UnitValue.buildUri together with the
 * parameters and the SdkSettings label.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class AuthDialogBuilder extends DialogUriHolder {
        public AuthDialogBuilder(String actionName, Bundle params) {
                super(actionName, params);
                Uri oauthUrl;
                // A null params is swapped for an empty Bundle so buildUri always gets a bundle;
                // super still receives the original, possibly null, value.
                Bundle params2 = params == null ? new Bundle() : params;
                if (Intrinsics.areEqual(actionName, "oauth")) {
                        UnitValue unitValue = UnitValue.INSTANCE;
                        oauthUrl = UnitValue.buildUri(params2, SdkSettings.getQLabel(), "oauth/authorize");
                } else {
                        UnitValue unitValue2 = UnitValue.INSTANCE;
                        oauthUrl = UnitValue.buildUri(params2, SdkSettings.getQLabel(), BackgroundExecutor.getPathPrefix() + "/dialog/" + actionName);
                }
                // When CrashGuard reports this instance disabled, the assignment is skipped and
                // uri keeps whatever the superclass set.
                if (!CrashGuard.isDisabled(this)) {
                        try {
                                this.uri = oauthUrl;
                        } catch (Throwable th) {
                                CrashGuard.handleThrowable(this, th);
                        }
                }
        }
}
