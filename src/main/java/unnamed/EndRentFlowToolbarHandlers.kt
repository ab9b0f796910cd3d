/*
 * Two toolbar callbacks written as plain functions, each holding the activity it acts on.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity

/** The end-rent flow's toolbar back button: back, as the system back button would. */
class OnLeftButtonHandler(private val activity: EndRentFlowActivity) : () -> Unit {
    override fun invoke() {
        // Delegates to onBackPressed, so any back handling the activity has runs too.
        activity.onBackPressed()
    }
}

/** The end-rent flow's toolbar "give up": leaves the flow, cancelled, with the rent still running. */
class OnRightTextHandler(private val activity: EndRentFlowActivity) : () -> Unit {
    override fun invoke() {
        // The result is set before finish so that the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
    }
}
