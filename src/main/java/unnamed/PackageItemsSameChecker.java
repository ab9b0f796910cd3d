/*
 * A two-argument function, shared as INSTANCE, that rejects null arguments and reports whether two
 * Packages are equal by Package.equals. RentDetailAdapter passes it as the first comparator, so
 * both of its comparisons use the same equality.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageItemsSameChecker extends Lambda implements Function2 {
    public static final PackageItemsSameChecker INSTANCE = new PackageItemsSameChecker();

    public PackageItemsSameChecker() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Package oldItem = (Package) o;
        Package newItem = (Package) o1;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
