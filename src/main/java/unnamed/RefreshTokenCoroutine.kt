/*
 * A suspend block, run from the splash view model, that refreshes the stored token and reports the
 * outcome by posting exactly one SplashEvent.
 */
package unnamed

import com.allenia.moov.ui.prelogin.splash.SplashEvent
import com.allenia.moov.ui.prelogin.splash.SplashViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renews the stored session with its refresh token. A new token is stored and the user goes on
 * (Idle); a refused refresh ends the session (Retry: welcome screen). Without a connection the
 * stored session is kept.
 */
class RefreshTokenCoroutine(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val refreshToken = viewModel.preferenceManager.token?.refreshToken
        // A missing or empty refresh token posts Retry at once, with no network call.
        if (refreshToken.isNullOrEmpty()) {
            viewModel.viewEvents.postValue(Event(SplashEvent.Retry.INSTANCE))
            return
        }
        val response = try {
            // execute() blocks, so it runs on the IO dispatcher; exceptions other than IOException
            // are not caught here and propagate out of the block.
            withContext(Dispatchers.IO) {
                ApiClient.createService(ApiClient.createClient(refreshToken)).refreshToken().execute()
            }
        } catch (e: IOException) {
            viewModel.viewEvents.postValue(Event(SplashEvent.Idle.INSTANCE))
            return
        }
        val token = response.body()
        if (!response.isSuccessful || token == null) {
            viewModel.viewEvents.postValue(Event(SplashEvent.Retry.INSTANCE))
            return
        }
        // computeExpiresAt runs before the token is stored, so the saved token already holds
        // whatever it computes.
        token.computeExpiresAt()
        viewModel.preferenceManager.token = token
        viewModel.viewEvents.postValue(Event(SplashEvent.Idle.INSTANCE))
    }
}
