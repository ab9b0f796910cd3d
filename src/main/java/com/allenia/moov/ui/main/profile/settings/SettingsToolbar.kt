package com.allenia.moov.ui.main.profile.settings

import com.allenia.moov.R
import unnamed.FragmentSettingsBinding

/** The settings screen's toolbar: its title. */
fun FragmentSettingsBinding.toolbar() = settingsToolbar.configure(title = root.context.getString(R.string.settings_title))
