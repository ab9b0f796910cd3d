/*
 * Shows a delete confirmation only while the current fragment is the address form. Its yes button
 * gets that fragment with kind 1, and the give-up button gets a GiveUpListener.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.address.AddressActivity
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment

/** The address screens' toolbar right button (the bin, when an address is open): asks, then deletes it. */
class RightTextAction(private val activity: AddressActivity) : () -> Unit {
    override fun invoke() {
        // Any other fragment on screen makes the tap do nothing, and no dialog appears.
        val fragment = activity.currentFragment() as? AddUpdateAddressFragment ?: return
        AlertDialog.Builder(activity, R.style.AlertDialogStyle)
            .setTitle(R.string.delete_address)
            .setMessage(R.string.confirm_delete_address_description)
            .setPositiveButton(R.string.yes, DialogClickListener(fragment, 1))
            .setNegativeButton(R.string.give_up, GiveUpListener())
            .show()
    }
}
