/*
 * Binds the view model, observes its one-shot events, turns the loading state on and starts
 * loading the vehicle's images in the view model's scope. Each event is answered with navigation
 * whose target depends on openAsModal: opened on its own, Back and Close end the activity; inside
 * the flow, they go back or on to the damage report.
 */
package com.allenia.moov.ui.start_rent_flow.current_damage

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.allenia.moov.R
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.CurrentDamageBinding
import unnamed.getVehicleImages
import unnamed.observeEvent

/**
 * The car's damage already recorded, per area: an area with a damage photo opens it; the screen
 * leads on to reporting new damage, or back to the caller when opened on its own (modal).
 */
class CurrentDamageFragment :
    BaseBindingFragment<CurrentDamageBinding, CurrentDamageViewModel>(R.layout.fragment_current_damage) {

    override val viewModelClass = CurrentDamageViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)
        viewModel.event.observeEvent(this, ::onViewEvent)
        viewModel.setLoadingState(true)
        // viewModelScope outlives the fragment's view, so the image load is not cancelled when the
        // view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.getVehicleImages()
        }
    }

    private fun onViewEvent(action: DamageDetailAction) {
        when (action) {
            is DamageDetailAction.NavigateDamageDetail -> findNavController().navigate(
                R.id.damagePhoto,
                bundleOf("damage_detail" to Gson().toJson(action.item))
            )
            // opened on its own (the end-rent checklist's modal), Back returns to the screen that opened it
            is DamageDetailAction.Back -> if (viewModel.openAsModal) requireActivity().finish() else requireActivity().onBackPressed()
            is DamageDetailAction.Close -> if (viewModel.openAsModal) {
                // The result is set before finish so that the opener receives RESULT_OK; the
                // intent carries no data.
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
            } else {
                findNavController().navigate(R.id.damageReportFragment)
            }
        }
    }
}
