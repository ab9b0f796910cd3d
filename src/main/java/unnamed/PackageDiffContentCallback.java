/*
 * Two-argument function, shared as INSTANCE, that treats two non-null packages as matching only
 * when equals says so; InvoiceListAdapter passes it as the second diff callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageDiffContentCallback extends Lambda<Boolean> implements Function2<com.allenia.moov.network.responses.Package, com.allenia.moov.network.responses.Package, Boolean> {
    public static final PackageDiffContentCallback INSTANCE = new PackageDiffContentCallback();

    @Override
    public final Boolean invoke(com.allenia.moov.network.responses.Package old, com.allenia.moov.network.responses.Package aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return Intrinsics.areEqual(old, aNew);
    }

    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public PackageDiffContentCallback() {
        super(2);
    }
}
