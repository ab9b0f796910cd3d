/*
 * Invoking it runs the activity's onBackPressed, like LeftButtonAction.
 */
package unnamed

import android.app.Activity

/** A toolbar's left button: leaves the screen as the back key does. */
class LeftButtonListener(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}
