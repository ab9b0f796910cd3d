/*
 * Keyframe holder whose animation factory builds an integer keyframe animation over the keyframes
 * given to the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedIntFactory extends AbstractDataSource<Integer, Integer> {
    public PagedIntFactory(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // unnamed.AbstractDataSource
    public final DataSource2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.keyframes);
    }
}
