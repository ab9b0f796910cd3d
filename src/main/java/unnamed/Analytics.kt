/*
 * Gives the whole app one place to log Firebase events and read Remote Config values. Both
 * instances are lateinit, so any call made before they are set throws. fetchResult lets a reader
 * wait for the outcome of the config fetch.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.channels.Channel

/**
 * Firebase Analytics and Remote Config as the app uses them; SkyApplication sets both instances at
 * start, before any screen reads them.
 */
object Analytics {

    @JvmStatic
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @JvmStatic
    lateinit var remoteConfig: FirebaseRemoteConfig

    /** Whether the last Remote Config fetch succeeded, sent when it completes. */
    @JvmField
    val fetchResult = Channel<Boolean>(Channel.CONFLATED)

    @JvmStatic
    fun getValue(key: String): FirebaseRemoteConfigValue = remoteConfig.getValue(key)

    @JvmStatic
    fun logEvent(name: String) = logEvent(Bundle(), name)

    @JvmStatic
    fun logEvent(params: Bundle, name: String) {
        firebaseAnalytics.logEvent(name, params)
    }

    /** Reports a failure as an "app_error" event with the exception's type and message. */
    @JvmStatic
    fun logError(e: Throwable) {
        logEvent(Bundle().apply {
            // simpleName is empty for an anonymous class, and a null message is stored as null.
            putString("error_type", e.javaClass.simpleName)
            putString("error_message", e.message)
        }, "app_error")
    }
}
