/*
 * Retrofit interface whose suspend functions each map to one HTTP call: list, read, add, update
 * and delete payment profiles, plus a paged transaction list. The paths are relative, so they
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package unnamed

import com.allenia.moov.network.requests.AddPaymentProfileRequest
import com.allenia.moov.network.responses.PaymentHistory
import com.allenia.moov.network.responses.PaymentProfileItem
import com.allenia.moov.network.responses.PaymentProfileResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Payment profiles (personal or corporate) and the payment history, on
 * EndPointType.BASE_URL_PAYMENT_PROFILE. [DefaultPaymentProfileRepository] wraps it.
 */
interface PaymentProfileApi {

    @GET("v1/payment-profile/")
    suspend fun getPaymentProfiles(): PaymentProfileResponse

    /**
     * Delete answers with a profile item body, not an empty response.
     */
    @DELETE("v1/payment-profile/{id}")
    suspend fun deletePaymentProfile(@Path("id") id: String): PaymentProfileItem

    @POST("v1/payment-profile/")
    suspend fun addPaymentMethod(@Body request: AddPaymentProfileRequest): PaymentProfileItem

    /**
     * Update reuses the add request body, sent with PUT to the profile's id.
     */
    @PUT("v1/payment-profile/{id}")
    suspend fun updatePaymentProfile(@Path("id") id: String, @Body request: AddPaymentProfileRequest): PaymentProfileItem

    @GET("v1/payment-profile/{id}")
    suspend fun getPaymentProfileDetail(@Path("id") id: String): PaymentProfileItem

    /**
     * page and size always go into the query. Retrofit leaves a null paymentTypes out of the URL.
     */
    @GET("v1/payment-profile/transactions")
    suspend fun getTransactionList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("payment_types") paymentTypes: Int?
    ): PaymentHistory
}
