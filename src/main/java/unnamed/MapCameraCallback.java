/*
 * Extends the cluster algorithm contract with a camera-change hook and an idle query.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public interface MapCameraCallback<T extends MarkerItem> extends ClusterAlgorithm<T> {
    void onCameraChange(CameraPosition cameraPosition);
    boolean isCameraIdle();
}
