/*
 * Two-argument Kotlin function that compares two Packages with full equality, the same logic as
 * PackageContentComparator. Both package adapters use its shared instance as their item
 * comparator.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageItemComparator extends Lambda implements Function2 {

    public static final PackageItemComparator INSTANCE = new PackageItemComparator();

    public PackageItemComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldObject, Object newObject) {
        Package oldItem = (Package) oldObject;
        Package newItem = (Package) newObject;
        // Both arguments must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
