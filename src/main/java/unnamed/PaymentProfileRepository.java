/*
 * Contract for creating, reading, updating, deleting and listing payment profiles, and for paging
 * payment history. Each method takes a Kotlin Continuation, so it is called as a suspend function.
 * It returns either the Result-wrapped response or the coroutine suspension marker.
 */
package unnamed;

import com.allenia.moov.network.requests.AddPaymentProfileRequest;
import com.allenia.moov.network.responses.PaymentHistory;
import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.network.responses.PaymentProfileResponse;
import kotlin.coroutines.Continuation;

public interface PaymentProfileRepository {

    Object createPaymentProfile(AddPaymentProfileRequest addPaymentProfileRequest, Continuation<? super Result<PaymentProfileItem>> continuation);

    Object deletePaymentProfile(String profileId, Continuation<? super Result<PaymentProfileItem>> continuation);

    /**
     * The first two parameters give the page and page size; the third is nullable and is passed as
     * given.
     */
    Object getPaymentHistory(int page, int pageSize, Integer num, Continuation<? super Result<PaymentHistory>> continuation);

    Object getPaymentProfile(String profileId, Continuation<? super Result<PaymentProfileItem>> continuation);

    Object getPaymentProfiles(Continuation<? super Result<PaymentProfileResponse>> continuation);

    Object updatePaymentProfile(String profileId, AddPaymentProfileRequest addPaymentProfileRequest, Continuation<? super Result<PaymentProfileItem>> continuation);
}
