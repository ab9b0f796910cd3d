/*
 * Tests PackageListActivity against its own local backend, whose search URL reaches the app
 * through the rc.SEARCH_URL system property before any test runs. openList fetches the car's
 * packages through the SearchRepository held in Koin, builds the screen's intent with
 * PackageIntentFactory, launches the screen and waits for three rows. The tests cover the package
 * handed back as the result, a null list, a push shown over the screen, and a new push token
 * stored in preferences and in the analytics SDK. tearDown resets the shared push listener,
 * settles the backend and stops Koin after each test.
 */
package com.allenia.moov.push

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.backend.Backend
import com.allenia.moov.data.RentType
import com.allenia.moov.network.responses.Package
import com.allenia.moov.ui.main.packages.PackageListActivity
import com.allenia.moov.waitFor
import com.allenia.moov.push.firebase.FirebaseBroadcastReceiver
import com.allenia.moov.push.huawei.HuaweiService
import com.obsalio.Obsalio
import unnamed.AppPreferences
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The packages list (PackageListActivity, on core/BaseActivity) with a car's packages from the search host. */
@RunWith(RobolectricTestRunner::class)
class PackageListTest {
    companion object {
        private lateinit var backend: Backend

        @JvmStatic @BeforeClass
        fun startBackend() {
            // The property has to be set before any test's application starts, so it is set here,
            // once for the class.
            backend = Backend.start(0)
            System.setProperty("rc.SEARCH_URL", backend.url("search"))
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            // It is cleared before the backend stops, so no later test class sees this class's
            // URL.
            System.clearProperty("rc.SEARCH_URL")
            backend.stop()
        }
    }

    @After
    fun tearDown() {
        // pushListener is static and outlives the test, so it is reset to null.
        FirebaseBroadcastReceiver.pushListener = null
        com.allenia.moov.settle(backend)
        // stopKoin clears the global Koin context, so the next test's application can start a new
        // one.
        stopKoin()
    }

    /** The packages list with the car's packages from the search host, as PackageIntentFactory writes its intent. */
    private fun openList(): PackageListActivity {
        // getVehiclePackages is a suspend call and is run with runBlocking. The cast below throws
        // if anything but Result.Success came back.
        val packages = runBlocking { GlobalContext.get().get<SearchRepository>().getVehiclePackages("v-1", null, null) }
        val prices = (packages as Result.Success).data.prices
        val intent = PackageListActivity.PackageIntentFactory.createIntent(RuntimeEnvironment.getApplication(), "v-1", RentType.RENT, prices, null)
        val screen = Robolectric.buildActivity(PackageListActivity::class.java, intent).setup().get()
        // The backend's packages for v-1 give exactly three rows.
        waitFor("the packages") { screen.findViewById<RecyclerView>(R.id.recycler_view)!!.childCount == 3 }
        return screen
    }

    @Test
    fun aChosenPackageIsHandedBackToTheCaller() {
        val screen = openList()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!

        // The second row is tapped, and a confirmation dialog must be accepted before anything is
        // returned.
        list.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Use the 3 saat package?", dialog.findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        dialog.findViewById<Button>(R.id.accept_button)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The chosen package comes back as JSON in the arg_package extra; id 102 is the package
        // expected behind the second row.
        val chosen = Gson().fromJson(shadowOf(screen).resultIntent.getStringExtra("arg_package"), Package::class.java)
        assertEquals(102, chosen.id)
    }

    /** A caller with no list (the intent factory takes a null one): the screen opens, with no package. */
    @Test
    fun aNullListOpensAnEmptyScreen() {
        // prices is null here rather than a fetched list.
        val intent = PackageListActivity.PackageIntentFactory.createIntent(RuntimeEnvironment.getApplication(), "v-1", RentType.RENT, null, null)
        val screen = Robolectric.buildActivity(PackageListActivity::class.java, intent).setup().get()
        waitFor("the list") { screen.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter != null }
        // The adapter exists and holds no packages.
        assertEquals(0, screen.adapter.packages.size)
    }

    /** The screen (core/BaseActivity) takes the pushes FCM broadcasts while it shows: a typed one is its toast. */
    @Test
    fun aTypedPushOverThePackagesListShowsItsToast() {
        val screen = openList()
        // A push with push_type_id 7, a title and a body arrives while the list shows.
        PushDevice.push(null, "push_type_id=7 title=\"Rental started\" body=\"Have a good trip\"")

        val shown = mutableListOf<String>()
        // Walks the whole view tree depth-first and keeps the text of each shown TextView, so
        // hidden views add nothing.
        fun collect(v: View) {
            if (v is TextView && v.isShown) shown += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(screen.window.decorView)
        // The failure message is the list of shown texts, so a failing run reports what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Rental started", "Have a good trip")))
    }

    /** Huawei's push service hands a new token: it is kept, and handed to Obsalio. */
    @Test
    fun aHuaweiTokenIsStoredAndHandedToObsalio() {
        // setupService creates the service and runs its onCreate; onNewToken is then called
        // directly.
        Robolectric.setupService(HuaweiService::class.java).onNewToken("hms-token-1")

        // The same token must be stored in AppPreferences as fcmToken and returned by the
        // analytics SDK's getToken.
        assertEquals("hms-token-1", AppPreferences(RuntimeEnvironment.getApplication()).fcmToken)
        assertEquals("hms-token-1", Obsalio.getToken())
    }
}
