/*
 * Shows route suggestions in a bottom sheet dialog bound to RouteSuggestionsViewModel. setupViews
 * observes the view model's result and binds the view model and an adapter to the layout. A
 * Dismiss event closes the sheet, and a Selected event passes its value to the callback.
 * newInstance puts the suggestion data into the arguments under DATA.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R
import com.allenia.moov.network.responses.RouteSuggestionsResponse
import unnamed.BaseFragment
import unnamed.SheetBindingBase

class RouteSuggestFragment : BaseFragment<SheetBindingBase, RouteSuggestionsViewModel>(R.layout.fragment_route_suggest) {

    override fun getViewModelClass() = RouteSuggestionsViewModel::class

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // TransparentSheetShowListener runs when the sheet is shown.
        dialog.setOnShowListener(TransparentSheetShowListener())
        return dialog
    }

    override fun setupViews() {
        observe(viewModel.result, ::onViewEvent)

        binding.setSummary(viewModel)
        binding.setState(RouteSuggestionsAdapter(viewModel))
        // Spacing of 8 dp for both values, converted to pixels.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(8.dpToPx(), 8.dpToPx()))
    }

    /**
     * Kept only in this field and not in the arguments, so it must be set on the instance that is
     * shown.
     */
    private var callback: ((String) -> Unit)? = null
    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    private fun onViewEvent(viewEvent: RouteSuggestViewEvent) {
        when (viewEvent) {
            is RouteSuggestViewEvent.Dismiss -> dismiss()
            is RouteSuggestViewEvent.Selected -> callback?.invoke(viewEvent.value)
        }
    }

    companion object {

        const val DATA = "DATA"
        const val TAG = "RouteSuggestFragment"

        /**
         * putSerializable requires the data to be Serializable to be stored in the Bundle under
         * DATA.
         */
        fun newInstance(data: RouteSuggestionsResponse.Data) = RouteSuggestFragment().apply {
            arguments = Bundle().apply {
                putSerializable(DATA, data)
            }
        }
    }
}
