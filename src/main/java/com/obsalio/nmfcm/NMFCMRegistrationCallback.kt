package com.obsalio.nmfcm

import com.obsalio.callbacks.NMProviderRegistrationCallback

/**
 * Handles the result of registering the FCM provider with Obsalio.
 */
class NMFCMRegistrationCallback : NMProviderRegistrationCallback {
    override fun onSuccess() {
        //NM Firebase initialized
    }

    /**
     * The message string is built and then dropped, so a failure leaves no trace.
     */
    override fun onFailure(reason: String) {
        "Obsalio FCM Component was NOT initialized. Reason :: $reason"
    }

    override fun onSuccessBySwitch() {
    }
}
