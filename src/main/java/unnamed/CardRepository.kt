/*
 * Wraps each card API call so callers receive success or error values instead of exceptions. Every
 * method maps one to one onto a CardApi call.
 */
package unnamed

import com.allenia.moov.network.requests.CardRequest
import com.allenia.moov.network.requests.CardSessionRequest
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.CardSessionItem

/**
 * The customer's saved cards on the payment host (CardApi); every call answers a Result instead of
 * throwing.
 */
class CardRepository(private val api: CardApi) {

    suspend fun getCards(): Result<ArrayList<CardItem>> = call { api.getCards() }

    suspend fun getCardDetail(cardId: String): Result<CardItem> = call { api.getCard(cardId) }

    /** Starts a new card under the alias: the answer carries the card gateway's session token. */
    suspend fun updateAlias(alias: String): Result<CardItem> = call { api.createCard(CardRequest(alias)) }

    suspend fun updateCard(cardId: String, request: CardRequest): Result<CardItem> = call { api.updateCard(cardId, request) }

    suspend fun deleteCard(cardId: String): Result<CardItem> = call { api.deleteCard(cardId) }

    suspend fun create3DSession(request: CardSessionRequest): Result<CardSessionItem> = call { api.create3DSession(request) }

    /**
     * Being inline lets the suspend API calls run inside block. Anything thrown that is an
     * Exception becomes Result.Error, while a Throwable that is not an Exception still propagates.
     */
    private inline fun <T> call(block: () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: Exception) {
        Result.Error(e)
    }
}
