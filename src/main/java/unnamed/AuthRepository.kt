/*
 * Wraps three calls on RemoteApiService and turns any thrown Exception into Result.Error, so
 * callers branch on the result instead of catching.
 */
package unnamed

import com.allenia.moov.network.responses.MfaResponse
import com.allenia.moov.network.responses.RegisterRequest
import com.allenia.moov.network.responses.Token

/**
 * Logging in by phone: sends the one-time code and trades it for a session token. Each call
 * returns its outcome as a [Result]; the caller stores the token.
 */
class AuthRepository(private val api: RemoteApiService) {

    suspend fun sendOtp(phone: String, deviceId: String): Result<MfaResponse> = try {
        Result.Success(api.sendOtp(RegisterRequest(phone, deviceId)))
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Calls resendOtp with only the mfa token; no phone number is sent.
     */
    suspend fun sendMfaCode(mfaToken: String): Result<MfaResponse> = try {
        Result.Success(api.resendOtp(mfaToken))
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun loginWithToken(mfaToken: String, code: String): Result<Token> = try {
        // The API takes the code first and the token second, the reverse of this method's
        // parameter order.
        Result.Success(api.login(code, mfaToken))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
