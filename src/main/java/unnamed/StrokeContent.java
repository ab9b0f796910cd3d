/*
 * Draws a Lottie shape stroke. The stroke's cap, join, width, dash and opacity go to the base
 * class, and its color comes from a keyframe animation registered on the layer. Value callbacks
 * can replace that color or add a color filter. Each draw sets the paint, then leaves the path
 * drawing to the base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class StrokeContent extends BaseStrokeContent {
    public final String mName;
    public final BaseLayer baseLayer;
    public final boolean isHidden;
    public final ColorKeyframeAnimation colorAnimation;

    @Nullable
    public ValueCallbackKeyframeAnimation mColorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.offset);
        this.baseLayer = layer;
        mName = stroke.name;
        isHidden = stroke.hidden;

        colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        // The listener lets color changes invalidate the drawing; adding it to the layer makes it
        // advance with the layer's progress.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final void f(@Nullable LottieValueCallback lottieValueCallback, Object property) {
        super.f(lottieValueCallback, property);
        // The base class handles its own properties first; only color and color filter are handled
        // here.
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // A null callback drops the filter animation, so draw stops setting a filter from it.
            if (lottieValueCallback == null) {
                mColorFilterAnimation = null;
            } else {
                mColorFilterAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, null);
                mColorFilterAnimation.addUpdateListener(this);

                baseLayer.addAnimation(mColorFilterAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke draws nothing.
        if (isHidden) {
            return;
        }
        // The color is computed on every draw from the current keyframe and its interpolated
        // progress.
        int color = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedCurrentKeyframeProgress());

        paint.setColor(color);
        if (mColorFilterAnimation != null) {
            // Applied only while a filter callback is set.
            paint.setColorFilter((ColorFilter) mColorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return mName;
    }
}
