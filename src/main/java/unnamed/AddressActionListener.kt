/*
 * Declares the callbacks through which the address list, add and update screens reach the activity
 * hosting them. The interface has no state or defaults, so every effect comes from that host's
 * implementation.
 */
package unnamed

import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.address.AddressDestination

/**
 * What the address screens (list, add, update) ask of the activity that hosts them.
 */
interface AddressActionListener {
    /** Shows the toolbar of a screen of the address graph. */
    fun navigateTo(destination: AddressDestination)

    /** An address was saved, changed or deleted: the list loads again. */
    fun notifyAddressSaved()

    /** An address was deleted from the list: the list loads again. */
    fun onAddAddress()

    /** An address was added while picking one for a payment method: it is the pick. */
    fun onAddressAdded(addressItem: AddressResponse.AddressItem)

    fun setLoading(loading: Boolean)

    fun setCanFinishOnBack(value: Boolean)
}
