/*
 * Wrapped in Event by AddOnViewModel: either a tapped add-on waiting for confirmation, or the list
 * closing.
 */
package com.allenia.moov.ui.main.add_on

import com.allenia.moov.network.responses.AddOnResponse

/** What the add-on list (AddOnListActivity) is told: show a chosen add-on for confirming, or close. */
sealed class AddOnViewEvent {
    class ShowAddOnDetail(val addOn: AddOnResponse.AddOnResponseDetail) : AddOnViewEvent()
    object Close : AddOnViewEvent()
}
