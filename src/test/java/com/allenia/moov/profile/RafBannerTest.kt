package com.allenia.moov.profile

import android.view.View
import androidx.fragment.app.FragmentManager
import com.allenia.moov.R
import com.allenia.moov.startrent.Host
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AnnouncementsFragment

/** The special-for-me page's referral banner opens the referral details for a member who has rented. */
@RunWith(RobolectricTestRunner::class)
class RafBannerTest : ProfileScreens() {

    private fun offers(manager: FragmentManager): AnnouncementsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? AnnouncementsFragment ?: offers(it.childFragmentManager) }

    @Test
    fun theBannerOpensTheReferralDetails() {
        Host.signIn(backend, "user-profile-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.specialForme) != null }
        main.findViewById<View>(R.id.specialForme)!!.performClick()
        waitUntil { offers(main.supportFragmentManager)?.viewModel?.vouchers?.value?.totalRentCount == 2 }
        val banner = offers(main.supportFragmentManager)!!.viewBinding.rafBanner
        banner.getChildAt(0).performClick()
        assertEquals(RafDetailActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }
}
