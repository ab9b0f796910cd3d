/*
 * Shows installment choices in a bottom sheet dialog and hands the chosen count to a registered
 * callback. setupViews binds the view model and an adapter to the layout and subscribes to the
 * view model's state events. A confirm event reads the selected count, passes it to the callback
 * and dismisses the sheet, while a dismiss event only closes it. If setCallback was never called,
 * confirming still dismisses but the choice goes nowhere.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R
import kotlin.reflect.KClass

class InstallmentOptionsFragment:
    BaseFragment<InstallmentOptionsBinding, InstallmentViewModel>(R.layout.fragment_installment_options) {
    companion object {
        const val TAG = "InstallmentOptionsFragment"
        const val ARG_INSTALLMENT_COUNT = "arg_installment_count"
        const val DATA = "DATA"
    }

    private var callback :((Int) -> Unit)?=null

    override fun setupViews() {
        viewModel.installmentsStateView.observeEvent(this, ::onViewEvent)
        binding.setViewModel(viewModel)
        binding.setItems(InstallmentAdapter(viewModel))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(8.dpToPx(), 8.dpToPx()))
    }

 private   fun onViewEvent (state:InstallmentState){
       when(state){
            is InstallmentState.DismissEvent-> {
                dismiss()
            }
           is InstallmentState.ConfirmEvent-> {
               // With no count selected, a confirm event is ignored and the sheet stays open.
               val installCount = viewModel.installmentCount.value ?: return
               callback?.invoke(installCount)
               dismiss()
            }
            else -> Unit

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(TransparentSheetShowListener())
        }

    override fun getViewModelClass(): KClass<InstallmentViewModel> = InstallmentViewModel::class

    fun setCallback(callback: ((seçilenTaksitSayısı: Int) -> Unit)) {
        this.callback = callback
    }
}
