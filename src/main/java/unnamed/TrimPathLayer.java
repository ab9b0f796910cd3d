/*
 * Describes a trim-path shape layer: its name, animated start, end and offset, and whether it is
 * hidden. createContent turns the description into drawable content by passing the drawable, the
 * layer and this object itself to TrimPathLayerContent. That content reads these fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TrimPathLayer implements ContentFactory {
    public final AnimatedFloat endAnimatable;
    public final boolean hidden;
    public final String name;
    public final AnimatedTransform offset;
    public final AnimatedFloat startAnimatable;

    public TrimPathLayer(String name, AnimatedFloat startAnimatable, AnimatedFloat endAnimatable, AnimatedTransform offset, boolean hidden) {
        this.name = name;
        this.startAnimatable = startAnimatable;
        this.endAnimatable = endAnimatable;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    @Nullable
    public final LayerContent createContent(DrawableHost drawable, com.airbnb.lottie.model.layer.a layer) {
        return new TrimPathLayerContent(drawable, layer, this);
    }
}
