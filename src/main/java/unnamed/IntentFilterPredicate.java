/*
 * A predicate whose test depends on variant. When variant is 0, the object goes to
 * IntentSanitizer.Builder.f; any other value casts it to Uri and passes it to
 * IntentSanitizer.Builder.b. The two branches of and, or and negate are identical, so variant
 * affects only test.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    public final int variant;

    public IntentFilterPredicate(int i) {
        this.variant = i;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            case 0:
                return PredicateCombinators.and(this, predicate);
            default:
                return PredicateCombinators.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                // negate returns whatever PredicateCombinators.nullSafe builds from this.
                return PredicateCombinators.nullSafe(this);
            default:
                return PredicateCombinators.nullSafe(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            case 0:
                return PredicateCombinators.or(this, predicate);
            default:
                return PredicateCombinators.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return IntentSanitizer.Builder.f(obj);
            default:
                // An argument that is not a Uri fails the cast with a ClassCastException.
                return IntentSanitizer.Builder.b((Uri) obj);
        }
    }
}
