package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same check as PackageFirstComparator, so item identity and contents are decided by one
 * comparison.
 */
public final class PackageSecondComparator extends Lambda implements Function2 {
    public static final PackageSecondComparator INSTANCE = new PackageSecondComparator();

    public PackageSecondComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Package packageR = (Package) obj;
        Package packageR2 = (Package) obj2;
        Intrinsics.checkNotNullParameter(packageR, "old");
        Intrinsics.checkNotNullParameter(packageR2, "new");
        return Boolean.valueOf(Intrinsics.areEqual(packageR, packageR2));
    }
}
