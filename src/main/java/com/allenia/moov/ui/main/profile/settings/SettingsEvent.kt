/*
 * Kinds of settings screen event: Language carries nothing, and Settings carries the full row list
 * to draw.
 */
package com.allenia.moov.ui.main.profile.settings

import com.allenia.moov.data.ProfileItem

/** The settings screen's one-shot events: its rows to show, and the language row tapped. */
sealed class SettingsEvent {
    object Language : SettingsEvent()

    data class Settings(val items: ArrayList<ProfileItem>) : SettingsEvent()
}
