package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the balance of the rent the screen was opened with (BalanceDetailViewModel.java holds the
 * state this fills): its items and total.
 */
fun BalanceDetailViewModel.loadData() {
    viewModelScope.launch {
        // Fetches the rental's detail for the rent's id.
        when (val result = repository.getCarRentalSummary(rentInfo.id)) {
            is Result.Success -> {
                items.postValue(result.data.items)
                setLoadingState(false)
                // The total and the DataLoaded event are posted after the items, and only on
                // success. On failure, onError handles the exception instead.
                totalPrice.postValue(result.data.totalAmount)
                resultData.postValue(Event(EmptyHolder.Empty.INSTANCE))
            }
            is Result.Failure -> onError(result.exception)
        }
    }
}
