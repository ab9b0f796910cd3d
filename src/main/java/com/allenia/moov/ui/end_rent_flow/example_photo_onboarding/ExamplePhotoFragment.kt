/*
 * Shows the example-photo onboarding screen and moves on to the damage-photo step when its view
 * model emits Idle. The next screen is the photo preview if the user already has the four-angle
 * photo segment, and the take-photo screen otherwise. Events arrive through the observe helper
 * wired in setupViews, and other event types are ignored.
 */
package com.allenia.moov.ui.end_rent_flow.example_photo_onboarding

import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.FragmentExamplePhotosBinding
import unnamed.observe
import com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingEvent as ExamplePhotoViewEvent

class ExamplePhotoFragment : BaseBindingFragment<FragmentExamplePhotosBinding, OnboardingViewModel>(
    R.layout.fragment_example_photos
) {
    override val viewModelClass: KClass<OnboardingViewModel>
        get() = OnboardingViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        observe(viewModel.events, ::onViewEvent)
    }

    private fun onViewEvent(event: ExamplePhotoViewEvent) {
        when (event) {
            is ExamplePhotoViewEvent.Idle -> {
                val navController = findNavController()
                // A null user, or a segment check that is not true, picks the take-photo action.
                val action = if (viewModel.repository.getUser()?.hasFourAnglePhotoSegment() == true) R.id.action_examplePhoto_to_preview_damage_photos else R.id.action_examplePhoto_to_take_damage_photo
                val currentNavId =
                    navController.currentDestination?.getAction(action)?.destinationId ?: navController.graph.getAction(action)?.destinationId
                // Navigation is skipped when neither the current destination nor the graph knows
                // the action, or when its target is already on screen, such as when Idle is
                // delivered twice.
                if (null != currentNavId && navController.currentDestination?.id != currentNavId) {
                    navController.navigate(action)
                }
            }
            else -> {}
        }
    }
}
