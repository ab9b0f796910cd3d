/*
 * Holds the referral summary and a loading flag as LiveData and fills them from one suspend API
 * call launched in viewModelScope, which runs on the main thread, so setting value directly is
 * allowed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.RafSummaryResponse
import kotlinx.coroutines.launch

/**
 * The referral details' state: the user's referral summary from the api host (its callers name it
 * rafSummary and summary) and the loading flag the screen's spinner follows. Its binding names it
 * RafViewModel and LoadingViewModel.
 */
class RafDetailViewModel(private val repository: ApiService) : BaseViewModel() {
    @JvmField val rafSummary = MutableLiveData<RafSummaryResponse>()
    /**
     * Same MutableLiveData object as rafSummary, not a copy, so observers of either name see every
     * update.
     */
    @JvmField val summary = rafSummary
    @JvmField val loading = MutableLiveData(false)

    fun fetchRafSummary() = viewModelScope.launch {
        loading.value = true
        when (val result = repository.getRafSummary()) {
            is Result.Success -> rafSummary.value = result.data
            is Result.Error -> onError(result.exception)
        }
        // Reached after both Result branches, so the flag drops even on error; on error rafSummary
        // keeps its previous value.
        loading.value = false
    }
}
