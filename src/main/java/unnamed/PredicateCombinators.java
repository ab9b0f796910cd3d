/*
 * Static helpers that build and evaluate androidx Predicate objects. The combinators wrap
 * predicates in And, Or, Equals or negating classes, and the test helpers hold the matching
 * evaluation logic for plain values.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateCombinators<T> {
    /**
     * Only the second predicate is null-checked here; a null first one is passed into AndPredicate
     * as it is.
     */
    public static Predicate both(Predicate first, Predicate second) {
        Objects.requireNonNull(second);
        return new AndPredicate(first, second);
    }

    public static Predicate either(Predicate first, Predicate second) {
        Objects.requireNonNull(second);
        return new OrPredicate(first, second);
    }

    public static <T> Predicate<T> equalTo(Object target) {
        if (target == null) {
            return new PredicateImpl(2);
        } else {
            return new EqualsPredicate(target);
        }
    }

    public static <T> Predicate<T> inverse(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }

    public static Predicate negation(Predicate predicate) {
        return new MultiKindPredicate(predicate, 2);
    }

    /**
     * testBoth and testEither both short-circuit: the second predicate is not called once the
     * first has decided the result.
     */
    public static boolean testBoth(Predicate first, Predicate second, Object obj) {
        return first.test(obj) && second.test(obj);
    }

    public static boolean testNot(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testEither(Predicate first, Predicate second, Object obj) {
        return first.test(obj) || second.test(obj);
    }

    public static boolean isNullValue(Object obj) {
        return obj == null;
    }

    /**
     * target must be non-null or equals throws NullPointerException; obj may be null.
     */
    public static boolean equalsValue(Object target, Object obj) {
        return target.equals(obj);
    }
}
