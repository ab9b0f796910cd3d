/*
 * Shows the settings, about and help-support fragments by class name inside the profile flow and
 * checks what each does. The settings' first row opens the language list. The about page's contact
 * rows start phone, map and email intents. Help-support's last row warns a guest but loads a web
 * page for a member. show always starts the flow at HELP and then puts the named fragment in its
 * place, since none of these has its own destination.
 */
package com.allenia.moov.profile

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LocaleHelper
import java.util.Locale

/**
 * The settings, about and help-support screens, which no destination of the profile graph names: each
 * is shown in the profile flow's nav host (ProfileDevice) and does its work from there.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutHelpSupportTest : ProfileScreens() {

    /**
     * The class name is relative to the profile package, so callers pass only the sub-package and
     * class, such as settings.SettingsFragment.
     */
    private fun show(className: String): ProfileFlowActivity =
        profileFlow(ProfileFlowDestination.HELP).also { ProfileDevice.show(it, "com.allenia.moov.ui.main.profile.$className"); waitUntil { true } }

    private fun tapRow(list: RecyclerView, position: Int) {
        val item = row(list, position)
        (item.findViewById<View>(R.id.item_layout) ?: item).performClick()
        waitUntil { true }
    }

    @Test
    fun theSettingsLanguageRowOpensTheLanguages() {
        // Locale and stored language are both set to Turkish before the screen is built, so its
        // strings come out in Turkish.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), Locale("tr"))
        preferences.language = "tr"
        val screen = show("settings.SettingsFragment")
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Ayarlar", "Dil")))
        tapRow(screen.findViewById(R.id.recyclerView)!!, 0)

        // The languages' list (choosing one is LanguageTest's)
        val languages = screen.findViewById<RecyclerView>(R.id.language_recycler_view)!!
        assertEquals(2, languages.adapter!!.itemCount)
        assertEquals(ProfileFlowDestination.LANGUAGE, screen.currentDestination)
    }

    @Test
    fun theAboutPageCallsOpensTheMapAndWritesAnEmail() {
        val screen = show("about.AboutFragment")
        screen.findViewById<View>(R.id.phone_text_view)!!.performClick()
        // The first tap comes before any grant, and the test waits until the screen shows its
        // permission-required text.
        waitUntil { texts(screen.window.decorView).contains(screen.getString(R.string.about_permission_required)) }

        // With the grant in place, the same tap starts an intent whose data is the phone number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.phone_text_view)!!.performClick()
        assertEquals("tel:+900000000000", nextStarted(screen)!!.data.toString())
        screen.findViewById<View>(R.id.address_text_view)!!.performClick()
        assertEquals("geo:0,0?q=1 Example Street, Istanbul", nextStarted(screen)!!.data.toString())
        screen.findViewById<View>(R.id.email_text_view)!!.performClick()
        // The email goes through a chooser, so the address sits in the wrapped intent's
        // EXTRA_EMAIL, which must hold exactly one entry.
        val email = nextStarted(screen)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@rental-web.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun helpSupportShowsTheContactPageToAMemberAndWarnsAGuest() {
        val guest = show("helpsupport.HelpSupportFragment")
        val rows = guest.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The guest comes first. The rows load after the screen starts, and position 3 is the
        // fourth and last row.
        waitUntil { rows.adapter?.itemCount == 4 }
        tapRow(rows, 3)
        assertTrue(texts(guest.window.decorView).contains(guest.getString(R.string.contact_us_description)))

        // After sign-in the fragment is shown again in a new flow. The same row now puts a page
        // into the WebView through loadDataWithBaseURL.
        signIn()
        val member = show("helpsupport.HelpSupportFragment")
        tapRow(member.findViewById(R.id.recyclerView)!!, 3)
        waitUntil { member.findViewById<WebView>(R.id.page_container)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(shadowOf(member.findViewById<WebView>(R.id.page_container)!!).lastLoadDataWithBaseURL.data.contains("Müşteri hizmetleri"))
    }
}
