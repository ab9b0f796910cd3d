/*
 * Adds a saveExperience extension to the rating view model that posts the feedback list for the
 * current rent inside the view model's coroutine scope. On success it sends the driving and
 * cleaning scores, taken from rating and lastRating, to Obsalio and then emits Dismiss. On failure
 * it passes the exception to handleError. Loading is shown for the call and cleared on both paths.
 */
package com.allenia.moov.ui.end_rent_flow.experience_rating

import androidx.lifecycle.viewModelScope
import com.obsalio.Obsalio
import com.allenia.moov.network.responses.FeedBackList
import com.allenia.moov.network.responses.FeedbackRequest
import com.allenia.moov.utils.analytics.obsalio.events.RentScore
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.Result
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel as ExperienceRatingViewModel

fun ExperienceRatingViewModel.saveExperience(feedbackList: ArrayList<FeedbackRequest>) {
    viewModelScope.launch {
        setLoading(true)

        val result = repository.feedback(rentState.id, FeedBackList(feedbackList, null))
        when(result) {
            is Result.Success -> {

                val rentScore = RentScore().apply {
                    // A null rating value gives a null score rather than skipping the event.
                    setDrivingScore(rating.value?.toInt())
                    setCleaningScore(lastRating.value?.toInt())
                }

                Obsalio.sendEvent(rentScore)

                setLoading(false)
                // Wrapping Dismiss in Event lets the observing fragment act on it once, which
                // finishes the activity.
                mutableEvents.value = Event(RatingEvent.Dismiss.INSTANCE)
            } is Result.Failure -> {
            setLoading(false)
            handleError(result.exception)
        }
        }
    }
}
