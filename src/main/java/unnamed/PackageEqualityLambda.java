/*
 * Two-argument equality callback for Package items. It casts both arguments, rejects nulls through
 * Kotlin's parameter checks and returns the boxed result of an equals comparison. The shared
 * INSTANCE holds no state, so one object serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageEqualityLambda extends Lambda implements Function2 {
    public static final PackageEqualityLambda INSTANCE = new PackageEqualityLambda();

    public PackageEqualityLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        com.allenia.moov.network.responses.Package old = (com.allenia.moov.network.responses.Package) oldItem;
        com.allenia.moov.network.responses.Package newValue = (com.allenia.moov.network.responses.Package) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newValue, "new");
        return Intrinsics.areEqual(old, newValue);
    }
}
