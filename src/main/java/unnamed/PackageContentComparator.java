/*
 * Two-argument Kotlin function that compares an old and a new Package with equals and returns the
 * result as a Boolean. PackageAdapter uses its single shared instance as the content comparator.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageContentComparator extends Lambda implements Function2 {

    public static final PackageContentComparator INSTANCE = new PackageContentComparator();

    public PackageContentComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldObject, Object newObject) {
        Package oldItem = (Package) oldObject;
        Package newItem = (Package) newObject;
        // Null arguments throw, with the parameter names "old" and "new" in the message.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
