/*
 * A size filter that passes sizes whose aspect ratio lies within tolerance of the target ratio.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ProximityFilter implements PredicateFilters.SizeFilter {
    public final float target;
    /**
     * With tolerance at zero, the accepted range shrinks to target itself, so only a ratio whose
     * float equals target passes.
     */
    public final float tolerance = 0.0f;

    public ProximityFilter(float f) {
        this.target = f;
    }

    @Override // unnamed.PredicateFilters.SizeFilter
    public final boolean test(@NonNull Size2 size2) {
        float f = this.target;
        float f2 = this.tolerance;
        float f3 = AspectRatio.of(size2.width, size2.height).toFloat();
        return f3 >= f - f2 && f3 <= f + f2;
    }
}
