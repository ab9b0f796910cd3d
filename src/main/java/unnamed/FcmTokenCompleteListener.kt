/*
 * Completion callback of a Firebase token task: it stores a non-empty token in the splash view
 * model's preferences, then always asks the view model to register the device.
 */
package unnamed

import android.content.Context
import com.allenia.moov.ui.prelogin.splash.SplashViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Receives the push token the splash screen asked Firebase for, keeps it and registers the device
 * with it. Without a token (the request failed) the device is registered with the stored one, if
 * any.
 */
class FcmTokenCompleteListener(private val viewModel: SplashViewModel, private val context: Context) :
    OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        val token = if (task.isSuccessful) task.result else null
        if (!token.isNullOrEmpty()) {
            viewModel.preferenceManager.fcmToken = token
        }
        // Runs on failure too, passing null; an empty token is passed on as it is.
        viewModel.registerDevice(context, token)
    }
}
