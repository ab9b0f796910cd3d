/*
 * Robolectric test of the reserved car's photos. user-map-1's reservation brings up the waiting
 * car's sheet, and a tap on its first photo records a PreviewActivity start. The test checks the
 * URLs handed over through PreviewActivity.imageUrls. It then builds that screen from the intent,
 * checks that the carousel starts on the first of two pages with a loaded image, and closes it.
 */
package com.allenia.moov.map

import com.allenia.moov.ui.main.preview.PreviewActivity
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.allenia.moov.waitFor
import com.synnapps.carouselview.CarouselView
import com.allenia.moov.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reserved car's photos on its sheet open full screen, from the tapped one; the toolbar's back closes them. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest : MapScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    @Test
    fun theWaitingCarsPhotoOpensItsPhotosInTheCarousel() {
        signIn("user-map-1")
        openMap(waitForCars = false)
        // The safe cast yields null, and so keeps the wait going, until the waiting car's view is
        // a RentStateBinding whose first photo is shown.
        waitFor("the car's photos") { mapFragment()?.binding?.waitingVehicleView?.let { it as? unnamed.RentStateBinding }?.photo1Image?.isShown == true }
        tap(R.id.photo_1_image)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        // Each URL is the backend's api base plus a media path, for example <api
        // url>media/v-6-front.png, with the front before the back.
        assertEquals(listOf("${backend.url("api")}media/v-6-front.png", "${backend.url("api")}media/v-6-back.png"), PreviewActivity.imageUrls)
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        val carousel = preview.findViewById<CarouselView>(R.id.carousel)!!
        assertEquals(2, carousel.pageCount)
        assertEquals(0, carousel.currentItem)
        // the first photo, loaded from the backend, is on the screen; the toolbar's back closes the photos
        waitFor("the photo") { ((carousel.getChildAt(0) as ViewPager).getChildAt(0) as? ImageView)?.drawable != null }
        preview.findViewById<View>(R.id.left_layout)!!.performClick()
        assertTrue(preview.isFinishing)
    }
}
