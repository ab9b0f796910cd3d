/*
 * Shows the tips in a bottom sheet whose container is made transparent on show. setupViews
 * observes the view model's events, then binds the view model and a new ItemAdapter to the layout.
 * A link click goes to the listener, and any other event closes the sheet.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R

/** The driving tips of the app config, over the car's sheet: a link in a tip goes to the listener, the button closes it. */
class UsageTipsFragment : BaseFragment<SheetBinding, ItemViewModel>(R.layout.fragment_usage_tips) {

    override fun getViewModelClass() = ItemViewModel::class

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply { setOnShowListener(TransparentSheetShowListener()) }

    /**
     * Null until setListener is called, so link taps before that are dropped.
     */
    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun setupViews() {
        observe(viewModel.events, ::onViewEvent)
        binding.setSummary(viewModel)
        binding.setState(ItemAdapter(viewModel))
    }

    private fun onViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.UrlClick -> listener?.invoke(event.url)
            else -> dismiss()
        }
    }
}
