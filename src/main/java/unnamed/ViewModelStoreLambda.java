/*
 * Zero-argument function that returns the ViewModelStore of the owner it was built with. The store
 * is read again on each call, so the lookup can be deferred until first use.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelStoreLambda(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.owner.getViewModelStore();
        // Throws if the owner returns a null store; the string is only the message of that
        // exception.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
