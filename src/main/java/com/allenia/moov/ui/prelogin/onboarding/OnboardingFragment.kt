/*
 * Routes the onboarding screen from view-model navigation events. A welcome event moves within the
 * navigation graph, an open-main event starts the main activity, and any other event is ignored.
 */
package com.allenia.moov.ui.prelogin.onboarding

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import unnamed.BaseBindingFragment
import unnamed.FragmentOnboardingBinding
import unnamed.ProfileNavigationEvent
import unnamed.ProfileNavigationViewModel
import unnamed.observe

class OnboardingFragment : BaseBindingFragment<FragmentOnboardingBinding, ProfileNavigationViewModel>(R.layout.fragment_onboarding) {

    override val viewModelClass = ProfileNavigationViewModel::class
    override fun setupViews() {
        observe(viewModel.navigationEvents, this) { event ->
            if (event is ProfileNavigationEvent.NavigateWelcome) {
                findNavController().navigate(R.id.action_onboarding_to_welcome)
            } else if (event is ProfileNavigationEvent.OpenMain) {
                // The activity is named by a class string rather than by type, so renaming or
                // moving MainActivity only fails at runtime.
                startActivity(Intent().setClassName(requireContext(), "com.allenia.moov.ui.main.MainActivity"))
            }
        }
        binding.viewModel = viewModel
    }
}
