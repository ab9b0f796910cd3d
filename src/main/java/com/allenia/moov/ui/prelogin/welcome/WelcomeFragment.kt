package com.allenia.moov.ui.prelogin.welcome

import android.text.Html
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.databinding.FragmentWelcomeBinding
import com.allenia.moov.ui.prelogin.PreLoginActivity
import unnamed.BaseBindingFragment
import unnamed.observe

/**
 * Hosts the welcome screen and forwards each view event to the hosting activity; events do nothing
 * unless that activity is a PreLoginActivity.
 */
class WelcomeFragment : BaseBindingFragment<FragmentWelcomeBinding, WelcomeViewModel>(R.layout.fragment_welcome) {
    override val viewModelClass = WelcomeViewModel::class
    override fun onViewCreated() {
        viewBinding.viewModel = viewModel

        viewModel.eventData.observe(this) {
            // The activity is captured once so the smart cast to PreLoginActivity holds inside
            // every branch.
            when (val activity = activity) {
                is PreLoginActivity -> {
                    when (it) {
                        WelcomeViewEvent.SignIn -> {
                            activity.openAuth(AuthType.LOGIN)
                        }
                        WelcomeViewEvent.Help -> {
                            activity.openAuth(AuthType.REGISTER)
                        }
                        WelcomeViewEvent.Register-> {
                          activity.openRegister()
                        }
                        WelcomeViewEvent.BrowseAsGuest -> {
                            // Guest browsing starts a new PreLoginActivity instance rather than
                            // navigating inside the current one.
                            startActivity(PreLoginActivity.createIntent(requireContext(), true, false))
                        }
                    }
                }
            }
        }

        // The string resource holds HTML markup, so it is parsed to render the underline instead
        // of showing raw tags.
        viewBinding.browseVehicles.text = Html.fromHtml(getString(R.string.browse_vehicles_underline))
    }
}
