/*
 * Sends one push through the backend, then opens the notifications destination and expects three
 * rows, with the new push first. For a member whose register status is cleared, the list is never
 * given an adapter.
 */
package com.allenia.moov.profile

import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.push.PushDevice
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications list shows the pushes the backend holds for the member, newest first. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : ProfileScreens() {

    @Test
    fun listsThePushesTheMemberWasSent() {
        signIn()
        PushDevice.push(backend, "title=\"Kampanya\" body=\"Bugün %10 indirim\"")
        val screen = profileFlow(ProfileFlowDestination.NOTIFICATION)
        val list = screen.findViewById<RecyclerView>(R.id.notifications_list)!!
        waitUntil { list.adapter?.itemCount == 3 }
        // The push sent just now comes first; the seed's two follow.
        // the push's title is the row's heading, its body under it
        assertEquals(listOf("Kampanya", "Bugün %10 indirim"), texts(row(list, 0)).take(2))
        assertTrue(texts(row(list, 2)).contains("Hoş geldin"))
    }

    @Test
    fun aMemberWhoseRegistrationIsNotApprovedGetsNoList() {
        signIn()
        preferences.setRegisterStatus(null)
        val screen = profileFlow(ProfileFlowDestination.NOTIFICATION)
        // The sleep gives the backend threads time to answer before the main thread is drained. A
        // null adapter afterwards then means no list was set, not that the answer came late.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(null, screen.findViewById<RecyclerView>(R.id.notifications_list)!!.adapter)
    }
}
