/*
 * Builds the main activity, taps Profile in its bottom menu and reads the profile fragment's list,
 * found by searching nested fragment managers. The guest test checks the header row and the login
 * prompt on the account row. The member test follows the toolbar's right button and the live
 * support row to the intents they start. The last test signs in a member who is missing a
 * registration step and follows the header's Continue button to the auth screen.
 */
package com.allenia.moov.profile

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.allenia.moov.R
import com.allenia.moov.startrent.Host
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile menu, opened from the main screen's bottom menu, for a guest and for a member. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest : ProfileScreens() {

    /**
     * Searches depth-first, each fragment's child manager before the next sibling, so a profile
     * fragment nested at any depth is found. Returns null while none is attached.
     */
    private fun find(manager: FragmentManager): ProfileFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? ProfileFragment ?: find(it.childFragmentManager) }

    /** The main screen opens and the user taps Profile in its bottom menu; the menu's rows. */
    private fun openMenu(): Pair<MainActivity, List<String>> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.profile) != null }
        main.findViewById<View>(R.id.profile)!!.performClick()
        // Waits until the fragment is both found and shown, because its binding is read right
        // after.
        waitUntil { find(main.supportFragmentManager)?.view?.isShown == true }
        val list = find(main.supportFragmentManager)!!.binding.recyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows are collected in order, so rows[0] is the header's first text.
        return main to (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }
    }

    @Test
    fun aGuestSeesTheGuestMenuAndIsAskedToLogInForTheAccount() {
        val (main, rows) = openMenu()
        // For a guest the header is the guest label, and the payment list row is absent.
        assertEquals(main.getString(R.string.guest), rows[0])
        assertFalse(rows.contains(main.getString(R.string.toolbar_my_accont_payment_list)))
        val list = find(main.supportFragmentManager)!!.binding.recyclerView
        val account = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains(main.getString(R.string.profile_my_account)) }
        row(list, account).let { it.findViewById<View>(R.id.item_layout) ?: it }.performClick()
        // the toast bar slides in once any bar still shown has gone
        waitUntil { texts(main.window.decorView).contains(main.getString(R.string.login_alert)) }
        // Nothing is started for a guest; the login prompt is the only reaction.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aMemberSeesTheMemberMenuAndOpensTheNotificationsAndTheLiveSupport() {
        signIn()
        val (main, rows) = openMenu()
        assertEquals("Deniz Yılmaz", rows[0])
        assertTrue(rows.contains(main.getString(R.string.toolbar_my_accont_payment_list)))
        assertTrue(rows.contains(main.getString(R.string.profile_myaccount_history)))
        // The toolbar's right button starts the flow activity at the NOTIFICATION destination.
        find(main.supportFragmentManager)!!.binding.toolbar.findViewById<View>(R.id.right_button)!!.performClick()
        waitUntil { true }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProfileFlowActivity::class.java.name, started.component!!.className)
        assertEquals(ProfileFlowDestination.NOTIFICATION, started.getSerializableExtra("destination_type"))

        // The live support row opens the web chat page the Remote Config names.
        val list = find(main.supportFragmentManager)!!.binding.recyclerView
        // Either language's label matches, so the row is found whatever the locale.
        val support = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains("Canlı Destek") || texts(row(list, it)).contains("Live Support") }
        row(list, support).let { it.findViewById<View>(R.id.item_layout) ?: it }.performClick()
        waitUntil { true }
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, chat.getSerializableExtra("destination_type"))
        assertEquals("https://api.rental.example/v1/webchat-tr/", chat.getStringExtra("web_url"))
    }

    @Test
    fun aMemberWithAStepMissingSeesTheStepsAndContinuesTheRegistration() {
        // This seed user has signed in but has not finished every registration step.
        Host.signIn(backend, "user-auth-3") // no selfie video yet
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.profile) != null }
        main.findViewById<View>(R.id.profile)!!.performClick()
        // the Continue the user sees: on the screen as the activity lays it out (the map's hidden sheet has one too)
        fun button(v: View): View? = if (v is android.widget.TextView && v.text == main.getString(R.string.Generic_Continue) && v.isShown
                && v.getGlobalVisibleRect(android.graphics.Rect())) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // A visible Continue means the header row is laid out. Its texts are then checked for
        // every step title and for the missing-step description.
        waitUntil { button(main.window.decorView) != null }
        val header = texts(find(main.supportFragmentManager)!!.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        listOf(R.string.agreement_and_papers, R.string.personal_information, R.string.profile_myaccount_membership_drivinglicense2,
            R.string.profile_myaccount_membership_digital, R.string.profile_account_missing_desc).forEach { assertTrue(header.contains(main.getString(it))) }
        button(main.window.decorView)!!.performClick()
        waitUntil { true }
        val started = nextStarted(main)!!
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
        // The request code is read with 0 as the default, so a missing extra also fails the check.
        assertEquals(4, started.getIntExtra("arg_request", 0)) // the video's page
    }
}
