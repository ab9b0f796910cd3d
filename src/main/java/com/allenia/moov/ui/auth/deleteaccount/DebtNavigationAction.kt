/*
 * Action that DeleteAccountFragment.showErrorDialog hands to GenericAlertDialog. For a
 * HAS_DEBT_MOOV error it opens the profile flow's rent history with the debt rent id as an extra.
 * For any other error type it opens the map screen.
 */
package com.allenia.moov.ui.auth.deleteaccount

import com.allenia.moov.data.DeleteAccountErrorType
import com.allenia.moov.network.responses.DeleteAccountResponse
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination

class DebtNavigationAction(
    private val response: DeleteAccountResponse,
    private val fragment: DeleteAccountFragment
) : () -> Unit {
    override fun invoke() {
        if (response.errorEnum == DeleteAccountErrorType.HAS_DEBT_MOOV) {
            // When moovDebtRentId is null, nothing is started and the user stays on the delete
            // screen.
            response.moovDebtRentId?.let { rentId ->
                val intent = ProfileFlowActivity.IntentFactory.createIntent(
                    fragment.requireContext(),
                    ProfileFlowDestination.RENT_HISTORY,
                    "",
                    "",
                )
                intent.putExtra("arg_debt_rent_id", rentId)
                fragment.startActivity(intent)
            }
        } else {
            val openMapIntent =
                MainActivity.MapIntentFactory.createOpenMapIntent(fragment.requireContext())
            fragment.startActivity(openMapIntent)
        }
    }
}
