/*
 * Callback run with a GoogleMap. It starts the service-area view model's zone coroutine in the
 * view model scope. Then, if stored device info has both a latitude and a longitude, it moves the
 * activity's map camera to that point at zoom 9.5.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.GoogleMap;
import com.allenia.moov.data.DeviceInfo;
import com.allenia.moov.ui.main.service_zone.ServiceZoneActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceZoneMapReadyCallback extends Lambda implements Function1 {

    public final ServiceZoneActivity activity;

    public ServiceZoneMapReadyCallback(ServiceZoneActivity serviceZoneActivity) {
        super(1);
        activity = serviceZoneActivity;
    }

    @Override
    public Object invoke(Object o) {
        // The map argument is only null-checked; the camera move goes through the activity's
        // mapView binding instead.
        Intrinsics.checkNotNullParameter((GoogleMap) o, "it");
        ServiceAreaViewModel viewModel = activity.getViewModel();
        ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> ServiceZoneCoroutineKt.serviceZoneCoroutine(viewModel, continuation), 3);
        DeviceInfo deviceInfo = activity.getViewModel().preferences.getDeviceInfo();
        // Missing device info, or a null latitude or longitude, skips the camera move and leaves
        // the map where it started.
        if ((deviceInfo != null ? deviceInfo.getLat() : null) != null && deviceInfo.getLon() != null) {
            Double lat = deviceInfo.getLat();
            Intrinsics.checkNotNull(lat);
            double doubleValue = lat.doubleValue();
            Double lon = deviceInfo.getLon();
            Intrinsics.checkNotNull(lon);

            activity.getViewBinding().mapView.moveCamera(doubleValue, lon.doubleValue(), 9.5f);
        }
        return Unit.INSTANCE;
    }
}
