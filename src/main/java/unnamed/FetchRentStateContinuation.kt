/*
 * Fetches the cancel-rent state and stores it. From that state it derives the countdown end time,
 * the bottom tab title and a free-cancellation timer. loadingData is posted true first. On success
 * the data is set on rentStateData, and a coroutine in viewModelScope reads it back to fill
 * endTime and bottomTabTitle and to replace countDownTimer. On failure only handleError runs.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.ui.main.cancel.CancelRentViewModel
import kotlinx.coroutines.launch

/** Loads the rent state and publishes it, or reports the error. */
suspend fun FetchRentStateContinuation(viewModel: CancelRentViewModel) {
    viewModel.loadingData.postValue(true)
    when (val result = viewModel.repository.fetchRentState()) {
        is Result.Success -> {
            (viewModel.rentStateData as MutableLiveData<Any?>).setValue(result.data)
            // viewModelScope runs on the main dispatcher, where the plain value assignments below
            // are allowed.
            viewModel.viewModelScope.launch {
                // If the state or its data is null, nothing below runs, and any existing timer
                // keeps going.
                viewModel.rentStateData.value?.data?.let {
                    if (it.currentTimeForUser != null) {
                        viewModel.endTime.value = AppUtils.floorSeconds(it.currentTimeForUser).time
                        viewModel.bottomTabTitle.value =
                            viewModel.setRentSubtitle(
                                AppUtils.formatDate(
                                    it.currentTimeForUser,
                                    AppUtils.formatT3,
                                )
                            )
                    } else {
                        // Without currentTimeForUser, the end is 15 minutes (900,000 ms) after
                        // rentedAt, parsed as UTC with formatT3; a rentedAt of 10:00:00 gives
                        // 10:15:00 as the input to floorSeconds.
                        val startTimeDate = AppUtils.parseUTCDate(
                            input = it.rentedAt.orEmpty(),
                            format = AppUtils.formatT3,
                        )
                        viewModel.endTime.value =
                            AppUtils.floorSeconds(startTimeDate!!.time + (15 * 60 * 1000)).time
                        viewModel.bottomTabTitle.value =
                            viewModel.setCancelFreeSubtitle(startTimeDate.time + (15 * 60 * 1000))
                    }
                    // An existing timer is cancelled here, then a new one is made and started.
                    if (viewModel.countDownTimer != null) {
                        // Without this cancel, the replaced timer would keep running and could
                        // still post cancelFreeTimer at its old deadline.
                        viewModel.countDownTimer?.cancel()
                    }
                    run {
                        // The timer runs for the remaining buffer, or 0 when that is null, which
                        // makes CountDownTimer finish at once on start. It ticks every 15,000 ms
                        // with no tick work, so only onFinish posting true to cancelFreeTimer has
                        // an effect.
                        viewModel.countDownTimer = object :
                            CountDownTimer(
                                it.getCancellationRemainingBuffer() ?: 0,
                                15 * 1000
                            ) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                viewModel.cancelFreeTimer.postValue(true)
                            }
                        }
                        viewModel.countDownTimer?.start()
                    }
                }
            }
        }

        is Result.Error -> {
            viewModel.handleError(result.exception)
        }
    }
}
