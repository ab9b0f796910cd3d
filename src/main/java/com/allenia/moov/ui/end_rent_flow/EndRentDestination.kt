/*
 * Lists the screens of the end-rent flow and derives each screen's toolbar setup from the
 * constant. EndRentFlowActivity maps navigation destinations to these constants and applies the
 * derived values to its toolbar. Members written as a when without else stop compiling when a
 * constant is added, which forces a decision for the new screen. Members with an else branch
 * silently give the new constant their default.
 */
package com.allenia.moov.ui.end_rent_flow

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.allenia.moov.R

/**
 * Instances travel between components as Serializable intent extras, since every enum is
 * Serializable.
 */
enum class EndRentDestination {
    SUMMARY,
    RENT_END_CONTROL,
    RENT_END_CONTROL_LIST,
    TAKE_DAMAGE_PHOTO,
    PREVIEW_DAMAGE_PHOTO,
    CONFIRM_END_RENT_SERVICE,
    RENT_BALANCE_DETAIL,
    RATE_EXPERIENCE,
    EXIT,
    EXAMPLEPHOTOS;

    /**
     * True for only four screens; all others hide the toolbar.
     */
    val toolbarVisible
        get() = when (this) {
            PREVIEW_DAMAGE_PHOTO,
            CONFIRM_END_RENT_SERVICE,
            RENT_BALANCE_DETAIL,
            EXAMPLEPHOTOS -> true
            else -> false
        }

    /**
     * False only for SUMMARY, PREVIEW_DAMAGE_PHOTO and RATE_EXPERIENCE. On those screens back
     * finishes the activity as cancelled instead of navigating up.
     */
    val navigateUpSupported
        get() = when (this) {
            CONFIRM_END_RENT_SERVICE,
            RENT_BALANCE_DETAIL,
            EXAMPLEPHOTOS,
            RENT_END_CONTROL,
            TAKE_DAMAGE_PHOTO,
            RENT_END_CONTROL_LIST,
            EXIT -> true
            else -> false
        }

    /**
     * Every constant is listed, so this is always true.
     */
    val skipButtonVisible
        get() = when (this) {
            PREVIEW_DAMAGE_PHOTO,
            CONFIRM_END_RENT_SERVICE,
            RENT_BALANCE_DETAIL,
            EXAMPLEPHOTOS,
            SUMMARY,
            RENT_END_CONTROL,
            TAKE_DAMAGE_PHOTO,
            RENT_END_CONTROL_LIST,
            RATE_EXPERIENCE,
            EXIT -> true
        }

    @DrawableRes
    fun iconRes(): Int {
        // TAKE_DAMAGE_PHOTO, RATE_EXPERIENCE and EXIT fall through to the trans drawable.
        return when (this) {
            PREVIEW_DAMAGE_PHOTO,
            CONFIRM_END_RENT_SERVICE,
            EXAMPLEPHOTOS,
            SUMMARY,
            RENT_END_CONTROL,
            RENT_END_CONTROL_LIST ->  R.drawable.ic_back
            RENT_BALANCE_DETAIL -> R.drawable.ic_close
            else -> R.drawable.trans
        }
    }

    @StringRes
    fun rightTitleRes(): Int {
        // Every constant maps to give_up, so the right text never varies.
        return when (this) {
            PREVIEW_DAMAGE_PHOTO,
            CONFIRM_END_RENT_SERVICE,
            RENT_BALANCE_DETAIL,
            EXAMPLEPHOTOS,
            SUMMARY,
            RENT_END_CONTROL,
            TAKE_DAMAGE_PHOTO,
            RENT_END_CONTROL_LIST,
            RATE_EXPERIENCE,
            EXIT -> R.string.give_up
        }
    }

    @StringRes
    fun titleRes(): Int = when (this) {
        SUMMARY, RENT_END_CONTROL, CONFIRM_END_RENT_SERVICE -> R.string.toolbar_end_service
        RENT_END_CONTROL_LIST -> R.string.toolbar_control_list
        RENT_BALANCE_DETAIL -> R.string.toolbar_rent_balance_detail
        TAKE_DAMAGE_PHOTO, EXIT -> R.string.toolbar_notitle
        PREVIEW_DAMAGE_PHOTO -> R.string.prerent_photo_toolbar_title
        EXAMPLEPHOTOS -> R.string.example_photos
        RATE_EXPERIENCE -> R.string.toolbar_rate_experience
    }

    companion object
}
