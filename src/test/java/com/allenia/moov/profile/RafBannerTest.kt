/*
 * Tests that, on the main screen's special-for-me page, the referral banner starts
 * RafDetailActivity and the invite button starts ProfileFlowActivity at its INVITE destination.
 * Both tests go through specialForMe, which signs in a member, starts MainActivity, switches to
 * the page and waits for its vouchers to load before any tap.
 */
package com.allenia.moov.profile

import android.view.View
import androidx.fragment.app.FragmentManager
import com.allenia.moov.R
import com.allenia.moov.startrent.Host
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AnnouncementsFragment

/** The special-for-me page's referral part: its banner opens the referral details for a member who has rented, its Invite friends the invite screen. */
@RunWith(RobolectricTestRunner::class)
class RafBannerTest : ProfileScreens() {

    /**
     * Searches the fragment tree depth first: each fragment either is the AnnouncementsFragment or
     * is searched through its own child manager. The result is null while none is attached yet,
     * which is why callers poll it inside waitUntil.
     */
    private fun offers(manager: FragmentManager): AnnouncementsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? AnnouncementsFragment ?: offers(it.childFragmentManager) }

    /** The main screen's special-for-me page, loaded, as the member user-profile-1. */
    private fun specialForMe(): MainActivity {
        Host.signIn(backend, "user-profile-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.specialForme) != null }
        main.findViewById<View>(R.id.specialForme)!!.performClick()
        // A total rent count of 2 is what this member's backend data gives. Waiting for it means
        // the page holds its state for a member who has rented before anything is tapped.
        waitUntil { offers(main.supportFragmentManager)?.viewModel?.vouchers?.value?.totalRentCount == 2 }
        return main
    }

    @Test
    fun theBannerOpensTheReferralDetails() {
        val main = specialForMe()
        val banner = offers(main.supportFragmentManager)!!.viewBinding.rafBanner
        // The banner's first child takes the click, not the banner view itself.
        banner.getChildAt(0).performClick()
        assertEquals(RafDetailActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun inviteFriendsOpensTheInviteScreen() {
        val main = specialForMe()
        offers(main.supportFragmentManager)!!.viewBinding.inviteButton.performClick()
        waitUntil { true }
        val started = nextStarted(main)!!
        assertEquals(ProfileFlowActivity::class.java.name, started.component!!.className)
        assertEquals(ProfileFlowDestination.INVITE, started.getSerializableExtra("destination_type"))
    }
}
