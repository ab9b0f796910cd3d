package com.allenia.moov.auth

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.allenia.moov.backend.Backend
import com.google.gson.JsonObject
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.startrent.Host
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Sign up from the phone number to the congratulations: the backend holds the new customer with
 * the typed details, the accepted agreements, both licence photos and the selfie video; while it
 * records, the camera shows each sentence to read as its part of the recording comes.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AuthScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /**
     * True when view(id) finds the view, false on an AssertionError, so waitFor can poll for a
     * screen.
     */
    private fun shown(id: Int) = try { view(id); true } catch (e: AssertionError) { false }

    /** Signs up with a new phone number and its one-time code, up to the agreements page. */
    private fun reachTheAgreements(phone: String) {
        open(AuthType.REGISTER)
        type(R.id.phone_number_edit_text, phone)
        tap(R.id.button)
        waitFor("the code screen") { shown(R.id.otp_view) }
        // The code is looked up by the full number, 90 followed by the typed digits; 5551234567
        // gives 905551234567.
        type(R.id.otp_view, accounts.lastCode("90$phone"))
        tap(R.id.button)
        waitFor("the agreements") { shown(R.id.checkbox_first) }
    }

    @Test
    fun aNewCustomerSignsUpWithLicenceAndVideo() {
        reachTheAgreements("5551234567")

        tap(R.id.checkbox_first)
        tap(R.id.button)
        waitFor("the licence screen") { shown(R.id.licence_front_view) }
        // The customer is found by the same full number the code was sent to.
        val user = accounts.userByPhone("905551234567")
        // Only the first checkbox was tapped: membership and data usage come out true, while
        // campaign permission stays false.
        assertTrue(user.get("membership_agreement").asBoolean)
        assertTrue(user.get("is_data_usage_permission_allowed").asBoolean)
        assertTrue(!user.get("is_campaign_permission_allowed").asBoolean)

        Host.allowCamera()
        tap(R.id.licence_front_view)
        // Two passes, front side then back: each waits for the camera, takes a picture through
        // Host and accepts it with the use button.
        for (side in 1..2) {
            waitFor("the camera") { shown(R.id.camera) }
            Host.picture(activity)
            waitFor("the photo") { shown(R.id.use_button) }
            tap(R.id.use_button)
        }
        waitFor("the licence screen") { shown(R.id.name_edit_text) }
        // The country list opens as a dialog, and the latest shown dialog's window is searched for
        // the country's text.
        tap(R.id.licence_country_tv)
        waitFor("the countries") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Turkey")
        type(R.id.name_edit_text, "Deniz")
        type(R.id.surname_edit_text, "Yilmaz")
        type(R.id.identity_number_edit_text, "10000000146")
        type(R.id.birth_date_edit_text, "12.03.1990")
        type(R.id.license_no_edit_text, "B765432")
        type(R.id.issue_date_edit_text, "05.06.2010")
        type(R.id.email_edit_text, "deniz@example.com")
        tap(R.id.personal_properties_check_box)
        tap(R.id.button)
        waitFor("the video onboarding") { shown(R.id.warning_list_layout) }
        assertEquals("Deniz", user.get("first_name").asString)
        assertEquals("Yilmaz", user.get("last_name").asString)
        assertNotNull(accounts.upload(user.get("id").asString, "driver_licence_front"))
        assertNotNull(accounts.upload(user.get("id").asString, "driver_licence_back"))

        tap(R.id.button)
        waitFor("the video camera") { shown(R.id.record_button) }
        tap(R.id.record_button)
        // 3-2-1, then each of the seed's three sentences for its three seconds of the recording
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The clock was moved by hand, so the sentence shown is the one due at that moment of the
        // recording, taken from the seed.
        assertEquals("I am the holder of this driving licence.", (view(R.id.explanation_text_view) as TextView).text.toString())
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals("I have read the membership agreement.", (view(R.id.explanation_text_view) as TextView).text.toString())
        // Once the recording is handed over, the player's use button accepts it and the send step
        // follows.
        AuthDevice.video(activity)
        waitFor("the player") { shown(R.id.use_video_button) }
        tap(R.id.use_video_button)
        waitFor("the recorded video") { texts().contains(activity.getString(R.string.video_send)) }
        tap(R.id.button)
        waitFor("the congratulations") { shown(R.id.desc_tv) }
        // The stored video's bytes, read as text, must start with the marker the recording
        // carries.
        assertTrue(String(accounts.upload(user.get("id").asString, "video_content")).startsWith("selfie video"))
    }

    @Test
    fun theMembershipAgreementAnsweredWithNoListLeavesNoLoadingOverTheAgreements() {
        reachTheAgreements("5551234568")
        // The seed's agreement list is kept for finally. The backend outlives each test, so
        // without the restore the empty answer would stay for the later tests in the class.
        val agreements = backend.seed("auth").getAsJsonArray("membership_agreements")
        backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject()) }
        try {
            val text = (view(R.id.info_desc_tv) as TextView).text as Spanned
            // Finds the link's words in the spanned description and clicks the ClickableSpan
            // covering their first character, as a tap on that link would.
            val link = text.indexOf(activity.getString(R.string.create_moov_account_info_rules_key1))
            text.getSpans(link, link + 1, ClickableSpan::class.java).single().onClick(view(R.id.info_desc_tv))
            com.allenia.moov.settle(backend)
            // With an answer lacking its data list, no dialog, a loading one included, may remain
            // showing.
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        } finally {
            backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject().apply { add("data", agreements) }) }
        }
    }
}
