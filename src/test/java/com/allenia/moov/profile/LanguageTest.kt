/*
 * Sets Turkish as the starting locale and the stored language, then reads the help rows. It picks
 * the second row of the language list and reads the help rows again. helpRows opens a new flow
 * activity on each call, so the texts show the locale in force when that activity starts.
 */
package com.allenia.moov.profile

import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LocaleHelper
import java.util.Locale

/** Choosing the app's language: the screens opened from then on show their texts in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : ProfileScreens() {

    private fun helpRows(): List<String> {
        val screen = profileFlow(ProfileFlowDestination.HELP)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.adapter?.itemCount == 4 }
        return (0 until 4).flatMap { texts(row(list, it)) }
    }

    @Test
    fun choosingEnglishChangesTheTextsAndLasts() {
        val app = RuntimeEnvironment.getApplication()
        // The first start keeps the device's language (Turkish here).
        LocaleHelper.setLocale(app, Locale("tr"))
        preferences.language = "tr"
        assertTrue(helpRows().toString(), helpRows().contains("İletişim"))

        val screen = profileFlow(ProfileFlowDestination.LANGUAGE)
        val list = screen.findViewById<RecyclerView>(R.id.language_recycler_view)!!
        // Two languages are offered, and position 1 is the one expected to switch the app to
        // English.
        assertEquals(2, list.adapter!!.itemCount)
        row(list, 1).performClick()
        waitUntil { true }

        // The locale must change both in the helper and in the texts of screens opened afterwards.
        assertEquals("en", LocaleHelper.getLocale(app).language)
        assertTrue(helpRows().toString(), helpRows().contains("Contact"))
    }
}
