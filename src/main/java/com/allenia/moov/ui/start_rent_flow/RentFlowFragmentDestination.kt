/*
 * Toolbar settings for a three-step rent flow: only SUMMARY shows the toolbar and back button.
 */
package com.allenia.moov.ui.start_rent_flow

import androidx.annotation.StringRes
import com.allenia.moov.R

enum class RentFlowFragmentDestination {
    SUMMARY, INFORMUSER, CAMERA;
    fun backButtonVisble(): Boolean {
        return when(this) {
            INFORMUSER -> false
            SUMMARY -> true
            CAMERA -> false
        }
    }

    fun toolbarVisible() = when (this) {
         INFORMUSER -> false
         SUMMARY -> true
         CAMERA -> false
    }

    /**
     * All three cases return the same resource, so the title never changes between steps.
     */
    @StringRes
    fun titleRes() = when(this) {
        INFORMUSER -> R.string.toolbar_notitle
        SUMMARY -> R.string.toolbar_notitle
        CAMERA -> R.string.toolbar_notitle
    }
}
