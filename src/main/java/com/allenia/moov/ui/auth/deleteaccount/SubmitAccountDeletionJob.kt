/*
 * Runs the account-deletion request for DeleteAccountViewModel and turns the result into one
 * event. A successful deletion posts Cancelled, as does an unrecognised or null error type. An
 * active rent posts ShowActiveRentPopup, and any of the four debt types posts ShowDebtOtherPopup.
 */
package com.allenia.moov.ui.auth.deleteaccount

import com.allenia.moov.data.DeleteAccountErrorType
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountState.Cancelled
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountState.ShowActiveRentPopup
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountState.ShowDebtOtherPopup
import unnamed.Event
import unnamed.Result

/**
 * Submits account deletion request.
 * Based on the response, it either navigates to a success screen or shows a popup with a message (from backend).
 */
suspend fun DeleteAccountViewModel.submitAccountDeletion() {
    setLoading(true)

    when (val response = repository.deleteAccount()) {
        is Result.Success -> {
            // The response is stored before the event is posted, so it is already recorded when
            // handlers react.
            deleteResponse.value = response.data
            if (response.data?.success == true) {
                events.value = Event(Cancelled.INSTANCE)
            } else {
                events.value = Event(when (response.data?.errorEnum) {
                    DeleteAccountErrorType.HAS_ACTIVE_RENT -> {
                        ShowActiveRentPopup(response.data)
                    }
                    DeleteAccountErrorType.HAS_DEBT_BITAKSI,
                    DeleteAccountErrorType.HAS_DEBT_GETIR,
                    DeleteAccountErrorType.HAS_DEBT_OTHER,
                    DeleteAccountErrorType.HAS_DEBT_MOOV -> {
                        ShowDebtOtherPopup(response.data)
                    }
                    else -> {Cancelled.INSTANCE}
                })
            }

            setLoading(false)
        }
        is Result.Error -> {
            // Loading is cleared first, then the exception goes to the view model's handleError;
            // no event is posted.
            setLoading(false)
            this@submitAccountDeletion.handleError(response.exception)
        }
    }
}
