/*
 * A Predicate over Uri values whose test defers to IntentSanitizer.Builder.i. The and, or and
 * negate methods build combined predicates through PredicateCombinators, with this instance as the
 * first operand.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    @Override  // androidx.core.util.Predicate
    public final Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    @Override  // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override  // androidx.core.util.Predicate
    public final Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override
    public final boolean test(Object value) {
        // The argument is cast to Uri, so a non-Uri value throws ClassCastException.
        return IntentSanitizer.Builder.i(((Uri) value));
    }
}
