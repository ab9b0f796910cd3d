/*
 * Click handlers for a campaign dialog. One starts the permission request with the check box
 * state, and the other dismisses the dialog.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The campaign dialog's join button: the permission the check box gives is sent. */
class ActionClickListener(private val fragment: CampaignDialogFragment) : () -> Unit {
    override fun invoke() {
        // Runs in the fragment's lifecycleScope, so the job is cancelled if the fragment is
        // destroyed. The check box is read at tap time.
        fragment.lifecycleScope.launch { campaignPermissionJob(fragment.viewModel, fragment.viewBinding.checkBox.isChecked) }
    }
}

/** The campaign dialog's close button. */
class CloseClickListener(private val fragment: CampaignDialogFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismiss()
}
