package unnamed;

import com.allenia.moov.network.responses.Package;

/**
 * Contents check for diffing. Equality here means a changed package redraws instead of being
 * reused.
 */
public final class PackageContentsSameChecker extends LambdaBase implements PairFunction {
    public static final PackageContentsSameChecker INSTANCE = new PackageContentsSameChecker();

    public PackageContentsSameChecker() {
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
