/*
 * Immutable description of one shape path in a Lottie layer, holding its name, index, path
 * keyframes and hidden flag, that creates a ShapePathContent for a given drawable and layer when
 * asked.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePath implements ContentFactory {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final PathKeyframeAnimator shapeData;

    public ShapePath(String name, int index, PathKeyframeAnimator shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new ShapePathContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only name and index are printed; shape data and the hidden flag are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + "}";
    }
}
