/*
 * Loads the offers tab's data and turns each server result into LiveData the fragment observes:
 * the response goes into vouchers and a one-time Event into viewEvent. Each load sets the loading
 * flag before the call and clears it on both outcomes. Failures go to handleError instead of
 * becoming an event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.AvailableVouchersResponse
import com.allenia.moov.network.responses.ConditionalList
import com.allenia.moov.network.responses.CouponResponse
import kotlinx.coroutines.launch

/**
 * The special-for-me page's offers tab: the user's vouchers and conditional campaigns of the api
 * host, and the coupon codes the user adds.
 */
class AnnouncementsViewModel(val apiService: ApiService, val preferences: AppPreferences) : BaseViewModel() {
    val viewEvent = MutableLiveData<Event<AnnouncementsViewEvent>>()
    val vouchers = MutableLiveData<AvailableVouchersResponse>()
    val couponResult = MutableLiveData<CouponResponse?>()

    /** The referral banner's part of the page shows for a member only. */
    @JvmField
    var rafVisible = preferences.getUser() != null

    fun loadAnnouncements() {
        viewModelScope.launch {
            setLoading(true)
            when (val result = apiService.getAvailableVouchers(null)) {
                is Result.Success -> {
                    // The flag is cleared before the data is published, so the screen sees loading
                    // end first.
                    setLoading(false)
                    vouchers.value = result.data
                    viewEvent.value = Event(AnnouncementsViewEvent.Loaded(result.data))
                }
                is Result.Failure -> {
                    setLoading(false)
                    handleError(result.exception)
                }
            }
        }
    }

    /** A conditional campaign's row: its CMS content is fetched and shown. */
    fun openCms(item: ConditionalList?) {
        viewModelScope.launch {
            setLoading(true)
            // A null item or null id sends a null content id.
            when (val result = apiService.getCmsContentDetail(item?.id?.toString())) {
                is Result.Success -> {
                    setLoading(false)
                    viewEvent.value = Event(AnnouncementsViewEvent.CmsClicked(result.data))
                }
                is Result.Failure -> {
                    setLoading(false)
                    handleError(result.exception)
                }
            }
        }
    }
}
