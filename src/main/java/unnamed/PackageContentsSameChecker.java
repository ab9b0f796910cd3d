/*
 * A two-argument function, shared as INSTANCE, that rejects null arguments and reports whether an
 * old and new Package are equal by Package.equals. RentDetailAdapter passes it to its base adapter
 * as the second comparator.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageContentsSameChecker extends Lambda implements Function2 {
    public static final PackageContentsSameChecker INSTANCE = new PackageContentsSameChecker();

    public PackageContentsSameChecker() {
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
