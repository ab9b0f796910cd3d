/*
 * The channel is created holding Unit, so a new subscriber receives a value at once; conflation
 * keeps only the latest.
 */
package unnamed

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/**
 * Tells the pre-login screen to set its navigation graph up: every screen that listens gets the
 * latest event at once, so each new pre-login screen builds its graph when it starts listening.
 */
@Suppress("DEPRECATION")
object EventBus {
    val events = ConflatedBroadcastChannel(Unit)
}
