/*
 * Turns the walkthrough flag on for the whole class through an rc. system property. It then checks
 * that an unapproved member's map shows no walkthrough fragment. For an approved member the
 * walkthrough shows once, goes from page 0 to 1 by swipe and to 2 by the second page's button, and
 * closes with the last page's button.
 */
package com.allenia.moov.walkpack

import android.os.Looper
import android.view.View
import com.allenia.moov.map.MapScreen
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment
import com.allenia.moov.waitFor
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map walkthrough: Remote Config turns it on, a member's map shows it, its pages turn and it closes. */
@RunWith(RobolectricTestRunner::class)
class WalkthroughTest : MapScreen() {
    companion object {
        /**
         * Set after the backend starts and before any test's app runs. stop clears it before
         * stopping the backend, so later classes find the flag unset.
         */
        @JvmStatic @BeforeClass fun start() { startBackend(); System.setProperty("rc.SPECIAL_AREA_WALKTHROUGH_IS_ACTIVE", "true") }
        @JvmStatic @AfterClass fun stop() { System.clearProperty("rc.SPECIAL_AREA_WALKTHROUGH_IS_ACTIVE"); stopBackend() }
    }

    @After fun after() = tearDown()

    private fun dialog() = mapFragment()?.childFragmentManager?.findFragmentByTag("WalkThroughDialogFragment") as? WalkThroughDialogFragment

    @Test
    fun aMemberWhoseAccountIsNotApprovedSeesNoWalkthrough() {
        signIn("u-walk-2")
        openMap()
        assertNull(dialog())
    }

    @Test
    fun aMembersMapShowsTheWalkthroughWhosePagesTurnUntilItIsClosed() {
        signIn("u-walk")
        // an approved member, as the login keeps the account (its own is_approved)
        val prefs = AppPreferences(RuntimeEnvironment.getApplication()).prefs
        // Rewrites the stored user JSON with is_approved true and every other field kept; commit()
        // writes synchronously, so openMap reads the change.
        prefs.edit().putString("user", JsonParser.parseString(prefs.getString("user", null)).asJsonObject.apply { addProperty("is_approved", true) }.toString()).commit()
        openMap()
        waitFor("the walkthrough") { dialog()?.isResumed == true }
        // A new AppPreferences reads the stored count, so 1 proves the showing was recorded once.
        assertEquals(1, AppPreferences(RuntimeEnvironment.getApplication()).getWalkthroughShowCount())
        val pager = dialog()!!.viewBinding.viewPager
        assertEquals(0, pager.currentItem)
        Swipe.left(pager)
        // The fling only starts the pager's scroll; idling the main looper lets what it posted
        // finish on page 1.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        // the second page's button turns to the last page
        dialog()!!.childFragmentManager.fragments.first { it is unnamed.SlideTwoFragment }.requireView().findViewById<View>(com.allenia.moov.R.id.continue_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        // the last page's close button closes it
        dialog()!!.childFragmentManager.fragments.first { it is unnamed.WalkThroughPageFragment }.requireView().findViewById<View>(com.allenia.moov.R.id.close_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog())
    }
}
