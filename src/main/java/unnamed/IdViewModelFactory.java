/*
 * Factory that builds only IdViewModel and passes it the id given at construction, which is 0 with
 * the no-argument constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class IdViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  public final long id;

  public IdViewModelFactory() {
    this(0L);
  }

  public IdViewModelFactory(long id) {
    this.id = id;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The class must match exactly, so a subclass of IdViewModel is also rejected with
    // IllegalArgumentException.
    if (!Intrinsics.areEqual(modelClass, IdViewModel.class)) {
      throw new IllegalArgumentException(
          Intrinsics.l(modelClass, "Cannot create ").toString());
    }
    return (T) new IdViewModel(this.id);
  }
}
