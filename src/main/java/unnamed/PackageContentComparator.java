package unnamed;

import com.allenia.moov.network.responses.Package;

/**
 * Content check for diffing; it matches the item check, so equal items never report changed
 * contents.
 */
public final class PackageContentComparator extends LambdaBase implements Function2 {

    public static final PackageContentComparator INSTANCE = new PackageContentComparator();

    public PackageContentComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldObject, Object newObject) {
        Package oldItem = (Package) oldObject;
        Package newItem = (Package) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
