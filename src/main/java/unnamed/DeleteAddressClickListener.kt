/*
 * Handles the positive answer of the address delete dialog: it starts the deletion in the
 * fragment's lifecycle scope and closes the dialog at once.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.allenia.moov.ui.main.profile.address.list.AddressListFragment
import com.allenia.moov.ui.main.profile.address.list.deleteAddressCoroutine
import kotlinx.coroutines.launch

/** The address list's delete confirmation: deletes the address. */
class DeleteAddressClickListener(private val fragment: AddressListFragment, private val addressId: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The coroutine is cancelled if the fragment's lifecycle ends first, and dismissing the
        // dialog does not wait for it.
        fragment.lifecycleScope.launch { fragment.deleteAddressCoroutine(addressId) }
        dialog.dismiss()
    }
}
