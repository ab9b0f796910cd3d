/*
 * Opens the main activity as a signed-in member, fires the map's ShowCampaign event and checks the
 * campaign dialog it brings up. The map and the dialog sit in nested fragment managers, so find
 * searches the whole fragment tree. campaignDialog waits for the map's view before setting the
 * event, then waits for the dialog's view and returns the dialog. One test joins through the
 * dialog; the other answers the agreement request with no list and restores the seeded route in
 * finally.
 */
package com.allenia.moov.campaigns

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.allenia.moov.R
import com.allenia.moov.backend.Backend
import com.google.gson.JsonObject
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
     * Checks each fragment in list order: a fragment of the type is returned at once, otherwise
     * the search goes into its child manager. Returns null when no fragment in the tree matches.
     */
    private fun <T> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    private fun campaignDialog(): CampaignDialogFragment {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The event is only set once the map fragment has a view, so the map's observer can react
        // to it.
        waitUntil { find(main.supportFragmentManager, MapFragment::class.java)?.view != null }
        find(main.supportFragmentManager, MapFragment::class.java)!!.viewModel.events.value = Event(MapAction.ShowCampaign.INSTANCE)
        waitUntil { find(main.supportFragmentManager, CampaignDialogFragment::class.java)?.view != null }
        return find(main.supportFragmentManager, CampaignDialogFragment::class.java)!!
    }

    @Test
    fun aMemberJoinsTheCampaignsFromTheDialog() {
        val dialog = campaignDialog()
        // The dialog's text must contain the member's phone number.
        assertTrue(dialog.viewBinding.telephoneDesc.text.contains("+5551112233"))

        dialog.viewBinding.checkBox.isChecked = true
        dialog.viewBinding.submitButton.findViewById<View>(R.id.button)!!.performClick()
        // Joining must set the stored customer's campaign permission to true, and the dialog then
        // leaves its manager.
        waitUntil { backend.store.users["u-100"]!!.get("is_campaign_permission_allowed")?.asBoolean == true }
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun campaignTermsAnsweredWithNoListLeaveTheJoinButtonUsable() {
        val agreements = backend.seed("auth").getAsJsonArray("membership_agreements")
        // The empty answer replaces the agreement route for this test only; finally puts the
        // seeded list back, because the backend is shared with the other tests.
        backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject()) }
        try {
            val dialog = campaignDialog()
            val text = dialog.viewBinding.agreementsDesc.text as Spanned
            val terms = text.indexOf(dialog.getString(R.string.campaign_user_agreement_desc_key1))
            // Clicks the span under the first character of the terms link, as a tap on it would.
            text.getSpans(terms, terms + 1, ClickableSpan::class.java).single().onClick(dialog.viewBinding.agreementsDesc)
            com.allenia.moov.settle(backend)
            dialog.viewBinding.checkBox.isChecked = true
            waitUntil { true }
            // Even after an agreement request with no list, the join button must stay enabled once
            // the box is checked.
            assertTrue(dialog.viewBinding.submitButton.findViewById<View>(R.id.button)!!.isEnabled)
        } finally {
            backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject().apply { add("data", agreements) }) }
        }
    }
}
