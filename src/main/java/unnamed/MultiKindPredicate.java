/*
 * Implements the androidx Predicate in four ways, chosen by the kind code. Kind 0 compares a
 * stored String with the input. Kind 1 passes a stored UriMatcher and the input Uri to
 * UriMatcherCompat.a, and kind 2 passes a stored Predicate and the input to
 * PredicateDefaults.evaluate. Any other kind tests the input as a ClipData.Item with a stored
 * java.util.function.Predicate. The stored value must match its kind, or test throws
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MultiKindPredicate implements Predicate {
   public final int kind;
   public final Object value;

   /**
    * Arguments come as value then kind, the reverse of the field order.
    */
   public MultiKindPredicate(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @NonNull
   @Override
   public final Predicate and(@NonNull Predicate other) {
      // Every branch calls the same PredicateDefaults helper, so and, or and negate behave the
      // same for all kinds.
      switch (this.kind) {
         case 0:
            return PredicateDefaults.and(this, other);
         case 1:
            return PredicateDefaults.and(this, other);
         case 2:
            return PredicateDefaults.and(this, other);
         default:
            return PredicateDefaults.and(this, other);
      }
   }

   @NonNull
   @Override
   public final Predicate negate() {
      switch (this.kind) {
         case 0:
            return PredicateDefaults.negate(this);
         case 1:
            return PredicateDefaults.negate(this);
         case 2:
            return PredicateDefaults.negate(this);
         default:
            return PredicateDefaults.negate(this);
      }
   }

   @NonNull
   @Override
   public final Predicate or(@NonNull Predicate other) {
      switch (this.kind) {
         case 0:
            return PredicateDefaults.or(this, other);
         case 1:
            return PredicateDefaults.or(this, other);
         case 2:
            return PredicateDefaults.or(this, other);
         default:
            return PredicateDefaults.or(this, other);
      }
   }

   @Override
   public final boolean test(Object object) {
      int kind = this.kind;
      Object value = this.value;
      switch (kind) {
         case 0:
            // The stored String must be non-null; a null input makes equals return false, so "a"
            // tested against null is false.
            return ((String) value).equals((String) object);
         case 1:
            return UriMatcherCompat.a((UriMatcher) value, (Uri) object);
         case 2:
            return PredicateDefaults.evaluate((Predicate) value, object);
         default:
            return ((java.util.function.Predicate) value).test((ClipData.Item) object);
      }
   }
}
