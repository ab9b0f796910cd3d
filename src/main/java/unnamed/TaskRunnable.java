/*
 * Runnable that carries two untyped arguments and chooses one of seven actions by its type code,
 * so a single class can be posted for unrelated jobs. Types 0 and 1 hand off to a font callback
 * and a dispatch queue; type 2 detects which SDK libraries are present and logs them; type 3
 * writes to the cached user data; types 4 and 5 signal completion. Any other type places
 * charge-station markers on a MapFragment. Each branch casts first and second to the types it
 * expects, so the constructor arguments must match the type code.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;

import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.maps.GoogleMap;
import com.allenia.moov.network.responses.ChargeStationPlaceResponse;
import com.allenia.moov.ui.main.map.MapFragment;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 falls to the map branch.
     */
    public final int type;
    /**
     * first and second are cast inside each branch, so a mismatch fails with ClassCastException
     * when run executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object first = this.first;
        Object second = this.second;

        switch (this.type){
            case 0:
                // Types 0 and 1 only forward their two arguments to static helpers on those
                // classes.
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) first, (Typeface) second);
                break;

            case 1:
                DispatchQueue.a((DispatchQueue) first, (Runnable) second);
                break;

            case 2:
                Context $context = (Context) first;
                EventLogger $logger = (EventLogger) second;
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter($logger, "$logger");
                Bundle params = new Bundle();
                // Entries pair by index with libraryParameters, and that index is also the bit set
                // in the mask.
                String[] libraries = {
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"
                };
                String[] libraryParameters = {
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                };
                int bitmask = 0;
                int i = 0;

                // Checks all 11 entries: piece is the next index, and the loop stops after index
                // 10. If only the first two classes load, params gets core_lib_included=1 and
                // login_lib_included=1, and bitmask becomes 1|2 = 3.
                while (true) {
                    int piece = i + 1;
                    String libClass = libraries[i];
                    String param = libraryParameters[i];

                    try {
                        // Class.forName only tests presence here; a missing class leaves its
                        // parameter out and its bit clear.
                        Class.forName(libClass);
                        params.putInt(param, 1);
                        bitmask |= 1 << i;
                    } catch (ClassNotFoundException e) {
                    }

                    if (piece > 10) {
                        break;
                    } else {
                        i = piece;
                    }
                }

                SharedPreferences sharedPreference = $context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                int alreadyUsedBitmask = sharedPreference.getInt("kitsBitmask", 0);
                // The event is logged only when the set of detected libraries differs from the
                // stored mask; because the stored default is 0, an app with none of these
                // libraries never logs it.
                if (alreadyUsedBitmask != bitmask) {
                    // The mask is saved before logging, so the same set of libraries is not
                    // reported again on later runs.
                    sharedPreference.edit()
                            .putInt("kitsBitmask", bitmask)
                            .apply();
                    $logger.logEvent("fb_sdk_initialize", params);
                }
                break;

            case 3:
                String key = (String) first;
                String value = (String) second;
                UserDataCache store = UserDataCache.instance;
                // Skips the write while CrashGuard reports UserDataCache as crashing; any
                // throwable inside the block goes to CrashGuard instead of propagating.
                if (!CrashGuard.isCrashing(UserDataCache.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$key");
                        Intrinsics.checkNotNullParameter(value, "$value");

                        // Initializes the cache lazily the first time a value is stored.
                        if (!UserDataCache.initialized.get()) {
                            UserDataCache.instance.initialize();
                        }

                        SharedPreferences sharedPreferences = UserDataCache.sharedPreferences;
                        // If the preferences are still null after initialization, this throws, and
                        // the catch below routes the error to CrashGuard.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        sharedPreferences.edit().putString(key, value).apply();
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(UserDataCache.class, th);
                    }
                }
                break;
                
            case 4:
                FetchedAppSettingsManager.a callback = (FetchedAppSettingsManager.a) first;
                FetchedAppSettingsManager manager = FetchedAppSettingsManager.INSTANCE;
                // Calls onSuccess on the first argument; the second argument is not used.
                callback.onSuccess();
                break;
                
            case 5:
                JobService job = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                int i2 = JobInfoSchedulerService.a;
                // Passing false means the finished job is not rescheduled.
                job.jobFinished(jobParameters, false);
                return;

            default:
                // Runs for any type other than 0 to 5; data.data must hold a
                // ChargeStationPlaceResponse.
                CouponInfo data = (CouponInfo) first;
                MapFragment mapFragment = (MapFragment) second;
                int i3 = MapFragment.STABLE_ID;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");

                ChargeStationPlaceResponse response = (ChargeStationPlaceResponse) data.data;

                // A null station list skips the markers, but the map is still set up and
                // refreshed, and loading is still cleared.
                Iterable<ChargeStationPlaceResponse.ChargeStationResponseDetail> it = response.getData();

                if (it != null) {
                    for (ChargeStationPlaceResponse.ChargeStationResponseDetail innerIt: it) {
                        // Six values per station: the detail, its geometry, its latitude and
                        // longitude (each null when the geometry is null), the whole data object
                        // and the response radius, all passed along with a marker action for that
                        // station.
                        Object[] values = new Object[6];
                        values[0] = innerIt;
                        values[1] = innerIt.getGeom();
                        ChargeStationPlaceResponse.ChargeStationResponseDetail.Geom latitudeGeom = innerIt.getGeom();
                        values[2] = latitudeGeom != null ? latitudeGeom.getLatitude() : null;
                        ChargeStationPlaceResponse.ChargeStationResponseDetail.Geom longitudeGeom = innerIt.getGeom();
                        values[3] = longitudeGeom != null ? longitudeGeom.getLongitude() : null;
                        values[4] = data;
                        values[5] = response.getRadius();
                        ViewUtils.forEach(
                                (Collection) ViewUtils.toList(values),
                                new ChargeStationMarkerAction(mapFragment, innerIt)
                        );
                    }
                }

                // setupMap runs only when the map view already holds a GoogleMap.
                GoogleMap map = ((MapFragmentBinding) mapFragment.getBinding()).mapView.getGoogleMap();

                if (map != null) {
                    mapFragment.setupMap(map);
                }

                ((MapFragmentBinding) mapFragment.getBinding()).mapView.refresh();
                // Loading is cleared only after markers are placed and the map view is refreshed.
                mapFragment.getViewModel().setLoading(false);
        }
    }
}
