/*
 * Keyframe source for Integer values; createAnimation wraps the keyframes held by the parent class
 * in a new IntegerKeyframeAnimation.
 */
package unnamed;

import java.util.ArrayList;

public final class IntegerDataSource extends AbstractDataSource<Integer, Integer> {
    public IntegerDataSource(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final DataSource2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.keyframes);
    }
}
