/*
 * Shared two-argument function reporting whether two non-null packages are equal by equals;
 * InvoiceListAdapter passes it as the first diff callback, so both callbacks apply the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageDiffItemCallback extends Lambda<Boolean> implements Function2<com.allenia.moov.network.responses.Package, com.allenia.moov.network.responses.Package, Boolean> {
    public static final PackageDiffItemCallback INSTANCE = new PackageDiffItemCallback();

    @Override
    public final Boolean invoke(com.allenia.moov.network.responses.Package old, com.allenia.moov.network.responses.Package aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return Intrinsics.areEqual(old, aNew);
    }

    public PackageDiffItemCallback() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }
}
