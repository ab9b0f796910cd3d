/*
 * Float keyframe source whose animatable is a FloatKeyframeAnimation2 built over its keyframes;
 * without arguments it holds a single keyframe of 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class FloatKeyframeAnimation extends AbstractDataSource<Float, Float> {
    public FloatKeyframeAnimation(ArrayList arrayList) {
        super(arrayList);
    }

    public FloatKeyframeAnimation() {
        super(Collections.singletonList(new Keyframe<>(Float.valueOf(0.0F))));
    }

    @Override
    public final DataSource2<Float, Float> createAnimatable() {
        return new FloatKeyframeAnimation2(this.keyframes);
    }
}
