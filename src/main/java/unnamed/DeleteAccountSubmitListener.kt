/*
 * Ends the session after the deletion request. Stored auth is cleared, a logout event is logged,
 * and PreLoginActivity starts as the only activity of a new task.
 */
package unnamed

import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountFragment
import com.allenia.moov.ui.prelogin.PreLoginActivity

/**
 * The account deletion was requested: the session ends and the user is back on the pre-login
 * screens, as after logging out.
 */
class DeleteAccountSubmitListener(private val fragment: DeleteAccountFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        AppPreferences(activity).clearAuth()
        Analytics.logEvent("logout")
        // NEW_TASK with CLEAR_TASK removes the task's other activities, so back cannot return to
        // the signed-in screens.
        fragment.startActivity(PreLoginActivity.createIntent(activity, false, true).addFlags(FLAGS))
        activity.finish()
    }

    private companion object {
        const val FLAGS = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
