package com.allenia.moov.ui.main.profile.helpsupport

/** "How to Moov" leaves the app's session: the user is signed out on this device before the onboarding. */
fun HelpSupportFragment.handleLeaveMoov() = viewModel.preferences.clearAuth()
