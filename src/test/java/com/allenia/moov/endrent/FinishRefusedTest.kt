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

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aFinishTheCanFinishCheckRefusesShowsWhyAndTheRentRuns() {
        // the seeded driver user-end-2, whose car's engine is on
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setToken(Token("endrent-token-2", "r", "Bearer", 3600))
        preferences.prefs.edit().putString("user", backend.store.users["user-end-2"].toString()).commit()
        openMap(waitForCars = false)
        waitFor("the running rent's Finish") { find(activity.window.decorView, "Finish") != null }
        var finish = find(activity.window.decorView, "Finish")!!
        while (!finish.isClickable) finish = finish.parent as View
        finish.performClick()
        waitFor("the refusal") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.messageText)?.text?.toString() ==
                "The rental cannot end yet\nTurn off the engine before you end the rental."
        }
        assertEquals("in_rent", backend.store.rents["rent-end-2"]!!.get("state").asString)
    }
}
