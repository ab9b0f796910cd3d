package unnamed;

import com.allenia.moov.network.responses.Package;

/**
 * Same check as PackageFirstComparator, so item identity and contents are decided by one
 * comparison.
 */
public final class PackageSecondComparator extends t01 implements uk0 {
    public static final PackageSecondComparator INSTANCE = new PackageSecondComparator();

    public PackageSecondComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Package packageR = (Package) obj;
        Package packageR2 = (Package) obj2;
        lw0.f(packageR, "old");
        lw0.f(packageR2, "new");
        return Boolean.valueOf(lw0.a(packageR, packageR2));
    }
}
