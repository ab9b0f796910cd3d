/*
 * Lists the profile flow's screens and derives each one's toolbar setup: visibility, back and skip
 * buttons, right text, title string and left icon. ProfileFlowActivity maps most of these
 * constants to and from navigation graph ids. It also passes them to the activity as a
 * Serializable intent extra.
 */
package com.allenia.moov.ui.main.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.allenia.moov.R

enum class ProfileFlowDestination {
    MY_ACCOUNT,
    MY_ACCOUNT_MEMBERSHIP,
    MY_ACCOUNT_PAYMENT,
    MY_ACCOUNT_PAYMENT_LIST,
    MY_ACCOUNT_ADD_PAYMENT_METHOD,
    NOTIFICATION,
    INVITE,
    MY_ACCOUNT_APPROVE_EMAIL,
    MY_ACCOUNT_ADDRESS_LIST,
    REDIRECT_TO_WEB_PAGE,
    MY_ACCOUNT_PAYMENT_ADD_ADDRESSES,
    MY_ACCOUNT_PAYMENT_ADDRESSES,
    MY_ACCOUNT_UPDATE_PAYMENT_METHOD,
    SCAN_CARD,
    VEHICLE_LIST,
    RENT_HISTORY,
    MY_ACCOUNT_PAYMENT_HISTORY,
    LANGUAGE,
    INVITED,
    PRIVILEGES,
    HELP,
    VEHICLE_DETAIL;

    companion object {

    }

    /**
     * Only the three payment screens listed here hide the toolbar; every other destination shows
     * it.
     */
    val toolbarVisible: Boolean
        get() = when (this) {
            MY_ACCOUNT_PAYMENT_ADDRESSES,
            MY_ACCOUNT_ADD_PAYMENT_METHOD,
            MY_ACCOUNT_PAYMENT_LIST -> false
            else -> true
        }

    /**
     * These four properties are the same for every constant: the back button is shown, the skip
     * button is hidden, there is no right text, and navigating up is allowed.
     */
    val backButtonVisible: Boolean
        get() = true

    val skipButtonVisible: Boolean
        get() = false

    val rightTextTitle: Int?
        get() = null

    /**
     * Takes the destination as an argument instead of using the receiver, and callers pass the
     * same constant. The when has no else branch, so every new constant must get a title here for
     * the code to compile.
     */
    @StringRes
    fun getTitle(destination: ProfileFlowDestination) = when (destination) {
        MY_ACCOUNT_PAYMENT_ADDRESSES -> R.string.add_payment_address
        MY_ACCOUNT_ADD_PAYMENT_METHOD -> R.string.toolbar_my_account_add_payment_method
        MY_ACCOUNT_PAYMENT_LIST -> R.string.toolbar_my_accont_payment_list
        MY_ACCOUNT_PAYMENT_ADD_ADDRESSES -> R.string.address_add_billing
        MY_ACCOUNT -> R.string.profile_my_account
        MY_ACCOUNT_MEMBERSHIP -> R.string.toolbar_my_account_membership
        MY_ACCOUNT_PAYMENT -> R.string.toolbar_my_accont_payment_method
        NOTIFICATION -> R.string.notification
        INVITE -> R.string.invite_friends
        INVITED -> R.string.invited_friends
        MY_ACCOUNT_APPROVE_EMAIL -> R.string.toolbar_my_account_approve_email
        REDIRECT_TO_WEB_PAGE -> R.string.toolbar_notitle
        MY_ACCOUNT_ADDRESS_LIST -> R.string.address_myaddresses
        MY_ACCOUNT_UPDATE_PAYMENT_METHOD -> R.string.toolbar_update_card
        SCAN_CARD -> R.string.toolbar_my_account_add_payments
        VEHICLE_LIST -> R.string.profile_all_moov_vehicles
        VEHICLE_DETAIL -> R.string.vehicle_detail_title
        RENT_HISTORY -> R.string.rent_history
        MY_ACCOUNT_PAYMENT_HISTORY -> R.string.profile_myaccount_paymentmethod_history
        LANGUAGE -> R.string.settings_language
        PRIVILEGES -> R.string.privileges
        HELP ->  R.string.help
    }

    /**
     * Only MY_ACCOUNT_PAYMENT_ADD_ADDRESSES gets a close icon; every other screen shows a back
     * arrow.
     */
    @DrawableRes
    fun iconRes(): Int =
           when (this) {
               MY_ACCOUNT_PAYMENT_ADD_ADDRESSES -> R.drawable.ic_close
               else -> R.drawable.ic_back
         }

    val navigateUpSupported: Boolean
        get() = true
}
