/*
 * A Predicate over String keys whose test delegates to IntentSanitizer.Builder.j; and, or and
 * negate build combined predicates through PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerKeyPredicate implements Predicate {
   @Override
   public final Predicate and(Predicate other) {
      return PredicateCombinators.and(this, other);
   }

   @Override
   public final Predicate negate() {
      return PredicateCombinators.negate(this);
   }

   @Override
   public final Predicate or(Predicate other) {
      return PredicateCombinators.or(this, other);
   }

   /**
    * Any argument that is not a String fails the cast with ClassCastException before j is called.
    */
   @Override
   public final boolean test(Object p0) {
      String key = (String)p0;
      return IntentSanitizer.Builder.j(key);
   }
}
