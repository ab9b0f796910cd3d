/*
 * A singleton function that checks two Package values exactly as PackageFirstComparator does;
 * InvitedCouponAdapter passes it as the second comparator, so both comparisons give the same
 * answer.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageSecondComparator extends Lambda implements Function2 {
    public static final PackageSecondComparator INSTANCE = new PackageSecondComparator();

    public PackageSecondComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Package oldItem = (Package) obj;
        Package newItem = (Package) obj2;
        // Both packages must be non-null; a null argument throws.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
