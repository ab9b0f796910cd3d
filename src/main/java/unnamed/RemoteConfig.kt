/*
 * Supplies the settings block applied to Remote Config at start-up and the listener for the
 * start-up fetch, which turns the finished task into a single Boolean on Analytics.fetchResult.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The Remote Config settings the app starts with. */
object RemoteConfigLambdas {
    /** Fetched values are reused for an hour before the next fetch goes to the server. */
    @JvmField
    val settingsInit: FirebaseRemoteConfigSettings.Builder.() -> Unit = { minimumFetchIntervalInSeconds = 3600 }
}

/** Passes on whether the start-up fetch succeeded (Analytics.fetchResult). */
class RemoteConfigCompleteListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // trySend never suspends the callback, and a failed or cancelled task sends false.
        Analytics.fetchResult.trySend(task.isSuccessful)
    }
}
