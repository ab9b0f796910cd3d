/*
 * An androidx Predicate whose test picks its check by predicateType. Type 0 tests a String through
 * IntentSanitizer.Builder.h, type 1 tests a ComponentName through d, and any other type hands the
 * value to mq1.h. In and, negate and or, every branch makes the same mq1 call, so the type affects
 * only test.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateImpl implements Predicate {
    /**
     * Fixed at construction; it decides which cast and check test applies to its value.
     */
    public final int predicateType;

    public PredicateImpl(int predicateType) {
        this.predicateType = predicateType;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (this.predicateType) {
            case 0:
                return mq1.a(this, other);
            case 1:
                return mq1.a(this, other);
            default:
                return mq1.a(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.predicateType) {
            case 0:
                return mq1.b(this);
            case 1:
                return mq1.b(this);
            default:
                return mq1.b(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (this.predicateType) {
            case 0:
                return mq1.c(this, other);
            case 1:
                return mq1.c(this, other);
            default:
                return mq1.c(this, other);
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (this.predicateType) {
            case 0:
                // The value must be a String, or the cast throws ClassCastException; type 1
                // likewise needs a ComponentName.
                return IntentSanitizer.Builder.h((String) value);
            case 1:
                return IntentSanitizer.Builder.d((ComponentName) value);
            default:
                return mq1.h(value);
        }
    }
}
