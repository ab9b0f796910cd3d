/*
 * Adapts PaymentProfileApi calls into Result values. Each method runs one suspending API call
 * inside try/catch. It returns Success wrapping the response, or Error wrapping whatever Exception
 * was thrown. Callers therefore branch on the result instead of catching exceptions, and the class
 * holds no state beyond the api reference.
 */
package unnamed

import com.allenia.moov.network.requests.AddPaymentProfileRequest
import com.allenia.moov.network.responses.PaymentHistory
import com.allenia.moov.network.responses.PaymentProfileItem
import com.allenia.moov.network.responses.PaymentProfileResponse
import unnamed.Result as NetworkResult
import unnamed.PaymentProfileApi
import unnamed.PaymentProfileRepository

/**
 * Every override below follows the same pattern: call the api and wrap the outcome. So adding an
 * endpoint means copying that try/catch shape to keep the Result contract.
 */
class DefaultPaymentProfileRepository(private val api: PaymentProfileApi) : PaymentProfileRepository {

    override suspend fun getPaymentProfiles(): NetworkResult<PaymentProfileResponse> {
        return try {
            NetworkResult.Success(api.getPaymentProfiles())
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    /**
     * The id is passed to the api unchanged, and the response is returned as a PaymentProfileItem.
     */
    override suspend fun deletePaymentProfile(id: String): NetworkResult<PaymentProfileItem> {
        return try {
            NetworkResult.Success(api.deletePaymentProfile(id))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    /**
     * Creation is routed to api.addPaymentMethod, not to a method named after profiles.
     */
    override suspend fun createPaymentProfile(request: AddPaymentProfileRequest): NetworkResult<PaymentProfileItem> {
        return try {
            NetworkResult.Success(api.addPaymentMethod(request))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    override suspend fun updatePaymentProfile(
        id: String,
        request: AddPaymentProfileRequest
    ): NetworkResult<PaymentProfileItem> {
        return try {
            NetworkResult.Success(api.updatePaymentProfile(id, request))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    /**
     * The detail endpoint takes the same id string used for delete and update.
     */
    override suspend fun getPaymentProfile(id: String): NetworkResult<PaymentProfileItem> {
        return try {
            NetworkResult.Success(api.getPaymentProfileDetail(id))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    /**
     * Paging values go to getTransactionList unchanged, with no range checks here; a null
     * paymentTypes is forwarded as null.
     */
    override suspend fun getPaymentHistory(
        page: Int,
        size: Int,
        paymentTypes: Int?
    ): NetworkResult<PaymentHistory> {
        return try {
            NetworkResult.Success(api.getTransactionList(page, size, paymentTypes))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }
}
