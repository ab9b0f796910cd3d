/*
 * Holds the search query and the lists a search screen observes. searchResults follows searchQuery
 * through switchMap, so each new query swaps in the LiveData that QuerySwitchMapFunction returns.
 * throwables holds every stored throwable record. Construction throws if the throwable repository
 * has not been set.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends ViewModel {
  public final MutableLiveData<String> searchQuery;
  public final LiveData<List<TransactionItem>> searchResults;
  public final LiveData<List<ThrowableItem>> throwables;

  public SearchViewModel() {
    super();
    // Starts empty, so the first results are the full transaction list.
    this.searchQuery = new MutableLiveData<>("");
    LiveData results = Transformations.switchMap(this.searchQuery, new QuerySwitchMapFunction());
    Intrinsics.checkNotNullExpressionValue(results, "Transformations.switchMap(this) { transform(it) }");
    this.searchResults = results;
    ThrowableRepository throwableRepository = RepositoryProvider.throwableRepository;
    if(throwableRepository == null) {
      throw new IllegalStateException("You can\'t access the throwable repository if you don\'t initialize it!".toString());
    }

    this.throwables = throwableRepository.database.throwableDao().getAll();
  }
}
