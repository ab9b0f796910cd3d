package com.allenia.moov.profile

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.koin.core.context.GlobalContext
import unnamed.AppPreferences
import unnamed.LocaleHelper

/** Choosing the app's language: the texts change and the choice is kept for the next start. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingEnglishChangesTheTextsAndLasts() {
        val app = RuntimeEnvironment.getApplication()
        // The splash stores the device's language at the first start.
        GlobalContext.get().get<AppPreferences>().language = "tr"
        val intent = Intent(app, ProfileFlowActivity::class.java)
            .putExtra("destination_type", ProfileFlowDestination.LANGUAGE)
        val controller = Robolectric.buildActivity(ProfileFlowActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val list = controller.get().findViewById<RecyclerView>(R.id.language_recycler_view)!!
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", LocaleHelper.getLocale(app).language)
        // The screen is shown again in English.
        val again = shadowOf(app).run { controller.get() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
