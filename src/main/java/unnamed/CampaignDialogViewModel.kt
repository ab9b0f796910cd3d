/*
 * Backs a campaign permission dialog. It fetches a link from the api with the shared loading flag
 * raised around the call, then either posts OpenUrl on dialogEvent or hands the failure to
 * onError. Screen-specific events go on dialogEvent and shared errors go on the base events.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The campaign-permission dialog (CampaignDialogFragment): the member joins the campaigns (the
 * register host keeps the permission) after reading the campaign terms and the privacy notice.
 */
class CampaignDialogViewModel(val repository: ApiService, val authRepository: AuthApi, val session: AppPreferences) : BaseViewModel() {
    val dialogEvent = MutableLiveData<Event<CampaignDialogViewEvent>>()

    /** The submit button's spinner. */
    val liveData: MutableLiveData<Boolean> get() = isLoading

    /** The privacy notice (the data-usage text) opens as a web page. */
    fun showUsagePermission() {
        // viewModelScope cancels the request if the view model is cleared.
        viewModelScope.launch {
            setLoading(true)
            when (val result = repository.getUsagePermission()) {
                is Result.Success -> {
                    // Loading is cleared on both branches before the result is delivered.
                    setLoading(false)
                    // The value is set rather than posted, because viewModelScope runs on the main
                    // thread, which setValue requires.
                    dialogEvent.value = Event(CampaignDialogViewEvent.OpenUrl(result.data))
                }
                is Result.Failure -> {
                    setLoading(false)
                    onError(result.exception)
                }
            }
        }
    }
}

/**
 * The events the dialog screen handles. Both the ShowAgreements list and its items may be null.
 */
sealed class CampaignDialogViewEvent {
    class ShowAgreements(val details: List<com.allenia.moov.network.responses.MembershipAgreementResponse.MembershipAgreementResponseDetail?>?) : CampaignDialogViewEvent()
    class OpenUrl(val url: String) : CampaignDialogViewEvent()
    object Dismiss : CampaignDialogViewEvent()
}
