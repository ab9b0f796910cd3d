package unnamed;

/**
 * Identity check for list diffing. It uses full equality as well, so any change in a package makes
 * it count as a different item.
 */
public final class PackageIdentityComparator extends LambdaBase implements TwoArgFunction {
   public static final PackageIdentityComparator INSTANCE = new PackageIdentityComparator();

   public PackageIdentityComparator() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      com.allenia.moov.network.responses.Package oldPackage = (com.allenia.moov.network.responses.Package) first;
      com.allenia.moov.network.responses.Package newPackage = (com.allenia.moov.network.responses.Package) second;
      Checks.checkNotNullParameter(oldPackage, "old");
      Checks.checkNotNullParameter(newPackage, "new");
      return Checks.areEqual(oldPackage, newPackage);
   }
}
