/*
 * Maps a search query to the LiveData of transactions to show: all transactions for a null or
 * blank query, and a filtered list otherwise. A digits-only query goes in the first filter
 * argument and any other text in the second, with the unused argument set to an empty string.
 */
package unnamed;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import java.util.List;

public final class QuerySwitchMapFunction implements Function {
  @Override
  public final Object apply(Object object) {
    final LiveData<List<TransactionItem>> results;
    String query = (String)object;
    TransactionRepository repository = RepositoryProvider.transactionRepository;
    if(repository == null) {
      // Thrown while RepositoryProvider has no transaction repository set.
      throw new IllegalStateException("You can\'t access the transaction repository if you don\'t initialize it!".toString());
    }

    if(query == null || StringReplaceExtensions.isBlank(((CharSequence)query))) {
      results = repository.database.transactionDao().getAll();
    }
    else if(TextUtils.isDigitsOnly(((CharSequence)query))) {
      Intrinsics.checkNotNullExpressionValue(query, "searchQuery");
      results = repository.getFiltered(query, "");
    }
    else {
      Intrinsics.checkNotNullExpressionValue(query, "searchQuery");
      results = repository.getFiltered("", query);
    }

    return results;
  }
}
