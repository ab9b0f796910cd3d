/*
 * Turns the gateway call into a Result: the string that addCard returns becomes Success, and any
 * Exception it throws becomes Error instead of propagating.
 */
package unnamed

/**
 * Registers a card at the card gateway; the answer is the 3-D Secure page to show.
 */
class PaymentRepository(private val service: CreditCardService) {

    suspend fun addCreditCard(
        sessionToken: String,
        cardOwner: String,
        pan: String,
        month: String,
        year: String,
        cvc: String
    ): Result<String> = try {
        Result.Success(service.addCard(sessionToken, cardOwner, pan, month, year, cvc))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
