/*
 * Wraps each remote registration and account call so that a normal response comes back as
 * Result.Success and any thrown Exception comes back as Result.Error. Calls that return a User
 * first pass it to userStorage.setUser, so the stored profile matches the latest server reply.
 * verifyMfaCode saves the Token through tokenStorage and then fetches and stores the user profile
 * as well. Nothing is written to either store unless the API call before it returned normally.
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

/**
 * Both stores are written only after a successful api call, so a failed request leaves the saved
 * token and user as they were.
 */
class DefaultRegisterRepository(
    private val api: RegisterApi,
    private val tokenStorage: AppPreferences,
    private val userStorage: CancelRentRepository
) : AuthApi {

    override suspend fun sendMfaCode(phone: String): Result<MfaResponse> = try {
        val response = api.resendOtp(phone)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The hash and the code go into a RegisterRequest in that order, and the whole request is sent
     * to sendOtp.
     */
    override suspend fun sendOtp(mfaHash: String, code: String): Result<MfaResponse> = try {
        val request = RegisterRequest(mfaHash, code)
        val response = api.sendOtp(request)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun verifyMfaCode(mfaHash: String, token: String): Result<Token> = try {
        // The argument order is swapped here: verifyOtp takes the token first and mfaHash second,
        // the reverse of this method's parameters.
        val response = api.verifyOtp(token, mfaHash)
        // The token is saved before the profile fetch, so it stays stored even if getUser or
        // setUser throws afterwards.
        tokenStorage.setToken(response)

        // Fetch the user profile and store it; a failure here does not fail the login
        try {
            val userResponse = api.getUser()
            userStorage.setUser(userResponse)
        } catch (e: Exception) {
            Result.Error<User>(e)
        }

        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    // Logging in with an MFA token and its code is the same exchange as verifying it.
    override suspend fun loginWithToken(token: String, extra: String): Result<Token> = verifyMfaCode(token, extra)

    /**
     * This uses the same updateLicense endpoint as updateUserWithDocs, but passes only the PDF and
     * license parts, without the signature and certificate.
     */
    override suspend fun updateProfile(username: RequestBody, userPdf: MultipartBody.Part, license: MultipartBody.Part): Result<User> = try {
        val response = api.updateLicense(username, userPdf, license)
        userStorage.setUser(response)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun getStatus(): Result<StatusResponse> = try {
        Result.Success(api.getRegistrationStatus())
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun updateUserWithDocs(
        username: RequestBody,
        userPdf: MultipartBody.Part,
        license: MultipartBody.Part,
        userSignature: MultipartBody.Part,
        userCertificate: MultipartBody.Part
    ): Result<User> = try {
        val response = api.updateLicense(username, userPdf, license, userSignature, userCertificate)
        userStorage.setUser(response)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The caller's map is sent unchanged, so its keys must already use the names the server
     * expects.
     */
    override suspend fun updateProfileMap(data: HashMap<String, Any>): Result<User> = try {
        val response = api.updateUser(data)
        userStorage.setUser(response)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun uploadVideo(userPdf: RequestBody, pdf: MultipartBody.Part): Result<User> = try {
        val response = api.uploadVideo(userPdf, pdf)
        userStorage.setUser(response)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun getPersonnelInfo(): Result<PersonnelInfo> = try {
        Result.Success(api.getPersonnelInfo())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Each call refreshes the stored user. A failed fetch keeps the previous stored profile
     * instead of clearing it.
     */
    override suspend fun getCurrentUser(): Result<User> = try {
        val response = api.getUser()
        userStorage.setUser(response) // Save to store
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The OCR reply is returned to the caller and is not written to either store.
     */
    override suspend fun uploadOcr(photo: MultipartBody.Part, ktO: MultipartBody.Part): Result<OcrResponse> = try {
        Result.Success(api.getOcrInformation(photo, ktO))
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun getDataStatus(permission: Boolean): Result<Any> = try {
        // The flag is wrapped in a ReinvitePermission as permissionApproved, and whatever
        // setReinvitePermission returns is passed back typed as Any.
        Result.Success(api.setReinvitePermission(ReinvitePermission(permissionApproved = permission)))
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun updateUser(isCampaignPermissionAllowed: Boolean): Result<User> = try {
        // Only the campaign key is sent, so the three other consent keys that updateSettings sends
        // are left out of this request.
        val data = hashMapOf<String, Any>(
            "is_campaign_permission_allowed" to isCampaignPermissionAllowed
        )
        val response = api.updatePermissions(data)
        userStorage.setUser(response)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun updateSettings(
        membershipAgreement: Boolean,
        isDataUsageClarificationAllowed: Boolean,
        isDataUsagePermissionAllowed: Boolean,
        isCampaignPermissionAllowed: Boolean
    ): Result<User> = try {
        // Each of the four snake_case keys takes its matching Boolean. For example, calling with
        // (true, false, false, true) sends membership_agreement and is_campaign_permission_allowed
        // as true and the other two as false.
        val data = hashMapOf<String, Any>(
            "membership_agreement" to membershipAgreement,
            "is_data_usage_clarification_allowed" to isDataUsageClarificationAllowed,
            "is_data_usage_permission_allowed" to isDataUsagePermissionAllowed,
            "is_campaign_permission_allowed" to isCampaignPermissionAllowed
        )
        val response = api.updatePermissions(data)
        userStorage.setUser(response)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
