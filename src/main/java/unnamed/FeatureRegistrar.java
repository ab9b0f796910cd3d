/*
 * When fetched app settings succeed, hands FeatureManager.a one callback object per feature, from
 * AAM through CloudBridge, each built with its own constructor argument. The interface's other
 * callback, a, has an empty body.
 */
package unnamed;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class FeatureRegistrar implements FetchedAppSettingsManager.a {

    @Override
    public void a() {
    }

    @Override
    public void onSuccess() {
        FeatureManager featureManager = FeatureManager.a_4;
        // The six calls run in this fixed order every time onSuccess fires, so a repeated
        // onSuccess repeats all six.
        FeatureManager.a(new Callback4(1), FeatureManager.Feature.AAM);
        FeatureManager.a(new FeatureEnableCallback(2), FeatureManager.Feature.RestrictiveDataFiltering);
        FeatureManager.a(new FeatureToggleCallback(1), FeatureManager.Feature.PrivacyProtection);
        FeatureManager.a(new EventDeactivationCallback(), FeatureManager.Feature.EventDeactivation);
        FeatureManager.a(new MultiFunctionAdapter(1), FeatureManager.Feature.IapLogging);
        FeatureManager.a(new SettingsCallback(2), FeatureManager.Feature.CloudBridge);
    }
}
