package unnamed;

/**
 * Contents check for list diffing: equal only when the two packages are equal by equals().
 */
public final class PackageContentsComparator extends LambdaBase implements TwoArgFunction {
   public static final PackageContentsComparator INSTANCE = new PackageContentsComparator();

   public PackageContentsComparator() {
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
