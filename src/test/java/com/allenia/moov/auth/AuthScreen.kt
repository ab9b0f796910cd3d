/*
 * The base class of the auth tests. Its companion holds one backend per test class and points the
 * app's remote-config URLs at it through system properties. Subclasses call startBackend and
 * stopBackend from their class hooks and tearDown after each test. The activity property is the
 * screen every helper looks at: open sets it, and tests reassign it when they move to another
 * activity. Each action helper idles the main looper afterwards, so the screen has reacted before
 * the next step.
 */
package com.allenia.moov.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.allenia.moov.backend.AccountRoutes
import com.allenia.moov.backend.Backend
import com.allenia.moov.data.AuthType
import com.allenia.moov.ui.auth.AuthActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in and sign-up screens on the backend stand-in, and what the tests do on them. */
open class AuthScreen {
    companion object {
        lateinit var backend: Backend
        /**
         * Each config key maps to a host name on the backend; startBackend sets rc.<key>, for
         * example rc.BASE_URL to backend.url("api").
         */
        private val hosts = mapOf("BASE_URL" to "api", "LOGIN_URL" to "login", "REGISTER_URL" to "register",
            "SEARCH_URL" to "search", "PAYMENT_URL" to "payment", "NOTIFICATION_URL" to "notification")

        fun startBackend() {
            backend = Backend.start(0)
            hosts.forEach { (key, host) -> System.setProperty("rc.$key", backend.url(host)) }
        }

        fun stopBackend() {
            // The properties are cleared before the backend stops, so the next class sets its own
            // URLs.
            hosts.keys.forEach { System.clearProperty("rc.$it") }
            backend.stop()
        }
    }

    lateinit var activity: Activity
    /**
     * The getter builds a new AccountRoutes over the current backend each time it is read, so it
     * always follows the backend of the running class.
     */
    val accounts: AccountRoutes get() = AccountRoutes.of(backend)

    /**
     * The order matters: backend work is settled before Koin stops, so no late callback runs
     * without its dependencies.
     */
    fun tearDown() { com.allenia.moov.settle(backend); stopKoin() }

    /** AuthActivity as the welcome screen's buttons open it. */
    fun open(type: AuthType): AuthActivity {
        val intent = AuthActivity.createIntent(RuntimeEnvironment.getApplication(), type, false)
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get().also { activity = it }
    }

    /** The shared wait (com.allenia.moov.waitFor), telling on a timeout what the screen shows. */
    fun waitFor(what: String, condition: () -> Boolean) = try {
        com.allenia.moov.waitFor(what, condition)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${texts()}")
    }

    /** The shown view with that id (several screens hold the same ids). */
    fun view(id: Int): View = find(activity.window.decorView) { it.id == id && it.isShown }
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}; shown: ${texts()}")

    fun type(id: Int, text: String) {
        val v = view(id)
        // The field typed into is either the view itself or the first EditText inside it; the cast
        // fails if there is none.
        val field = if (v is EditText) v else find(v) { it is EditText } as EditText
        // Focus comes before setText, as when a user types into the field.
        field.requestFocus()
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view, or the tappable view inside it (a SkyButton's button). */
    fun tap(id: Int) {
        val v = view(id)
        (if (v.isClickable) v else find(v) { it.isClickable && it.isShown } ?: v).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row showing that text (in a dialog's list, say). */
    fun tapText(root: View, text: String) {
        // The search matches the exact text on a shown TextView.
        var v = find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: throw AssertionError("no $text")
        // Climbs to the first clickable ancestor, for example a list row around its label. If none
        // is clickable, the climb ends at the root.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the screen shows (the error bars included). */
    fun texts(): List<String> {
        // Texts come in depth-first order, and hidden subtrees are skipped whole.
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        // The starting view itself is tested before its children.
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The started activity's class, once the app starts one. */
    fun started(): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
