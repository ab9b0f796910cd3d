/*
 * Loads one throwable record by id from the shared repository at construction and exposes it as
 * LiveData. The repository must be set beforehand, or construction throws IllegalStateException.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public final class DataViewModel extends ViewModel {

  public final MediatorLiveData data;

  public DataViewModel(long id) {
    ThrowableStore repository = CoroutineUtils.throwableRepository;
    if (repository != null) {
      data = LiveDataKt.distinct(repository.database.throwableDao().getById(id), null, 3);
    } else {
      throw new IllegalStateException(
          "You can't access the throwable repository if you don't initialize it!".toString());
    }
  }
}
