/*
 * Fetches the current user's push notifications from the server, with a limit on how many are
 * returned.
 */
package unnamed

import com.allenia.moov.network.responses.NotificationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationApi {
    @GET("api/v1/push/me/")
    suspend fun getNotifications(@Query("limit") limit: Int): NotificationResponse
}
