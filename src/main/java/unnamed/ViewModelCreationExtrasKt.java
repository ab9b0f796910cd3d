/*
 * Always returns the shared CreationExtras.Empty singleton whatever owner is passed; the argument
 * is never read, so null is accepted too.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasKt {
    public static CreationExtras emptyCreationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        CreationExtras.Empty empty;
        empty = CreationExtras.Empty.INSTANCE;
        return empty;
    }
}
