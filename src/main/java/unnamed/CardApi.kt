/*
 * Declares suspend Retrofit endpoints for cards: starting a 3d-session, listing, reading,
 * creating, replacing and deleting cards. Calls about a single card put its id into the card_id
 * path segment.
 */
package unnamed

import com.allenia.moov.network.requests.CardRequest
import com.allenia.moov.network.requests.CardSessionRequest
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.CardSessionItem
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardApi {
    @POST("/card/3d-session")
    suspend fun create3DSession(@Body session: CardSessionRequest): CardSessionItem

    @GET("/card/{card_id}")
    suspend fun getCard(@Path("card_id") cardId: String): CardItem

    @GET("/card/")
    suspend fun getCards(): ArrayList<CardItem>

    @POST("/card/")
    suspend fun createCard(@Body card: CardRequest): CardItem

    /**
     * Declared to return a CardItem, so the delete response body is parsed as a card.
     */
    @DELETE("/card/{card_id}")
    suspend fun deleteCard(@Path("card_id") cardId: String): CardItem

    /**
     * Sends the whole CardRequest body for the card named by card_id.
     */
    @PUT("/card/{card_id}")
    suspend fun updateCard(
        @Path("card_id") cardId: String,
        @Body card: CardRequest
    ): CardItem
}
