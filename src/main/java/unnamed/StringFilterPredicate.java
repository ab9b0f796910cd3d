/*
 * Predicate over strings that delegates test to IntentSanitizer.Builder.e, and builds and, negate
 * and or through PredicateCompat.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringFilterPredicate implements Predicate {

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateCompat.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateCompat.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateCompat.or(this, predicate);
    }

    @Override
    public final boolean test(Object key) {
        // Keys must be String or null; any other type throws ClassCastException.
        return IntentSanitizer.Builder.e((String) key);
    }

}
