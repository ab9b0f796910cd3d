/*
 * Two singleton event objects that carry no data, told apart by type in a when.
 */
package unnamed

/** Where the onboarding screen's button leads: on to the welcome screen, or back to the main screen. */
sealed class ProfileNavigationEvent {
    object NavigateWelcome : ProfileNavigationEvent()
    object OpenMain : ProfileNavigationEvent()
}
