/*
 * Reads the add/update address screen's arguments out of a Bundle.
 */
package unnamed

import android.os.Bundle

/** The add/update address screen's arguments: the address to change (empty: a new one). */
data class AddUpdateAddressFragmentArgs(val addressId: String?, val isFromEmptyList: Boolean) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AddUpdateAddressFragmentArgs(bundle.getString("address_id"), bundle.getBoolean("isFromEmptyList"))
    }
}
