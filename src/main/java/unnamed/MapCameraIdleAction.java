/*
 * Adapts a callback to the map's camera-idle event. Each time the camera stops, the stored map is
 * passed to the callback, and a null callback makes the event do nothing.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapCameraIdleAction implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap googleMap;

    public final Function1 callback;

    @Override
    public final void onCameraIdle() {
        GoogleMap googleMap = this.googleMap;
        // Throws if the map given at construction is null.
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(googleMap);
        }
    }

    public MapCameraIdleAction(Function1 function1, GoogleMap googleMap) {
        this.callback = function1;
        this.googleMap = googleMap;
    }
}
