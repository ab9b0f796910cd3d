/*
 * Sets the analytics identity from the signed-in user and the language.
 */
package unnamed

import com.allenia.moov.network.responses.User

/** Tells analytics who the user is: their customer id and the language they use. */
object AnalyticsIdentity {

    @JvmStatic
    fun identify(user: User?, language: String?) {
        // Without a customer id no call is made, so any earlier id stays in place.
        user?.customerId?.let { Analytics.firebaseAnalytics.setUserId(it) }
        Analytics.firebaseAnalytics.setUserProperty("language", language)
    }
}
