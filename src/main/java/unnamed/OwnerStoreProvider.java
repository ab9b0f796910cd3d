package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Returns the owner's ViewModelStore, looked up on each invoke rather than at construction.
 */
public final class OwnerStoreProvider extends LambdaBase implements ResultSupplier {
    public final ViewModelStoreOwner owner;
    public OwnerStoreProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.e(store, "owner.viewModelStore");
        return store;
    }
}
