/*
 * Robolectric tests that drive the account, membership information, deletion, logout and penalty
 * screens against an in-process backend whose store and routes the tests edit. The backend is
 * started once for the class, and tearDown runs after each test. Each test signs in its own copy
 * of a seed customer, so edits such as deleted_at stay with that copy. Tests that replace the
 * agreement route put the seeded list back in finally. Helpers build each started activity and
 * assign it to activity, so the inherited texts and tap read the current screen.
 */
package com.allenia.moov.auth

import android.content.Intent
import android.view.View
import com.allenia.moov.backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.allenia.moov.R
import com.allenia.moov.startrent.Host
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.profile.account.debts.PenaltyActivity
import com.allenia.moov.ui.prelogin.PreLoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import com.allenia.moov.network.responses.AppConfigResponse
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent

/** The account screen, the membership information's missing steps, deleting the account, logging out, penalties. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AuthScreen() {
    companion object {
        @JvmStatic @BeforeClass fun start() = startBackend()
        @JvmStatic @AfterClass fun stop() = stopBackend()
    }

    @After fun after() = tearDown()

    /** A copy of a seed customer under a new id, signed in on this device as after a login. */
    private fun signIn(seedId: String, id: String): String {
        // deepCopy keeps later edits off the seed record. The !! fails fast when the seed id is
        // missing, and addProperty overwrites the copied id.
        backend.store.users[id] = backend.store.users[seedId]!!.deepCopy().apply { addProperty("id", id) }
        Host.signIn(backend, id)
        return id
    }

    /** A profile screen as MainActivity.openProfileFlow opens it. */
    private fun profileFlow(destination: ProfileFlowDestination): ProfileFlowActivity {
        // The destination goes into the "destination_type" extra, the same key the tests read back
        // from started intents.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileFlowActivity::class.java).putExtra("destination_type", destination)
        // setup() carries the screen through its lifecycle to a shown state before any lookup.
        return Robolectric.buildActivity(ProfileFlowActivity::class.java, intent).setup().get().also { activity = it }
    }

    /**
     * Building from the started intent itself keeps its extras, such as arg_request, for the new
     * screen.
     */
    private fun <T : android.app.Activity> follow(started: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, started).setup().get().also { activity = it }

    /**
     * This throws when no dialog has been shown yet, because the window lookup is forced with !!.
     */
    private fun dialogTap(text: String) = tapText(ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun theAccountListsItsRowsAndOpensTheMembershipAgreement() {
        signIn("user-auth-1", "user-account-1")
        val screen = profileFlow(ProfileFlowDestination.MY_ACCOUNT)
        waitFor("the rows") { "Policies" in texts() }
        assertTrue("Membership" in texts())
        tapText(screen.window.decorView, "Policies")
        waitFor("the agreement page") { shadowOf(screen).peekNextStartedActivity() != null }
        val page = shadowOf(screen).nextStartedActivity
        // The policies row must open the web page destination, with the agreement text inside its
        // web_url.
        assertEquals(ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, page.getSerializableExtra("destination_type"))
        assertTrue(page.getStringExtra("web_url")!!.contains("You may rent the cars of the service"))
    }

    @Test
    fun policiesWithNoAgreementPublishedKeepTheAccountOpen() {
        signIn("user-auth-1", "user-account-2")
        val agreements = backend.seed("auth").getAsJsonArray("membership_agreements")
        var asked = false
        // The route answers with an empty "data" array and sets asked, so the wait below knows the
        // request went out.
        backend.route("GET", "api", "v1/agreement/?") { asked = true; Backend.Response.ok(JsonObject().apply { add("data", JsonArray()) }) }
        // a crash in the screen's coroutine would end the app on a device
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Every uncaught throwable is collected here. The previous handler is restored in finally
        // so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val screen = profileFlow(ProfileFlowDestination.MY_ACCOUNT)
            waitFor("the rows") { "Policies" in texts() }
            tapText(screen.window.decorView, "Policies")
            waitFor("the agreements asked") { asked }
            com.allenia.moov.settle(backend)
            // Comparing against an empty list prints any collected throwables when the test fails.
            assertEquals(emptyList<Throwable>(), crashes)
            // With no agreement, no page is opened and the screen stays where it is.
            assertNull(shadowOf(screen).peekNextStartedActivity())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject().apply { add("data", agreements) }) }
        }
    }

    @Test
    fun policiesAnsweredWithNoListCanBeTappedAgain() {
        signIn("user-auth-1", "user-account-4")
        val agreements = backend.seed("auth").getAsJsonArray("membership_agreements")
        var asked = false
        // Unlike the previous test, this answer has no "data" key at all.
        backend.route("GET", "api", "v1/agreement/?") { asked = true; Backend.Response.ok(JsonObject()) }
        try {
            val screen = profileFlow(ProfileFlowDestination.MY_ACCOUNT)
            waitFor("the rows") { "Policies" in texts() }
            tapText(screen.window.decorView, "Policies")
            waitFor("the agreements asked") { asked }
            com.allenia.moov.settle(backend)
            // The working route is put back before the second tap, so that tap must send a new
            // request and open the page.
            backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject().apply { add("data", agreements) }) }
            tapText(screen.window.decorView, "Policies")
            waitFor("the agreement page") { shadowOf(screen).peekNextStartedActivity() != null }
        } finally {
            backend.route("GET", "api", "v1/agreement/?") { Backend.Response.ok(JsonObject().apply { add("data", agreements) }) }
        }
    }

    @Test
    fun aCustomerWithoutTheVideoIsSentToRecordItFromTheMembershipInformation() {
        signIn("user-auth-3", "user-account-3")
        val screen = profileFlow(ProfileFlowDestination.MY_ACCOUNT_MEMBERSHIP)
        waitFor("the rows") { activity.getString(R.string.profile_myaccount_membership_digital) in texts() }
        tapText(screen.window.decorView, activity.getString(R.string.profile_myaccount_membership_digital))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
        // The started intent must carry arg_request 4. Following it must then show the video
        // recording start.
        assertEquals(4, started.getIntExtra("arg_request", 0))
        follow(started, AuthActivity::class.java)
        waitFor("the video onboarding") { activity.getString(R.string.video_record_start) in texts() }
    }

    /** The delete screen from the membership information's delete row (its title is Remote Config's), the deletion asked. */
    private fun requestDeletion(): AuthActivity {
        // the app config as the start leaves it (its gdpr_request texts)
        KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).setAppConfig(
            Gson().fromJson(backend.seed("start").getAsJsonObject("app_config"), AppConfigResponse::class.java))
        val membership = profileFlow(ProfileFlowDestination.MY_ACCOUNT_MEMBERSHIP)
        // the last row (the list is built again on each status answer, so it is scrolled to each time)
        waitFor("the delete row") { membership.findViewById<View>(R.id.profile_items_recycler_view)?.scrollBy(0, 100_000); "Account deletion" in texts() }
        tapText(membership.window.decorView, "Account deletion")
        // nextStartedActivity consumes the intent, so the later checks on auth only see what the
        // delete screen starts.
        val auth = follow(shadowOf(membership).nextStartedActivity, AuthActivity::class.java)
        waitFor("the delete screen") { "Delete my account" in texts() }
        tapText(auth.window.decorView, "Delete my account")
        dialogTap("Yes, delete")
        // Returning the auth screen lets callers check what it starts after the deletion answer.
        return auth
    }

    @Test
    fun deletingTheAccountMarksTheUserDeletedAndReturnsToThePreLoginScreens() {
        val id = signIn("user-auth-1", "user-account-delete")
        val auth = requestDeletion()
        waitFor("the success screen") { "Your account will be deleted within 30 days. You can no longer sign in." in texts() }
        // The backend's own record must carry deleted_at, not just the screen's state.
        assertTrue(backend.store.users[id]!!.has("deleted_at"))
        tap(R.id.okay_button)
        assertEquals(PreLoginActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        // A fresh AppPreferences reads the stored token, which must be gone.
        assertNull(AppPreferences(RuntimeEnvironment.getApplication()).token)
    }

    @Test
    fun aCustomerWhoOwesARentIsSentToThatRentInsteadOfBeingDeleted() {
        val id = signIn("user-auth-2", "user-account-debt")
        // The copied rent is tied to this customer through customer_id, so the backend finds the
        // debt for them.
        giveRent("rent-account-debt", "rent-auth-debt-1", id)
        val auth = requestDeletion()
        waitFor("the debt alert") { ShadowDialog.getLatestDialog()?.isShowing == true && "Pay now" in dialogTexts() }
        assertTrue("Please pay what you owe before deleting your account." in dialogTexts())
        // its Close closes it and keeps the account
        val alert = ShadowDialog.getLatestDialog()
        dialogTap("Close")
        // Close hides the alert without opening anything.
        assertFalse(alert.isShowing)
        // peek does not consume, so this only checks that nothing was started.
        assertNull(shadowOf(auth).peekNextStartedActivity())
        tapText(auth.window.decorView, "Delete my account")
        dialogTap("Yes, delete")
        // The !== check skips the hidden first alert, which may still be the latest dialog.
        waitFor("the debt alert again") { ShadowDialog.getLatestDialog().let { it !== alert && it.isShowing } && "Pay now" in dialogTexts() }
        dialogTap("Pay now")
        val started = shadowOf(auth).nextStartedActivity
        assertEquals(ProfileFlowDestination.RENT_HISTORY, started.getSerializableExtra("destination_type"))
        // Pay now must open the rent history for the owed rent's id.
        assertEquals("rent-account-debt", started.getStringExtra("arg_debt_rent_id"))
        // The account must stay undeleted after the debt path.
        assertFalse(backend.store.users[id]!!.has("deleted_at"))
    }

    @Test
    fun aCustomerWithARunningRentIsRefusedWithOneButtonToTheMap() {
        val id = signIn("user-auth-1", "user-account-active")
        giveRent("rent-account-active", "rent-end-1", id)
        val auth = requestDeletion()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true && "Go to the map" in dialogTexts() }
        // An exact list, in view-tree order: the message and then the single button text.
        assertEquals(listOf("Please end your rent before deleting your account.", "Go to the map"), dialogTexts())
        // one button: the second one is not there
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.custom_alert_dialog_secondary_btn)!!.visibility)
        dialogTap("Go to the map")
        // The one button must lead back to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertFalse(backend.store.users[id]!!.has("deleted_at"))
    }

    /** The customer holds a copy of a seeded rent under a new id. */
    private fun giveRent(rentId: String, seeded: String, customerId: String) {
        // The copy gets a new id and customer, and the !! fails fast when the seeded rent is
        // missing.
        backend.store.rents[rentId] = backend.store.rents[seeded]!!.deepCopy().apply {
            addProperty("id", rentId); addProperty("customer_id", customerId)
        }
    }

    private fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Texts are collected depth-first in child order.
     */
    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped along with its whole subtree, so the text of a
            // hidden parent's children is never listed.
            if (v.visibility != View.VISIBLE) return
            // Text views with empty text are left out.
            if (v is android.widget.TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The main screen's graph taken to its account destination: the toolbar shows the account's title. */
    @Test
    fun theMainScreensAccountDestinationShowsItsTitle() {
        signIn("user-auth-1", "user-account-title")
        val main = follow(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java), MainActivity::class.java)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        // This navigates the nav host straight to the account destination, without going through a
        // menu.
        host.navController.navigate(R.id.account)
        waitFor("the account") { "Policies" in texts() }
        val toolbar = main.findViewById<View>(R.id.toolbar)!!
        // The toolbar's title view must show the my account string.
        assertEquals(main.getString(R.string.toolbar_my_account), toolbar.findViewById<android.widget.TextView>(R.id.title_text_view)!!.text.toString())
    }

    @Test
    fun loggingOutFromTheProfileLeavesAGuest() {
        signIn("user-auth-1", "user-account-logout")
        val main = follow(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java), MainActivity::class.java)
        waitFor("the bottom menu") { main.findViewById<View>(R.id.profile) != null }
        tap(R.id.profile)
        // More than 5 items means the profile menu has loaded, so the logout row exists.
        waitFor("the menu") { (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 5 }
        // The scroll reaches the end so the logout row is laid out before it is tapped.
        view(R.id.recycler_view).scrollBy(0, 100_000)
        tapText(main.window.decorView, activity.getString(R.string.profile_myaccount_logout))
        dialogTap(activity.getString(R.string.yes))
        assertEquals(PreLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        assertNull(preferences.token)
        // Logging out must clear both the stored token and the stored user.
        assertNull(preferences.user)
    }

    @Test
    fun thePenaltiesScreenShowsItsEmptyState() {
        // No customer is signed in for this screen, which is opened directly.
        val screen = follow(Intent(RuntimeEnvironment.getApplication(), PenaltyActivity::class.java), PenaltyActivity::class.java)
        waitFor("the screen") { screen.binding.container.isShown }
        // The empty state shows the container, with the list hidden and the empty penalties text
        // visible.
        assertFalse(screen.binding.recyclerView.isShown)
        assertTrue(screen.getString(R.string.penalties_empty) in texts())
    }
}
