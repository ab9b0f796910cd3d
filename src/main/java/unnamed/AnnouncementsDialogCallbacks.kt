/*
 * Click handlers for the dialogs of the offers tab; each receives the LottieDialog it belongs to
 * and dismisses it.
 */
package unnamed

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.allenia.moov.R
import kotlinx.coroutines.launch

/** The coupon-code dialog's OK on the offers tab: the typed code is checked and the dialog closes. */
class RefreshCallback(private val fragment: AnnouncementsFragment) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        // A missing field or missing text counts as empty.
        val code = dialog.findViewById<EditText>(R.id.dialog_edit_text)?.text?.toString().orEmpty()
        // Only a non-empty code is checked. The check runs in the fragment's lifecycleScope, so it
        // stops when the fragment is destroyed, and dismiss does not wait for its result.
        if (code.isNotEmpty()) fragment.lifecycleScope.launch { validateVoucher(fragment.viewModel, code) }
        dialog.dismiss()
    }
}

/** The coupon-code dialog's cancel on the offers tab: the dialog closes. */
class CancelCallback(private val fragment: AnnouncementsFragment) : Callback2 {
    override fun onClick(dialog: LottieDialog) = dialog.dismiss()
}

/** The conditional campaigns' info dialog closes on OK. */
class ConditionalInfoCallback : Callback2 {
    override fun onClick(dialog: LottieDialog) = dialog.dismiss()
}

/** The ready campaigns' info dialog closes on OK. */
class ReadyCampaignsCallback : Callback2 {
    override fun onClick(dialog: LottieDialog) = dialog.dismiss()
}
