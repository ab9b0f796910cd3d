/*
 * Clears every stored transaction in viewModelScope; TransactionRepositoryHolder must be set
 * first, or checkNotNull throws IllegalStateException inside the coroutine.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    fun clearTransactions() {
        viewModelScope.launch {
            val transactionRepository = checkNotNull(TransactionRepositoryHolder.transactionRepository) {
                "You can't access the transaction repository if you don't initialize it!"
            }
            transactionRepository.database.transactionDao().deleteAll()
        }
    }

}
