package com.allenia.moov.push

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.backend.Backend
import com.allenia.moov.data.RentType
import com.allenia.moov.network.responses.Package
import com.allenia.moov.ui.main.packages.PackageListActivity
import com.allenia.moov.waitFor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.Result
import unnamed.SearchRepository

/** The packages list (PackageListActivity) of a car's packages from the search host: one is chosen and handed back. */
@RunWith(RobolectricTestRunner::class)
class PackageListTest {
    companion object {
        private lateinit var backend: Backend

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty("rc.SEARCH_URL", backend.url("search"))
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            System.clearProperty("rc.SEARCH_URL")
            backend.stop()
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aChosenPackageIsHandedBackToTheCaller() {
        val packages = runBlocking { GlobalContext.get().get<SearchRepository>().getVehiclePackages("v-1", null, null) }
        val prices = (packages as Result.Success).data.prices
        val intent = PackageListActivity.PackageIntentFactory.createIntent(RuntimeEnvironment.getApplication(), "v-1", RentType.RENT, prices, null)
        val screen = Robolectric.buildActivity(PackageListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the packages") { list.childCount == 3 }

        list.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Use the 3 saat package?", dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        dialog.findViewById<Button>(R.id.accept_button)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val chosen = Gson().fromJson(shadowOf(screen).resultIntent.getStringExtra("arg_package"), Package::class.java)
        assertEquals(102, chosen.id)
    }
}
