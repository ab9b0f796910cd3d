/*
 * Retrofit interface for form-encoded posts to the card gateway. Both calls return the raw
 * response body as a String.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The card gateway (EndPointType.BASE_URL_CREDITCARD): registers a card within a payment session.
 * It answers with the 3-D Secure page that the app shows in a WebView.
 */
interface CreditCardService {

    /**
     * Sends the card number, owner and CVC as form fields tied to the session token, with the
     * expiry month and year as separate strings.
     */
    @FormUrlEncoded
    @POST("card/register")
    suspend fun addCard(
        @Field("session_token") sessionToken: String,
        @Field("card_owner") cardOwner: String,
        @Field("pan") pan: String,
        @Field("expiry_month") month: String,
        @Field("expiry_year") year: String,
        @Field("cvc") cvc: String
    ): String

    /** A rent's pre-authorisation on a saved card within a payment session: the answer is its 3-D Secure page. */
    @FormUrlEncoded
    @POST("3d/preauth")
    suspend fun preAuth(
        @Field("session_token") sessionToken: String,
        @Field("card_token") cardToken: String
    ): String
}
