package unnamed;

import com.allenia.moov.network.responses.Package;

/**
 * Item identity check for diffing. It uses full equality, the same as the contents check.
 */
public final class PackageItemsSameChecker extends LambdaBase implements PairFunction {
    public static final PackageItemsSameChecker INSTANCE = new PackageItemsSameChecker();

    public PackageItemsSameChecker() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Package old = (Package) o;
        Package r3 = (Package) o1;
        NullChecks.checkParameter(old, "old");
        NullChecks.checkParameter(r3, "new");
        return Boolean.valueOf(NullChecks.areEqual(old, r3));
    }
}
