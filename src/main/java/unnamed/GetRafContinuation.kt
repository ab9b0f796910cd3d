/*
 * Runs repository.getRaf() in the view model's scope, posting the data to mutableRafResponse on
 * success and passing the exception to onError on failure.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel as ExperienceRatingViewModel
import kotlinx.coroutines.launch

internal fun ExperienceRatingViewModel.getRaf() = viewModelScope.launch {
    val response = repository.getRaf()
    if (response is Result.Success) {
        (mutableRafResponse as MutableLiveData).postValue(response.data)
    } else if (response is Result.Error) {
        onError(response.exception)
    }
}
