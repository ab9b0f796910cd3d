/*
 * Reacts to CongratulationsState events: on Completed it starts the map screen and finishes the
 * host activity, so the auth flow is not left on the back stack.
 */
package com.allenia.moov.ui.auth.congratulations_auth

import com.allenia.moov.ui.main.MainActivity

class CongratulationsEventHandler(private val fragment: CongratulationsAuthFragment) : (CongratulationsState) -> Unit {

    override fun invoke(state: CongratulationsState) {
        when (state) {
            is CongratulationsState.Completed -> {
                val openMapIntent = MainActivity.MapIntentFactory.createOpenMapIntent(fragment.requireContext())
                fragment.startActivity(openMapIntent)
                fragment.activity?.finish()
            }
        }
    }
}
