/*
 * Wraps the activity's showError call so it can be passed wherever a Runnable is expected.
 */
package unnamed

import com.allenia.moov.ui.main.profile.ProfileFlowActivity

/** Tells the user that the PDF could not be shared. */
class ShareErrorRunnable(private val activity: ProfileFlowActivity) : Runnable {
    override fun run() {
        activity.showError()
    }
}
