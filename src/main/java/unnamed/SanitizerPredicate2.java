/*
 * String predicate whose test delegates to IntentSanitizer.Builder.a, while and, or and negate
 * build combined predicates through PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate2 implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object str) {
        // The argument is cast to String, so any other type throws ClassCastException.
        return IntentSanitizer.Builder.a((String) str);
    }
}
