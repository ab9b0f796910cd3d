/*
 * When invoked, runs the activity's back handling, as the system back key does.
 */
package unnamed

import android.app.Activity

/** A toolbar's left button: back, as the system back button would. */
class LeftButtonAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
