/*
 * Robolectric tests against one backend that is started for the whole class and torn down after
 * each test through the MapScreen base. The first test signs in and opens the add-on list. It
 * waits for the two rows to load, accepts the first add-on in its confirm dialog, and then reads
 * the backend's stored rent to check that exactly that add-on was added. The second test opens the
 * featured-car page with a "Url" extra and checks the title and the page the WebView loaded.
 */
package com.allenia.moov.addons

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.map.MapScreen
import com.allenia.moov.ui.main.add_on.AddOnListActivity
import com.allenia.moov.ui.main.featurecar.FeatureCarActivity
import com.allenia.moov.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The add-on list on the api host's add-ons, and the featured-car page. */
@RunWith(RobolectricTestRunner::class)
class AddOnsTest : MapScreen() {
    companion object {
        /**
         * The backend is started once and shared by both tests, so any state a test leaves behind
         * is reset only by tearDown.
         */
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    @Test
    fun theListShowsTheBackendsAddOnsAndAnAcceptedOneJoinsTheRent() {
        signIn("user-map-1")
        // setup() takes the activity through create, start and resume, which is what starts
        // loading the list.
        val screen = Robolectric.buildActivity(AddOnListActivity::class.java, AddOnListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Rows arrive asynchronously, so the test waits until exactly two are bound rather than
        // asserting right away.
        waitFor("the add-ons") { list.childCount == 2 }
        assertEquals("Full insurance", list.getChildAt(0).findViewById<TextView>(R.id.name_text_view)!!.text.toString())
        assertEquals("75.00 TL", list.getChildAt(1).findViewById<TextView>(R.id.amount_text_view)!!.text.toString())

        list.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows the amount with one decimal place, while the list row shows two.
        assertEquals("Add Full insurance for 150.0 TL?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The screen finishing is treated as the sign that the add-on was sent. The store is read
        // only after that.
        waitFor("the list to close") { screen.isFinishing }
        // single() throws if the items array is empty or has more than one entry, so this line
        // also asserts that the accept added exactly one item.
        val item = backend.store.rents["rent-map-1"]!!.getAsJsonArray("items").single().asJsonObject
        assertEquals("add_on", item.get("price_type").asString)
        assertEquals("Full insurance", item.get("item").asString)
    }

    @Test
    fun theFeaturedCarPageOpensTheSitesPageOfTheCar() {
        // The "clio" extra becomes the last path segment of the loaded URL, as the assertion below
        // shows.
        val intent = Intent(RuntimeEnvironment.getApplication(), FeatureCarActivity::class.java).putExtra("Url", "clio")
        val screen = Robolectric.buildActivity(FeatureCarActivity::class.java, intent).setup().get()
        assertEquals("Featured cars", screen.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        // lastLoadedUrl comes from Robolectric's WebView shadow, so no page is actually fetched.
        assertEquals("https://api.rental.example/featured-cars/clio", shadowOf(screen.webView).lastLoadedUrl)
    }
}
