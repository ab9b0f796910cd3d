/*
 * Wraps a stored string in an androidx Predicate. Its test delegates to IntentSanitizer.Builder.g
 * or IntentSanitizer.Builder.m, chosen by kind. negate, and and or are built through
 * PredicateCombinators with this predicate as the first operand.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate3 implements Predicate {
    // 0 tests a data Uri, any other value tests a ComponentName
    public final int kind;
    public final String value;

    public SanitizerPredicate3(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object target) {
        // The target is cast to the expected type before use, so a target of the other type throws
        // ClassCastException. The two helpers also take the stored value in opposite argument
        // positions.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.g((Uri) target, value);
            default:
                return IntentSanitizer.Builder.m(value, (ComponentName) target);
        }
    }
}
