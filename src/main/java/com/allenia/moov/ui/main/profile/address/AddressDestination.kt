/*
 * Names the address flow's screens and supplies each one's toolbar: its title, its left icon (back
 * on the list, close on the forms) and an optional right icon.
 */
package com.allenia.moov.ui.main.profile.address

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.allenia.moov.R

enum class AddressDestination {
    ADDRESS_LIST,
    ADD_ADDRESS,
    UPDATE_ADDRESS;


    @StringRes
    fun getTitle(): Int {
        return when (this) {
            ADDRESS_LIST -> R.string.addresses
            ADD_ADDRESS -> R.string.new_billing_address
            UPDATE_ADDRESS -> R.string.address_update
        }
    }

    @DrawableRes
    fun iconRes(): Int {
        return when (this) {
            ADDRESS_LIST -> R.drawable.ic_back
            ADD_ADDRESS -> R.drawable.ic_close
            UPDATE_ADDRESS -> R.drawable.ic_close
        }
    }

    /**
     * Only UPDATE_ADDRESS gets a right icon, the trash can; null leaves the other screens without
     * one.
     */
    fun getRightIcon(): Int? {
        return when (this) {
            ADDRESS_LIST -> null
            ADD_ADDRESS -> null
            UPDATE_ADDRESS -> R.drawable.ic_trash_icon
        }
    }

    companion object {
    }
}
