/*
 * Names the three screens of the card flow and maps each one to its toolbar left icon, title and
 * optional right icon.
 */
package com.allenia.moov.ui.main.profile.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.allenia.moov.R

enum class CardMainDestination {
    CARD_LIST,
    ADD_CARD,
    UPDATE_CARD;

    companion object

    @DrawableRes
    fun iconRes(): Int = when (this) {
        CARD_LIST -> R.drawable.ic_back
        ADD_CARD -> R.drawable.ic_close
        UPDATE_CARD -> R.drawable.ic_close
    }

    @get:StringRes
    val title: Int get() = when (this) {
        CARD_LIST -> R.string.my_cards
        ADD_CARD -> R.string.add_new_card
        UPDATE_CARD -> R.string.card_update
    }

    /**
     * Null for the list and add screens, which have no right icon. Only UPDATE_CARD gets one.
     */
    val rightIcon: Int? get() = when (this) {
        CARD_LIST -> null
        ADD_CARD -> null
        UPDATE_CARD -> R.drawable.ic_trash_icon
    }
}
