/*
 * Turns taps on the help and support rows into view events that the screen observes on viewEvent.
 * updateList replaces the inherited items and announces them. onItemSelected branches on the row
 * type and checks the user read from the preferences. For contact, it first loads a string through
 * the repository in viewModelScope, then opens it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import com.allenia.moov.data.WebChatConfig
import com.allenia.moov.network.responses.User
import kotlinx.coroutines.launch

/**
 * The help and support rows: pages open by their URL, "how to" leaves for the onboarding, live
 * support and contact need a signed-in user (a guest gets the warning).
 */
class HelpSupportViewModel(val preferences: AppPreferences, private val repository: StringLoader) : ProfileItemsHolder(preferences) {
    val viewEvent = MutableLiveData<Event<HelpSupportViewEvent>>()
    /**
     * Read once when the view model is made, so a sign-in afterwards is not seen by these checks
     * until a new instance is built.
     */
    val user: User? = preferences.user
    val webChatUserType = "corporate"
    var webChatConfig: WebChatConfig? = null

    /**
     * setValue requires the main thread. The contact branch can call it after its fetch because
     * viewModelScope resumes on the main dispatcher.
     */
    fun sendEvent(event: HelpSupportViewEvent) = viewEvent.setValue(Event(event))

    fun updateList(list: ArrayList<ProfileItem>) {
        items.clear()
        items.addAll(list)
        // The event shares the held list rather than a copy; a later updateList clears and refills
        // that same list.
        sendEvent(HelpSupportViewEvent.ListLoaded(items))
    }

    override fun onItemSelected(item: ProfileItem) {
        when (item.type) {
            ProfileType.ABOUT, ProfileType.FAQ -> sendEvent(HelpSupportViewEvent.ItemClicked(item))
            ProfileType.HOW -> sendEvent(HelpSupportViewEvent.LogoutAndLeave)
            // A signed-in user with no chat config set still gets the event, with a null URL and
            // title.
            ProfileType.LIVE_SUPPORT -> sendEvent(if (user == null) HelpSupportViewEvent.ShowAddressWarning
                else HelpSupportViewEvent.OpenWebPageWithToken(webChatConfig?.webChatUrl, webChatConfig?.title))
            ProfileType.CONTACT -> if (user == null) sendEvent(HelpSupportViewEvent.ShowAddressWarning) else viewModelScope.launch {
                // Success opens the page and Error goes to the inherited handleError; any other
                // Result is ignored.
                when (val result = repository.fetchString()) {
                    is Result.Success -> sendEvent(HelpSupportViewEvent.OpenContactPage(result.data))
                    is Result.Error -> handleError(result.exception)
                    else -> {}
                }
            }
            else -> {}
        }
    }
}

sealed class HelpSupportViewEvent {
    data class ItemClicked(val item: ProfileItem) : HelpSupportViewEvent()
    data class ListLoaded(val items: ArrayList<ProfileItem>) : HelpSupportViewEvent()
    object LogoutAndLeave : HelpSupportViewEvent()
    object ShowAddressWarning : HelpSupportViewEvent()
    data class OpenContactPage(val url: String?) : HelpSupportViewEvent()
    data class WebChatConfigLoaded(val config: WebChatConfig?) : HelpSupportViewEvent()
    data class OpenWebPageWithToken(val url: String?, val title: String?) : HelpSupportViewEvent()
}
