/*
 * Wraps the notifications API call in a Result.
 */
package unnamed

import com.allenia.moov.network.responses.NotificationResponse

/**
 * The user's push notifications from the notification host, as a [Result].
 */
class NotificationRepository(private val api: NotificationApi) {

    /**
     * Any exception from the call is returned as Result.Error instead of reaching the caller;
     * limit goes to the API unchanged.
     */
    suspend fun getNotifications(limit: Int): Result<NotificationResponse> = try {
        Result.Success(api.getNotifications(limit))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
