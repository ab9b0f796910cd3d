package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two packages count as the same item when lw0.a holds for them.
 */
public final class PackageFirstComparator extends Lambda implements Function2 {
    public static final PackageFirstComparator INSTANCE = new PackageFirstComparator();

    public PackageFirstComparator() {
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
