package com.allenia.moov.profile

import androidx.fragment.app.FragmentManager
import com.allenia.moov.startrent.Host
import com.allenia.moov.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CampaignDialogFragment

/** The map asks for the member's user when it opens: a member the backend asks again for the campaign permission gets the dialog. */
@RunWith(RobolectricTestRunner::class)
class CampaignFromMapTest : ProfileScreens() {

    private fun dialog(manager: FragmentManager): CampaignDialogFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? CampaignDialogFragment ?: dialog(it.childFragmentManager) }

    @Test
    fun aMemberAskedAgainGetsTheCampaignDialogOnTheMap() {
        Host.signIn(backend, "user-profile-2")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { dialog(main.supportFragmentManager)?.view != null }
        assertTrue(dialog(main.supportFragmentManager)!!.viewBinding.telephoneDesc.text.contains("+905559871122"))
    }
}
