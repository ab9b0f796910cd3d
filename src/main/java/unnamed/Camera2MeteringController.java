/*
 * Base for a Camera2 capture step. When configured, it stores the capture holder and gives the
 * subclass's applyMeteringRectangle either a metering rectangle that covers the full active sensor
 * array or null when metering is off.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class Camera2MeteringController extends CameraCaptureBase {
    public final boolean meteringEnabled;

    public Camera2MeteringController() {
        this.meteringEnabled = true;
    }

    public abstract void applyMeteringRectangle(@NonNull CaptureHolder holder, @Nullable MeteringRectangle meteringRectangle);

    @Override
    public final void configure(@NonNull CaptureHolder holder) {
        this.builder = holder;
        MeteringRectangle meteringRectangle = null;
        // The only constructor sets meteringEnabled to true, so every instance takes this branch.
        if (this.meteringEnabled) {
            // Meter over the whole active sensor area
            Rect characteristicRect = getCharacteristicRect(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect());
            // Weight 0 equals MeteringRectangle.METERING_WEIGHT_DONT_CARE.
            meteringRectangle = new MeteringRectangle(characteristicRect, 0);
        }
        applyMeteringRectangle(holder, meteringRectangle);
    }
}
