/*
 * Keyframe source for Path values over a list of PathKeyframe; each createDataSource call wraps
 * the current keyframes in a new PathDataSource.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathKeyframeAnimator extends AbstractDataSource<PathKeyframe, Path> {
    public PathKeyframeAnimator(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // unnamed.AbstractDataSource
    public final DataSource2<PathKeyframe, Path> createDataSource() {
        return new PathDataSource(this.keyframes);
    }
}
