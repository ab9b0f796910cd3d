/*
 * A member who is asked again to join the campaigns joins them in the dialog. The test signs in,
 * starts MainActivity, waits for the map fragment's view, and posts ShowCampaign to the map view
 * model's events, as the map itself would. It then finds the campaign dialog, checks the shown
 * phone number, ticks the box and submits. It waits until the backend records the campaign
 * permission for "u-100" and the dialog has gone.
 */
package com.allenia.moov.campaigns

import android.view.View
import androidx.fragment.app.FragmentManager
import com.allenia.moov.R
import com.allenia.moov.profile.ProfileScreens
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.map.MapAction
import com.allenia.moov.ui.main.map.MapFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CampaignDialogFragment
import unnamed.Event

/** A member asked again to join the campaigns (the map's ShowCampaign) joins them in the dialog. */
@RunWith(RobolectricTestRunner::class)
class CampaignDialogTest : ProfileScreens() {

    /**
     * Searches depth first through each fragment's child manager and returns the first instance of
     * the type, or null.
     */
    private fun <T> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    @Test
    fun aMemberJoinsTheCampaignsFromTheDialog() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { find(main.supportFragmentManager, MapFragment::class.java)?.view != null }
        // Setting the LiveData value sends the event that opens the dialog.
        find(main.supportFragmentManager, MapFragment::class.java)!!.viewModel.events.value = Event(MapAction.ShowCampaign.INSTANCE)
        waitUntil { find(main.supportFragmentManager, CampaignDialogFragment::class.java)?.view != null }
        val dialog = find(main.supportFragmentManager, CampaignDialogFragment::class.java)!!
        assertTrue(dialog.viewBinding.telephoneDesc.text.contains("+5551112233"))

        dialog.viewBinding.checkBox.isChecked = true
        // The submit button wraps an inner view with id button, and that view takes the click.
        dialog.viewBinding.submitButton.findViewById<View>(R.id.button)!!.performClick()
        waitUntil { backend.store.users["u-100"]!!.get("is_campaign_permission_allowed")?.asBoolean == true }
        // The dialog removes itself only after the save.
        waitUntil { !dialog.isAdded }
    }
}
