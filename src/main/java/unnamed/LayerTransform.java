/*
 * Holds a layer's animatable transform properties, each optional and possibly null. They are set
 * once at construction and never change afterwards. As a content factory it makes no drawing
 * content, because createContent always returns null, so a transform acts only through its fields.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerTransform implements ContentFactory {
    @Nullable
    public final ListDataSourceFactory splitPosition;

    @Nullable
    public final KeyframeProvider<PointF, PointF> position;

    @Nullable
    public final FloatAnimatable skew;

    @Nullable
    public final FloatAnimatable skewAngle;

    @Nullable
    public final AnchorAnimatable anchorPoint;

    @Nullable
    public final IntegerDataSource opacity;

    @Nullable
    public final FloatAnimatable rotation;

    @Nullable
    public final FloatAnimatable scale;

    @Nullable
    public final FloatAnimatable startOpacity;

    /**
     * Builds a transform with every property absent.
     */
    public LayerTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    @Nullable
    public final ContentNode createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        // Returns null whatever drawable or layer is given, so no content node is ever made for a
        // transform.
        return null;
    }

    /**
     * Takes the arguments in this order: anchor, position, split position, rotation, opacity,
     * scale, skew, skew angle, start opacity. This differs from the order the fields are declared
     * in.
     */
    public LayerTransform(@Nullable AnchorAnimatable anchorPoint, @Nullable KeyframeProvider<PointF, PointF> position, @Nullable ListDataSourceFactory splitPosition, @Nullable FloatAnimatable rotation, @Nullable IntegerDataSource opacity, @Nullable FloatAnimatable scale, @Nullable FloatAnimatable skew, @Nullable FloatAnimatable skewAngle, @Nullable FloatAnimatable startOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.splitPosition = splitPosition;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
    }
}
