package unnamed;

import com.allenia.moov.network.responses.Package;

/**
 * Two packages count as the same item when lw0.a holds for them.
 */
public final class PackageFirstComparator extends t01 implements uk0 {
    public static final PackageFirstComparator INSTANCE = new PackageFirstComparator();

    public PackageFirstComparator() {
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
