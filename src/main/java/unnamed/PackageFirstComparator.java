/*
 * A singleton two-argument function over Package values that returns a Boolean;
 * InvitedCouponAdapter hands it to its base adapter as the first comparator.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two packages count as the same item when Intrinsics.areEqual holds for them.
 */
public final class PackageFirstComparator extends Lambda implements Function2 {
    public static final PackageFirstComparator INSTANCE = new PackageFirstComparator();

    public PackageFirstComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Package oldItem = (Package) obj;
        Package newItem = (Package) obj2;
        // Both packages must be non-null; a null argument throws before any comparison is made.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // The result rests entirely on Package.equals.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
