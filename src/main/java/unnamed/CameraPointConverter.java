/*
 * Maps camera metering input from view coordinates into the Camera1 area space. The constructor
 * stores the preview size and the negated sensor-to-view offset. transformMeteringPoint scales a
 * point into -1000..1000 and rotates it by that angle. transformMeteringRegion only rounds a
 * rectangle and wraps it in a Camera.Area with the given weight.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;

public final class CameraPointConverter implements MeteringTransform {

    public final static CameraLogger LOG;
    public final Size mPreviewSize;
    public final int mSensorOffset;

    static {
        String simpleName;
        simpleName = CameraPointConverter.class.getSimpleName();
        LOG = new CameraLogger(simpleName);
    }

    public CameraPointConverter(@NonNull Angles rotation, @NonNull Size previewSize) {
        // Stored negated, so the rotation below turns points by the opposite of the sensor-to-view
        // offset.
        mSensorOffset = -rotation.offset(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);
        mPreviewSize = previewSize;
    }

    @NonNull
    @Override
    public final Object transformMeteringRegion(@NonNull RectF rect, int weight) {
        Rect roundedRect = new Rect();
        // Each edge is rounded to the nearest integer, because Camera.Area takes an integer Rect.
        rect.round(roundedRect);

        return new Camera.Area(roundedRect, weight);
    }

    // Maps a view point to the -1000..1000 camera area space, rotated by the sensor offset
    @NonNull
    @Override
    public final PointF transformMeteringPoint(@NonNull PointF point) {
        float x = point.x;

        PointF scaled = new PointF();

        // Example: with mPreviewSize.a of 1000, x = 250 gives 250 / 1000 * 2000 - 1000 = -500; x =
        // 0 maps to -1000 and x = a maps to 1000.
        scaled.x = x / mPreviewSize.a * 2000.0F + -1000.0F;
        scaled.y = point.y / mPreviewSize.b * 2000.0F + -1000.0F;

        PointF rotated = new PointF();

        // Converts degrees to radians. At an offset of 90 the cosine is 0 and the sine is 1, so
        // (x, y) becomes (-y, x).
        double angle = (double) mSensorOffset * 3.141592653589793D / 180.0D;
        rotated.x = (float) ((double) scaled.x * Math.cos(angle) - (double) scaled.y * Math.sin(angle));
        rotated.y = (float) ((double) scaled.x * Math.sin(angle) + (double) scaled.y * Math.cos(angle));

        LOG.log(1, new Object[]{
                "scaled:", scaled,
                "rotated:", rotated
        });
        return rotated;
    }
}
