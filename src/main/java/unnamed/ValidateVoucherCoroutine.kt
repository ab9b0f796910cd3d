/*
 * Validates a voucher code through the API while loading is shown. Success posts a CouponSuccess
 * event. On error, loading is cleared and the coupon result is set to null. A 404 posts
 * CouponNotFound, and any other error goes to handleError.
 */
package unnamed

import unnamed.Result
import com.allenia.moov.network.responses.CouponResponse
import unnamed.Event

suspend fun validateVoucher(viewModel: AnnouncementsViewModel, voucherCode: String) {
        viewModel.setLoading(true)
        when (val result = viewModel.apiService.validateVoucherCode(voucherCode, null, null, false)) {
            is Result.Success -> {
                viewModel.setLoading(false)
                viewModel.viewEvent.postValue(
                    Event(
                        AnnouncementsViewEvent.CouponSuccess(result.data as CouponResponse)
                    )
                )
            }
            is Result.Error -> {
                viewModel.setLoading(false)
                // Posted as null on every error, including the 404 case.
                viewModel.couponResult.postValue(null)
                if (result.httpCode == 404) {
                    viewModel.viewEvent.postValue(Event(AnnouncementsViewEvent.CouponNotFound.INSTANCE))
                } else {
                    viewModel.handleError(result.exception)
                }
            }
        }
    }
