/*
 * Robolectric test of the main screen's Finish for a running rent that the backend refuses. The
 * driver user-end-2 is signed in by writing a token and the stored user record straight into the
 * app's preferences. The map then opens without waiting for cars, and Finish is tapped twice. Each
 * time, the refusal dialog's title and description are checked and its button must close it.
 * Afterwards the backend's rent is still in_rent.
 */
package com.allenia.moov.endrent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allenia.moov.R
import com.allenia.moov.map.MapScreen
import com.allenia.moov.network.responses.Token
import com.allenia.moov.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences

/** The running rent's Finish on the main screen, when the backend's can-finish check refuses it. */
@RunWith(RobolectricTestRunner::class)
class FinishRefusedTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /**
     * Depth-first search over shown views only, so a hidden Finish in another layout never
     * matches; it returns the first TextView whose text is exactly equal.
     */
    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Walks up from the view through its parents to the first clickable one, because the text is
     * often a label inside a clickable row; throws NoSuchElementException if none is clickable.
     */
    private fun tap(v: View) = (generateSequence(v) { it.parent as? View }.first { it.isClickable }).performClick()

    @Test
    fun aFinishTheCanFinishCheckRefusesShowsWhyItsButtonClosesItAndTheRentRuns() {
        // the seeded driver user-end-2, whose car's engine is on
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setToken(Token("endrent-token-2", "r", "Bearer", 3600))
        preferences.prefs.edit().putString("user", backend.store.users["user-end-2"].toString()).commit()
        openMap(waitForCars = false)
        waitFor("the running rent's Finish") { find(activity.window.decorView, "Finish") != null }
        // Two rounds show that the refusal can be raised again after its dialog is closed.
        for (attempt in 1..2) {
            tap(find(activity.window.decorView, "Finish")!!)
            waitFor("the refusal") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(R.id.title_text_view)?.text?.toString() == "The rental cannot end yet" }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Turn off the engine before you end the rental.", dialog.findViewById<TextView>(R.id.description_text_view)!!.text.toString())
            // the response's button text closes it
            tap(find(dialog.window!!.decorView, "OK")!!)
            assertFalse(dialog.isShowing)
        }
        assertEquals("in_rent", backend.store.rents["rent-end-2"]!!.get("state").asString)
    }
}
