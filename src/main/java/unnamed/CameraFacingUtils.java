package unnamed;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Facing;

public final class CameraFacingUtils {

    public static final TagLogger logger = new TagLogger(CameraFacingUtils.class.getSimpleName());

    /**
     * Returns whether a {@link Facing} value is available in this device, according
     * to the Camera1 APIs.
     *
     * @param facing the facing value
     * @return whether it is available
     */
    public static boolean hasCameraFacing(@NonNull Facing facing) {
        // Created once; later calls reuse the same instance.
        if (Camera1EnumMappings.instance == null) {
            Camera1EnumMappings.instance = new Camera1EnumMappings();
        }

        int internalFacing = (Integer) Camera1EnumMappings.facingMap.get(facing);

        @SuppressWarnings("deprecation")
        Camera.CameraInfo info = new Camera.CameraInfo();

        @SuppressWarnings("deprecation")
        int count = Camera.getNumberOfCameras();

        // Returns true on the first camera with a matching facing. With no cameras it returns
        // false. The same info object is reused on each pass.
        for (int i = 0; i < count; i++) {

            //noinspection deprecation
            Camera.getCameraInfo(i, info);

            if (info.facing == internalFacing) {
                return true;
            }
        }
        return false;
    }
}
