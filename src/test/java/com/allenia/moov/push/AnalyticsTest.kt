/*
 * Runs the slide introduction in PreLoginActivity and checks the events it reports, in order: one
 * begin and one complete to Firebase, one Tutorial event to Obsalio and two Adjust events.
 * FirebaseAnalytics is shadowed through RecordedAnalytics, whose shared lists are cleared before
 * each test. Koin is stopped after each test so the next one can start it again.
 */
package com.allenia.moov.push

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.allenia.moov.R
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.utils.analytics.obsalio.events.Tutorial
import com.obsalio.Obsalio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A job of the start part (the slide introduction) hands its events to Firebase Analytics, Obsalio and Adjust. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [RecordedAnalytics.ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"]
)
class AnalyticsTest {

    @Before
    fun clear() {
        RecordedAnalytics.firebase.clear()
        RecordedAnalytics.adjust.clear()
        RecordedAnalytics.recordAdjust()
        Obsalio.sentEvents().clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSlideIntroductionReportsItsBeginAndEndWithTheTimeSpent() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PreLoginActivity::class.java, PreLoginActivity.createIntent(app, true)).setup().get()
        // Idling the main looper lets the work posted during setup run before the pager is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val pager: ViewPager = screen.findViewById(R.id.viewPager) ?: throw AssertionError("the slide introduction is not shown")

        // The pager moves forward, back to the start, then to the last slide. The expected events
        // show that going back logs no second begin and that reaching the end logs exactly one
        // complete.
        pager.currentItem = 1
        pager.currentItem = 0
        pager.currentItem = pager.adapter!!.count - 1
        shadowOf(Looper.getMainLooper()).idle()

        // Only events whose names start with tutorial are compared, so other Firebase events from
        // the screen do not matter. Each recorded entry holds its name at index 0.
        assertEquals(listOf("tutorial_begin", "tutorial_complete"),
            RecordedAnalytics.firebase.map { it[0] }.filter { (it as String).startsWith("tutorial") })
        val tutorial = Obsalio.sentEvents().filterIsInstance<Tutorial>().single()
        assertEquals("clq", tutorial.eventCode())
        assertEquals(mapOf("ec" to 0), tutorial.data())
        assertEquals(listOf("bsm2hl", "wtl9sk"), RecordedAnalytics.adjust.map { it.eventToken })
    }
}
