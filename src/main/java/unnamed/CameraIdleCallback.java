package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function1;

/**
 * Tells the map's owner that the camera stopped, with the map.
 */
public final class CameraIdleCallback implements GoogleMap.OnCameraIdleListener {
    private final Function1 onCameraIdle;
    private final GoogleMap map;

    public CameraIdleCallback(Function1 onCameraIdle, GoogleMap map) {
        this.onCameraIdle = onCameraIdle;
        this.map = map;
    }

    @Override
    public void onCameraIdle() {
        if (onCameraIdle != null) {
            onCameraIdle.invoke(map);
        }
    }
}
