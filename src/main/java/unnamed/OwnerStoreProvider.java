/*
 * Zero-argument function that returns the ViewModelStore of the owner given at construction,
 * fetched afresh on each invoke.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public OwnerStoreProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = owner.getViewModelStore();
        // Fails at once with an exception naming the expression if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
