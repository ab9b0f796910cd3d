/*
 * Holds the application context taken from the given context, plus public, mutable service slots
 * that other code fills in after construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationHolder {

    public final Context appContext;

    public LocationProvider locationProvider;

    public ApiService apiService;

    public AnalyticsTracker analytics;

    public CoroutineUtils dataStore;

    public SettingsStore settings;

    public Repository repository;

    public ApplicationHolder(Context context) {
        Intrinsics.checkNotNull(context, "Context");
        appContext = context.getApplicationContext();
    }

}
