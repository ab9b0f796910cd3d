/*
 * Factory that builds only DataViewModel, handing it the profileId given at construction; a
 * request for any other class throws IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {
    public final long profileId;

    public ProfileViewModelFactory3(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Exact class comparison, so a subclass of DataViewModel is rejected as well.
        if (Intrinsics.areEqual(modelClass, DataViewModel.class)) {
            return (T) new DataViewModel(this.profileId);
        }
        throw new IllegalArgumentException(Intrinsics.l(modelClass, "Cannot create "));
    }
}
