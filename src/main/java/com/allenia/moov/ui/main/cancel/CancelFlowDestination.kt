/*
 * Maps the two screens of the cancel flow to and from their navigation destination ids, and says
 * for each whether the toolbar shows and whether navigating up applies.
 */
package com.allenia.moov.ui.main.cancel

import com.allenia.moov.R

enum class CancelFlowDestination {
    ONBOARDING,
    CAMERA;

    val toolbarVisibility: Boolean
        get() = when (this) {
            ONBOARDING -> true
            CAMERA -> false
        }

    val navigateUpSupported: Boolean
        get() = when (this) {
            ONBOARDING -> false
            CAMERA -> true
        }

    companion object {
        /**
         * Any id other than the two cancel fragments throws, so a fragment added to the navigation
         * graph must be mapped here first.
         */
        fun fromDestinationId(id: Int): CancelFlowDestination = when (id) {
            R.id.cancelCameraFragment -> CAMERA
            R.id.cancelRentFragment -> ONBOARDING
            else -> throw Exception("Unkown  Destination")
        }

        fun toDestinationId(destination: CancelFlowDestination): Int = when (destination) {
            ONBOARDING -> R.id.cancelRentFragment
            CAMERA -> R.id.cancelCameraFragment
            else -> throw Exception("Unkown  Destination")
        }
    }
}
