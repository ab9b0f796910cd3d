/*
 * Dismisses the dialog passed to the click, not a stored one, and then sets the fragment's scroll
 * view visible through its view binding.
 */
package unnamed

import androidx.core.view.isVisible
import com.allenia.moov.ui.main.profile.card.add.AddCardFragment

/** The failed 3-D Secure check's dialog: closes and shows the card form again. */
class PaymentFailDialogListener(private val fragment: AddCardFragment) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        dialog.dismiss()
        fragment.viewBinding.scrollView.isVisible = true
    }
}
