package unnamed

import android.app.Dialog
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R
import com.allenia.moov.network.responses.VehiclePackageResponse

class UsageTimesFragment : BaseFragment<WheelPickerBinding, ViewState>(
		R.layout.fragment_usage_times
) {

	companion object {
		const val DATA = "DATA"
		const val TAG = "UsageTimesFragment"
	}

	private var callback: ((usageTimes: VehiclePackageResponse.UsageTimes) -> Unit)? = null
	override fun getViewModelClass() = ViewState::class

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return BottomSheetDialog(requireContext(), theme).apply {
			setOnShowListener(ExpandedSheetShowListener())
		}
	}

	override fun setupViews() {
		viewModel.viewEvents.observeEvent(this, ::onViewEvent)

		binding.viewModel = viewModel
		val selectedTexts = mutableListOf<String>()

		// Entries with null text are skipped; the Select handler indexes the same filtered list.
		viewModel.usageTimes?.forEach {
			it.text?.let { selectedTexts.add(it) }
		}
		binding.wheelPicker.setData(selectedTexts)
	}

	fun setCallback(callback: (vehicle: VehiclePackageResponse.UsageTimes) -> Unit) {
		this.callback = callback
	}

	private fun onViewEvent(event: UsageTimesViewEvent) {
		when (event) {
			// Dismiss closes without invoking the callback.
			UsageTimesViewEvent.Dismiss -> dismiss()
			UsageTimesViewEvent.Select -> {
				viewModel.usageTimes?.let {
					// The wheel position indexes the usageTimes entries that have text, as the picker
					// data does; the dialog is dismissed either way.
					it.filter { t -> t?.text != null }[binding.wheelPicker.currentItemPosition]?.let { times -> callback?.invoke(times) }
				}
				dismiss()
			}
			else -> {}
		}
	}

}
