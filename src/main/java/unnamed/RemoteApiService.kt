/*
 * Makes three suspending POST calls to the login host. sendOtp sends the registration request as
 * the body. resendOtp and login send the MFA token, and login also sends the code, only as query
 * parameters.
 */
package unnamed

import com.allenia.moov.network.responses.MfaResponse
import com.allenia.moov.network.responses.RegisterRequest
import com.allenia.moov.network.responses.Token
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The login host (EndPointType.BASE_URL_LOGIN): a one-time code to the phone, then a session
 * token for the code. [AuthRepository] wraps it.
 */
interface RemoteApiService {

    @POST("v1/otp/")
    suspend fun sendOtp(@Body request: RegisterRequest): MfaResponse

    @POST("v1/otp/resend")
    suspend fun resendOtp(@Query("mfa_token") mfaToken: String): MfaResponse

    @POST("v1/otp/verify")
    suspend fun login(@Query("code") code: String, @Query("mfa_token") mfaToken: String): Token
}
