/*
 * Base for the profile tests. Each test class gets one backend, whose host URLs are published as
 * rc system properties before any activity starts and cleared afterwards. A signed-in member is
 * written into the app's token, its stored user and its register status. Helpers open the profile
 * flow, drain the main thread, lay out list rows and read visible texts. After each test, settle
 * is called and Koin is stopped, so the next test's application starts its own container.
 */
package com.allenia.moov.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.backend.Backend
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.network.responses.Token
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences

/** The profile screens on the backend stand-in: a signed-in member (or a guest), screens by their intent. */
abstract class ProfileScreens {

    companion object {
        lateinit var backend: Backend
        private val settings = mapOf("BASE_URL" to "api", "LOGIN_URL" to "login", "REGISTER_URL" to "register",
            "NOTIFICATION_URL" to "notification", "SEARCH_URL" to "search", "PAYMENT_URL" to "payment")

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
            // Each settings key gets its own host's URL on the one backend, under the key with an
            // rc prefix.
            settings.forEach { (key, host) -> System.setProperty("rc.$key", backend.url(host)) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            settings.keys.forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    val preferences: AppPreferences get() = GlobalContext.get().get()

    /**
     * settle is called while Koin is still running. Stopping Koin afterwards lets the next test's
     * application start a fresh container.
     */
    @After
    fun stopDependencyInjection() { com.allenia.moov.settle(backend); stopKoin() }

    /** A member with an approved registration, signed in on this device (as the login leaves it). */
    fun signIn(id: String = "u-100", phone: String = "5551112233"): JsonObject {
        val user = JsonObject().apply {
            addProperty("id", id)
            addProperty("first_name", "Deniz")
            addProperty("last_name", "Yılmaz")
            addProperty("phone", phone)
            addProperty("nationality_code", "TR")
        }
        // The user goes into the backend's store and into the device's stored user alike, so
        // screens reading either one see the same member.
        backend.store.users[id] = user
        // The token the backend issues for this id is parsed into the app's Token type and stored,
        // so requests are sent as this member.
        preferences.setToken(Gson().fromJson(backend.store.issueToken(id), Token::class.java))
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putString("user", user.toString()).commit()
        val approved = StatusResponse.DocumentStatus.APPROVED
        // Every document status is APPROVED and the last flag is true.
        preferences.setRegisterStatus(StatusResponse(approved, approved, approved, approved, approved, approved, approved, true))
        preferences.language = "tr"
        return user
    }

    fun profileFlow(destination: ProfileFlowDestination, extras: Intent.() -> Unit = {}): ProfileFlowActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileFlowActivity::class.java)
            .putExtra("destination_type", destination).apply(extras)
        return Robolectric.buildActivity(ProfileFlowActivity::class.java, intent).setup().get()
    }

    /** Runs the main thread until the condition holds (the backend answers on its own threads). */
    fun waitUntil(condition: () -> Boolean) = com.allenia.moov.waitFor("the screen", condition)

    /** The row at a position of a list, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        // Measured at exactly 720 wide and at most 4000 high, then laid out, so the RecyclerView
        // binds its rows. findViewHolderForAdapterPosition returns null for any position left
        // unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only shown, non-empty TextViews count, collected depth-first. Hidden and blank
            // labels are left out, and each view's texts come in tree order.
            if (v is android.widget.TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * Takes the start it returns out of the queue; returns null when nothing was started.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
