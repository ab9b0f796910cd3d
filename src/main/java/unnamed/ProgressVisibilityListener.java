/*
 * Keeps a Lottie BaseLayer visible only while the given animation's float value is exactly 1.0,
 * and invalidates the drawable only when that visibility flips.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ProgressVisibilityListener implements DataSource2.ProgressListener {
    public final BaseLayer layer;
    public final FloatValueAnimation progressAnimation;

    public ProgressVisibilityListener(BaseLayer baseLayer, FloatValueAnimation floatValueAnimation) {
        this.layer = baseLayer;
        this.progressAnimation = floatValueAnimation;
    }

    @Override
    public final void onProgressUpdate() {
        boolean z = this.progressAnimation.getFloatValue() == 1.0f;
        BaseLayer baseLayer = this.layer;
        // Checking first means the drawable is not invalidated on progress updates that leave
        // visibility unchanged.
        if (z != baseLayer.visible) {
            baseLayer.visible = z;
            baseLayer.lottieDrawable.invalidateSelf();
        }
    }
}
