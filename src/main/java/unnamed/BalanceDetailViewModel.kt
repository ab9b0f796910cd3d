package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.allenia.moov.network.responses.RentStateResponse

class BalanceDetailViewModel(
    application: Application,
    private val rentRepository: RentRepository,
    private val transactionRepository: TransactionRepository,
    private val rentUseCase: RentalUseCase,
    private val apiService: ApiService,
    private val rentSession: RentSession
) : BaseViewModel<BalanceDetailActivity>(application) {

    private val rentItemsLiveData = MutableLiveData<ArrayList<RentStateResponse.Item>>()

    private val totalAmountLiveData = MutableLiveData<Double>()
    private val eventLiveData = MutableLiveData<Event<BalanceDetailEvent>>()

    fun loadData() {
        launch {
            // Fetches the rental state for the current rent session's id.
            when (val result = apiService.getRentState(rentSession.id)) {
                is Result.Success -> {
                    rentItemsLiveData.postValue(result.data.items)
                    result.data.items?.let { items ->
                        for (item in items) {
                            rentItemsLiveData.value?.add(item)
                        }
                    }
                    setLoadingState(false)
                    // The total and the DataLoaded event are posted after the items, and only on
                    // success. On failure, onError handles the exception instead.
                    totalAmountLiveData.postValue(result.data.totalAmount)
                    eventLiveData.postValue(Event(BalanceDetailEvent.DataLoaded))
                }
                is Result.Failure -> onError(result.exception)
            }
        }
    }

}
