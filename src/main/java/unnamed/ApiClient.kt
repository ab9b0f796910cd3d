/*
 * Builds what is needed to renew tokens: an OkHttp client bound to one refresh token, and the
 * TokenService over it.
 */
package unnamed

import com.allenia.moov.network.responses.Token
import com.allenia.moov.network.utils.EndPointType
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.POST

/**
 * Renews a session on the login host: a client that sends the refresh token instead of the
 * session's access token, and the token service on it.
 */
object ApiClient {

    @JvmStatic
    fun createClient(refreshToken: String): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $refreshToken").build())
        }
        .build()

    @JvmStatic
    fun createService(client: OkHttpClient): TokenService = service(client, EndPointType.BASE_URL_LOGIN)
}

/** The login host's token endpoint: a new token pair for the refresh token the client sends. */
interface TokenService {
    @POST("v1/token/refresh")
    fun refreshToken(): Call<Token>
}
