/*
 * Turns WelcomeViewModel events into navigation on the hosting PreLoginActivity. setupViews binds
 * the view model to the layout, observes its event stream and maps each WelcomeAction to an auth,
 * register or guest-browse screen, then renders the browse-vehicles text from an HTML string
 * resource.
 */
package com.allenia.moov.ui.prelogin.welcome

import android.text.Html
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.ui.prelogin.PreLoginActivity
import unnamed.BaseBindingFragment
import unnamed.FragmentWelcomeBinding
import unnamed.observe

class WelcomeFragment : BaseBindingFragment<FragmentWelcomeBinding, WelcomeViewModel>(R.layout.fragment_welcome) {
    override val viewModelClass = WelcomeViewModel::class
    override fun setupViews() {
        viewBinding.viewModel = viewModel

        observe(viewModel.mutableEvent, this) {
            // Events are dropped when the fragment has no PreLoginActivity host, for example when
            // it is detached and activity is null.
            when (val activity = activity) {
                is PreLoginActivity -> {
                    when (it) {
                        WelcomeAction.SignIn.INSTANCE -> {
                            activity.openAuth(AuthType.LOGIN)
                        }
                        // Help opens the auth screen with the REGISTER type, while Register opens
                        // the separate register screen.
                        WelcomeAction.Help.INSTANCE -> {
                            activity.openAuth(AuthType.REGISTER)
                        }
                        WelcomeAction.Register.INSTANCE -> {
                          activity.openRegister()
                        }
                        WelcomeAction.BrowseAsGuest.INSTANCE -> {
                            startActivity(PreLoginActivity.createIntent(requireContext(), true, false))
                        }
                    }
                }
            }
        }

        // The string resource is parsed as HTML so its markup is rendered instead of shown as
        // tags.
        viewBinding.browseVehicles.text = Html.fromHtml(getString(R.string.browse_vehicles_underline))
    }
}
