/*
 * Holds a Drawable together with an isSampled flag, and compares, hashes and prints them as a
 * value, so two instances with matching fields count as equal.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DecodeResult {
   /**
    * May be null; hashCode counts a null drawable as 0.
    */
   public final Drawable drawable;
   public final boolean isSampled;

   public DecodeResult(Drawable drawable, boolean isSampled) {
      this.drawable = drawable;
      this.isSampled = isSampled;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The same reference is equal at once; otherwise the other object must be a DecodeResult
      // whose drawable passes Intrinsics.a against this one and whose isSampled flag matches.
      if (this != other) {
         if (other instanceof DecodeResult) {
            DecodeResult that = (DecodeResult)other;
            if (Intrinsics.a(this.drawable, that.drawable) && this.isSampled == that.isSampled) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Drawable drawable = this.drawable;
      int sampledHash = 0;
      int result;
      if (drawable != null) {
         result = drawable.hashCode();
      } else {
         result = 0;
      }

      // The hash is 31 × drawable hash, plus 1 when sampled or 0 when not; e.g. drawable hash 10
      // with isSampled true gives 311, and a null, unsampled drawable gives 0.
      result *= 31;
      boolean sampled = this.isSampled;
      int sampledPart = sampledHash;
      if (sampled) {
         sampledPart = 1;
      }

      return result + sampledPart;
   }

   @NotNull
   @Override
   public final String toString() {
      return "DecodeResult(drawable=" + this.drawable + ", isSampled=" + this.isSampled + ")";
   }
}
