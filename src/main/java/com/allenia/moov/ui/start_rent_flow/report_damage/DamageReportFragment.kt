/*
 * Shows the damage report screen bound to ReportDamageViewModel and turns its events into
 * navigation. setupViews binds the view model, calls setModal(true), subscribes to events, starts
 * loading vehicle images and replaces the host activity's toolbar left-button action. That action
 * reads isModal when pressed: if true it closes the whole activity with a cancelled result,
 * otherwise it navigates to the current damage screen.
 */
package com.allenia.moov.ui.start_rent_flow.report_damage

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.DataBindingBase
import unnamed.loadVehicleImages
import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageEvent as DamageReportViewEvent
import unnamed.observeEvent

class DamageReportFragment : BaseBindingFragment<DataBindingBase, ReportDamageViewModel>(R.layout.fragment_damage_report) {

    override val viewModelClass = ReportDamageViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.setModal(true)

        viewModel.events.observeEvent(this, ::onViewEvent)

        // Launched in the view model's scope, so the image load is tied to the view model's
        // lifetime rather than to this fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.loadVehicleImages()
        }

        (activity as? StartRentFlowActivity)?.viewBinding?.toolbar?.onLeftButton = {
            if (viewModel.isModal.value == true) {
                // The empty Intent with RESULT_CANCELED tells the caller that the flow was
                // abandoned.
                requireActivity().setResult(Activity.RESULT_CANCELED, Intent())
                requireActivity().finish()
            } else {
                findNavController().navigate(R.id.currentDamageFragment)
            }
        }
    }

    private fun onViewEvent(event: DamageReportViewEvent) {
        if (event is DamageReportViewEvent.ReportDamagePart) {
                // The destination has to read the tapped part under the key damage_side.
                val bundle = bundleOf("damage_side" to event.item)
                findNavController().navigate(R.id.damagePhoto,bundle)
        } else if (event == DamageReportViewEvent.Cancel.INSTANCE) {
            findNavController().navigate(R.id.action_damageReportFragment_to_rentDamageReportFragment)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
