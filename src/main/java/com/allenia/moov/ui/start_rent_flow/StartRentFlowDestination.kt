/*
 * Lists the screens of the start-rent flow with the toolbar state StartRentFlowActivity applies in
 * showDestination and whether back stays inside the flow. The toolbar properties and getTitle are
 * when expressions over all ten constants with no else branch, so a new constant will not compile
 * until each gives it a value. navigateUpSupported instead defaults to true. For example,
 * CURRENTDAMAGE shows the toolbar and back button with the current-damage title, but back leaves
 * for MainActivity.
 */
package com.allenia.moov.ui.start_rent_flow

import androidx.annotation.StringRes
import com.allenia.moov.R

enum class StartRentFlowDestination {
    SUMMARY,
    INFORMUSER,
    CURRENTDAMAGE,
    REPORTDAMAGE,
    DAMAGEPHOTO,
    OPENDOOR,
    RENTDAMAGE,
    CAMERA,
    PRERENTPHOTOS,
    PRERENTCAMERA;

    /**
     * Only the two camera screens hide the back button.
     */
    val backButtonVisible: Boolean
        get() {
            return when (this) {
                SUMMARY -> true
                INFORMUSER -> true
                REPORTDAMAGE -> true
                DAMAGEPHOTO -> true
                RENTDAMAGE -> true
                OPENDOOR -> true
                CURRENTDAMAGE -> true
                PRERENTPHOTOS -> true
                CAMERA -> false
                PRERENTCAMERA -> false
            }
        }

    /**
     * False for every constant, so the toolbar's right text stays hidden throughout the flow.
     */
    val skipButtonVisible: Boolean
        get() {
            return when (this) {
                SUMMARY -> false
                INFORMUSER -> false
                REPORTDAMAGE -> false
                DAMAGEPHOTO -> false
                RENTDAMAGE -> false
                OPENDOOR -> false
                CURRENTDAMAGE -> false
                PRERENTPHOTOS -> false
                CAMERA -> false
                PRERENTCAMERA -> false
            }
        }

    /**
     * Switches on its argument rather than the receiver; the activity passes the same constant, as
     * in SUMMARY.getTitle(SUMMARY). PRERENTPHOTOS and PRERENTCAMERA share one title.
     */
    @StringRes
    fun getTitle(destination: StartRentFlowDestination): Int {
        return when(destination) {
            SUMMARY -> R.string.toolbar_start_rent_flow_summary
            INFORMUSER -> R.string.toolbar_notitle
            REPORTDAMAGE -> R.string.toolbar_report_damage
            DAMAGEPHOTO -> R.string.toolbar_damage_photo
            RENTDAMAGE -> R.string.rent_damage
            OPENDOOR -> R.string.toolbar_notitle
            CURRENTDAMAGE -> R.string.toolbar_current_damage
            CAMERA -> R.string.toolbar_notitle
            PRERENTPHOTOS -> R.string.prerent_photo_toolbar_title
            PRERENTCAMERA -> R.string.prerent_photo_toolbar_title
        }
    }

    /**
     * OPENDOOR, CAMERA and PRERENTCAMERA hide the toolbar.
     */
    val toolbarVisible: Boolean
        get() {
            return when (this) {
                SUMMARY -> true
                INFORMUSER -> true
                REPORTDAMAGE -> true
                DAMAGEPHOTO -> true
                OPENDOOR -> false
                RENTDAMAGE -> true
                CURRENTDAMAGE -> true
                CAMERA -> false
                PRERENTPHOTOS -> true
                PRERENTCAMERA -> false
            }
        }

    /**
     * Only CURRENTDAMAGE and PRERENTPHOTOS return false; for them the activity starts MainActivity
     * instead of popping the navigation stack.
     */
    val navigateUpSupported: Boolean
        get() {
            return when (this) {
                CURRENTDAMAGE -> false
                PRERENTPHOTOS -> false
                else -> true
            }
        }

    companion object {

    }

}
