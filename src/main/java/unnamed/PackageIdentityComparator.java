/*
 * Two-argument Kotlin function object, shared through INSTANCE, that reports whether two Package
 * values are equal by equals().
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageIdentityComparator extends Lambda implements Function2 {
   public static final PackageIdentityComparator INSTANCE = new PackageIdentityComparator();

   public PackageIdentityComparator() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      com.allenia.moov.network.responses.Package oldPackage = (com.allenia.moov.network.responses.Package) first;
      com.allenia.moov.network.responses.Package newPackage = (com.allenia.moov.network.responses.Package) second;
      // A null argument fails here, so invoke never compares a null.
      Intrinsics.checkNotNullParameter(oldPackage, "old");
      Intrinsics.checkNotNullParameter(newPackage, "new");
      // The result is a boxed Boolean, true when equals() on the old package accepts the new one.
      return Intrinsics.areEqual(oldPackage, newPackage);
   }
}
