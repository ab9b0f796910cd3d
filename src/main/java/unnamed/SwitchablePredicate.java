/*
 * Predicate whose test behaviour depends on kind: kind 0 compares the argument string with value,
 * and any other kind passes the argument as a Uri, together with value, to
 * IntentSanitizer.Builder.k. The and, negate and or methods give the same result for every kind
 * and delegate to PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SwitchablePredicate implements Predicate {
    public final String value;
    public final int kind;

    public SwitchablePredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (kind) {
            case 0:
                return PredicateDefaults.and(this, other);
            default:
                return PredicateDefaults.and(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (kind) {
            case 0:
                return PredicateDefaults.or(this, other);
            default:
                return PredicateDefaults.or(this, other);

        }
    }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0:
                // A null argument gives false, a non-String argument throws ClassCastException,
                // and a null value throws NullPointerException.
                return value.equals((String) t);
            default:
                // Any kind other than 0, including negatives, takes this branch; the argument must
                // be a Uri or the cast throws.
                return IntentSanitizer.Builder.k((Uri) t, value);
        }
    }
}
