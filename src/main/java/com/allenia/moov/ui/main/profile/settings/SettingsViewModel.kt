/*
 * Keeps the settings rows in the shared holder's items list and turns screen input into one-shot
 * events that the fragment observes through viewEvent.
 */
package com.allenia.moov.ui.main.profile.settings

import androidx.lifecycle.MutableLiveData
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import unnamed.AppPreferences
import unnamed.Event
import unnamed.ProfileItemsHolder

/** The settings list: the rows the screen gives it go back as a Settings event; the language row opens the languages. */
class SettingsViewModel(preferences: AppPreferences) : ProfileItemsHolder(preferences) {
    val viewEvent = MutableLiveData<Event<SettingsEvent>>()

    fun loadProfileItems(list: ArrayList<ProfileItem>) {
        // Cleared first, so a repeated load replaces the rows instead of appending duplicates.
        items.clear()
        items.addAll(list)
        viewEvent.value = Event(SettingsEvent.Settings(items))
    }

    override fun onItemSelected(item: ProfileItem) {
        // Rows of any other type are ignored.
        if (item.type == ProfileType.LANGUAGE) viewEvent.value = Event(SettingsEvent.Language)
    }
}
