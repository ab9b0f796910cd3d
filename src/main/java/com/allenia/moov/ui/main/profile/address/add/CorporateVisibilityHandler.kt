/*
 * Hides the country row whenever corporate visibility is false; a true value leaves the row
 * unchanged, and NavigateBack in ViewEventHandler shows it again.
 */
package com.allenia.moov.ui.main.profile.address.add

import android.view.View

class CorporateVisibilityHandler(
    private val fragment: AddUpdateAddressFragment
) : (Boolean) -> Unit {
    override fun invoke(isCorporateVisible: Boolean) {
        if (!isCorporateVisible) {
            fragment.viewBinding.countryRow.visibility = View.GONE
        }
    }
}
