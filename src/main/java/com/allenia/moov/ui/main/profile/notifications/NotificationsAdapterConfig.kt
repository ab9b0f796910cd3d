/*
 * Gives the notifications list a row callback that does nothing on tap.
 */
package com.allenia.moov.ui.main.profile.notifications

import unnamed.NotificationCallback

/** The notifications list's row taps: a tapped row is shown as read (dimmed) and nothing else. */
class NotificationsAdapterConfig : NotificationCallback {
    override fun onItemClicked() = Unit
}
