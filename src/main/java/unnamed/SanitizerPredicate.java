/*
 * A Predicate whose test depends on type. For 0 it passes the object to IntentSanitizer.Builder.l;
 * for any other value it casts the object to ClipData and passes it to IntentSanitizer.Builder.q.
 * The and, or and negate methods hand this to mq1 in the same way whatever the type.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    public final int type;

    public SanitizerPredicate(int i) {
        this.type = i;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
                return mq1.a(this, predicate);
            default:
                return mq1.a(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return mq1.b(this);
            default:
                return mq1.b(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
                return mq1.c(this, predicate);
            default:
                return mq1.c(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return IntentSanitizer.Builder.l(obj);
            default:
                // With a non-zero type, an object that is not a ClipData throws ClassCastException
                // at this cast, while null passes the cast unchanged.
                return IntentSanitizer.Builder.q((ClipData) obj);
        }
    }
}
