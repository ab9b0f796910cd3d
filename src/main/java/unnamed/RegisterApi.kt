/*
 * A Retrofit service interface whose suspend methods each map to one path relative to the register
 * host's base URL. Query, body and multipart values are bound from the annotated parameters, and
 * an unsuccessful HTTP status surfaces as an exception thrown from the suspend call rather than as
 * a return value.
 */
package unnamed

import com.allenia.moov.network.responses.MfaResponse
import com.allenia.moov.network.responses.PersonnelInfo
import com.allenia.moov.network.responses.RegisterRequest
import com.allenia.moov.network.responses.ReinvitePermission
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.network.responses.Token
import com.allenia.moov.network.responses.User
import com.allenia.moov.network.responses.ocr.OcrResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The register host (EndPointType.BASE_URL_REGISTER): sign-up by OTP, the user and their
 * documents. [DefaultRegisterRepository] wraps it.
 */
interface RegisterApi {

    @POST("v1/otp/resend")
    suspend fun resendOtp(@Query("phone") phone: String): MfaResponse

    @POST("v1/otp/")
    suspend fun sendOtp(@Body request: RegisterRequest): MfaResponse

    /**
     * Both values go in the query string, not in a body: code comes from the token parameter and
     * mfa_token from mfaHash.
     */
    @POST("v1/otp/verify")
    suspend fun verifyOtp(@Query("code") token: String, @Query("mfa_token") mfaHash: String): Token

    @GET("v1/user/me")
    suspend fun getUser(): User

    /**
     * Two overloads share this PUT path, and the longer one adds signature and certificate parts;
     * the unnamed MultipartBody.Part parameters take their form-data names from the parts
     * themselves.
     */
    @Multipart
    @PUT("v1/user/license")
    suspend fun updateLicense(
        @Part("username") username: RequestBody,
        @Part userPdf: MultipartBody.Part,
        @Part license: MultipartBody.Part
    ): User

    @Multipart
    @PUT("v1/user/license")
    suspend fun updateLicense(
        @Part("username") username: RequestBody,
        @Part userPdf: MultipartBody.Part,
        @Part license: MultipartBody.Part,
        @Part userSignature: MultipartBody.Part,
        @Part userCertificate: MultipartBody.Part
    ): User

    @GET("v1/user/status")
    suspend fun getRegistrationStatus(): StatusResponse

    /**
     * The map's entries become the request body through the configured converter;
     * updatePermissions takes the same shape on its own path.
     */
    @PATCH("v1/user/me")
    suspend fun updateUser(@Body data: HashMap<String, Any>): User

    @Multipart
    @PUT("v1/user/video")
    suspend fun uploadVideo(@Part("username") username: RequestBody, @Part video: MultipartBody.Part): User

    @GET("v1/user/personnel-info")
    suspend fun getPersonnelInfo(): PersonnelInfo

    @Multipart
    @POST("v1/ocr/")
    suspend fun getOcrInformation(@Part photo: MultipartBody.Part, @Part back: MultipartBody.Part): OcrResponse

    /**
     * Declared as Any, so callers get whatever the converter produces and cannot rely on a
     * particular type.
     */
    @PUT("v1/user/reinvite-permission")
    suspend fun setReinvitePermission(@Body permission: ReinvitePermission): Any

    @PATCH("v1/user/permissions")
    suspend fun updatePermissions(@Body data: HashMap<String, Any>): User
}
