/*
 * Two-argument Kotlin function object that checks two Package values for equality and returns the
 * result as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageContentsComparator extends Lambda implements Function2 {
   public static final PackageContentsComparator INSTANCE = new PackageContentsComparator();

   public PackageContentsComparator() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      com.allenia.moov.network.responses.Package oldPackage = (com.allenia.moov.network.responses.Package) first;
      com.allenia.moov.network.responses.Package newPackage = (com.allenia.moov.network.responses.Package) second;
      // A null argument makes these checks throw before any comparison is made.
      Intrinsics.checkNotNullParameter(oldPackage, "old");
      Intrinsics.checkNotNullParameter(newPackage, "new");
      // With both arguments non-null, areEqual falls through to equals() on the old package.
      return Intrinsics.areEqual(oldPackage, newPackage);
   }
}
