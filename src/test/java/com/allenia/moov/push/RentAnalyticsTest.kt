/*
 * Checks that opening the end-rent flow on its summary reports the finished rental's purchase to
 * both Firebase and Adjust, with the amount the backend charged. One backend serves the whole
 * class, and its api URL is published through the rc.BASE_URL system property. The test signs in
 * through Koin's AppPreferences and CancelRentRepository. It then ends the rent via ApiService to
 * learn the total, opens EndRentFlowActivity and waits for the recorded events.
 */
package com.allenia.moov.push

import android.os.Bundle
import com.allenia.moov.backend.Backend
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.Token
import com.allenia.moov.network.responses.User
import com.allenia.moov.ui.end_rent_flow.EndRentDestination
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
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
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.CancelRentRepository
import unnamed.Result

/** A job of the end-rent part (the ended rent's summary) reports the purchase, with its amount, to Firebase and Adjust. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordedAnalytics.ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class RentAnalyticsTest {
    companion object {
        private lateinit var backend: Backend

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            // Set before any test starts the app, and cleared after the class so later classes do
            // not pick up the URL of a stopped server.
            System.setProperty("rc.BASE_URL", backend.url("api"))
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            System.clearProperty("rc.BASE_URL")
            backend.stop()
        }
    }

    @After
    fun tearDown() { com.allenia.moov.settle(backend); stopKoin() }

    @Test
    fun theEndedRentsSummaryReportsThePurchaseWithItsAmount() {
        com.allenia.moov.endrent.EndRentHost.facebookInit() // the Facebook SDK's init provider, created at start as on a device
        val koin = GlobalContext.get()
        koin.get<AppPreferences>().token = Token("endrent-token-1", "r", "Bearer", 3600)
        koin.get<CancelRentRepository>().user = Gson().fromJson(backend.store.users["user-end-1"], User::class.java)
        // The record lists are static, so events from earlier tests or from the app's start are
        // dropped here, before Adjust recording is switched on.
        RecordedAnalytics.firebase.clear()
        RecordedAnalytics.adjust.clear()
        RecordedAnalytics.recordAdjust()
        // The ended rent's totalAmount is the figure both reports must carry. A result that is not
        // Success fails the cast, and with it the test.
        val ended = (runBlocking { koin.get<ApiService>().endRent("MOOV-QR-VEHICLE-END-1") } as Result.Success).data
        val intent = EndRentFlowActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), EndRentDestination.SUMMARY,
            Gson().fromJson(backend.store.rents["rent-end-1"], RentStateResponse::class.java))
        Robolectric.buildActivity(EndRentFlowActivity::class.java, intent).setup()

        waitFor("the purchase events") { RecordedAnalytics.adjust.isNotEmpty() }
        val adjust = RecordedAnalytics.adjust.single()
        assertEquals(ended.totalAmount, adjust.revenue)
        assertEquals("TRY", adjust.currency)
        assertEquals("rent-end-1", adjust.partnerParameters["adj_rent_id"])
        // The predicate picks the one "purchase" entry among any other Firebase events; its value
        // is compared as a Double within 0.001.
        val purchase = RecordedAnalytics.firebase.single { it[0] == "purchase" }[1] as Bundle
        assertEquals(ended.totalAmount!!, purchase.getDouble("value"), 0.001)
        assertEquals("rent-end-1", purchase.getString("transaction_id"))
    }
}
