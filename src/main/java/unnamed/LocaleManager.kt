/*
 * The locale starts as the process default. initialize replaces it with LocaleHelper's language
 * for the activity and lays the whole window out in that language's direction.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import java.util.Locale

/**
 * The locale a screen was created with (core/BaseActivity): taken from the app's chosen language
 * when the screen is created, with the window laid out in that locale's direction; the screen
 * records the default locale again when it pauses.
 */
class LocaleManager(private val mode: Int) {
    var locale: Locale = Locale.getDefault()

    fun initialize(activity: Activity) {
        locale = LocaleHelper.getLocale(activity)
        // An Arabic locale, for instance, gives right-to-left.
        activity.window.decorView.layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
    }
}
