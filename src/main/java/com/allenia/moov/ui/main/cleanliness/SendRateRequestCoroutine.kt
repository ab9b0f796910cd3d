/*
 * Sends the cleanliness rating for the current rent through the view model's repository and, when
 * the flow is to finish, starts the photo upload as well. send reads the rating, tags, rent and
 * photos from the shared CleanlinessViewModel and reports back to it through its loading state,
 * events and error handler.
 */
package com.allenia.moov.ui.main.cleanliness

import androidx.lifecycle.viewModelScope
import unnamed.Result
import com.allenia.moov.network.responses.FeedBackList
import com.allenia.moov.network.responses.FeedbackRequest
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class SendRateRequestCoroutine(
    private val viewModel: CleanlinessViewModel,
    private val finishAfterSend: Boolean
) {
    fun send() {
        // Inside this block the local tags list shadows the view model's tags, so this.tags is
        // needed to read the view model's list.
        with (viewModel) {
            isDone.value = true
            setLoading(true)

            val feedBacks = arrayListOf<FeedbackRequest>()
            val tags = arrayListOf<String>()
            // Tags without a slug are dropped, so three tags with one null slug send two strings.
            this.tags.forEach { tag ->
                tag.slug?.let { tags.add(it) }
            }
            feedBacks.add(
                FeedbackRequest(
                    rating, "",
                    "cleaning_score"
                )
            )

            viewModel.viewModelScope.launch {
                setLoading(true)

                val rentId = rentInfo.id
                // Tags are only sent along when the flow finishes after this request
                val feedBackList = FeedBackList(
                    feedBacks,
                    if (finishAfterSend) tags else null
                )
                // Success records this rent as the last rated one in Hawk storage. With no photos
                // taken it also posts Skip.
                when (val result =
                    repository.cleanlinessFeedback(rentId, feedBackList)) {
                    is Result.Success -> {

                        Hawk.put("last_rated_rent", rentInfo.id)

                        if (photos.size == 0) {

                            viewModel.postEvent(CleanlinessEvent.Skip.INSTANCE)

                        }
                    }
                    is Result.Failure -> handleError(result.exception)
                }

            }

            // This runs as soon as launch returns, without waiting for the feedback result, and
            // needs photoIndexState to hold a value or the !! throws.
            if (finishAfterSend)
                CleanlinessViewModel.uploadPhoto(viewModel, viewModel.photoIndexState.value!!)
        }
    }


}
