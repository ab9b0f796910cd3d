/*
 * Holds the approve-email form as LiveData: enabled is derived from text, and state carries the
 * one-shot events that ApproveEmailAction posts.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * The approve-email screen: the address typed (the signed-in user's current one to begin with), whether
 * it can be sent, and the screen's events. Its button sends the address (ApproveEmailAction).
 */
class ApproveEmailViewModel(@JvmField val authApi: AuthApi, @JvmField val apiService: ApiService) : BaseViewModel() {
    @JvmField val loading = isLoading
    @JvmField val text = MutableLiveData<String>()
    @JvmField val enabled = MediatorLiveData<Boolean>().apply { addSource(text) { value = !it.isNullOrBlank() } }
    @JvmField val state = MutableLiveData<Event<ApproveEmailViewEvent>>()
}

sealed class ApproveEmailViewEvent {
    /** The address was taken by the backend. */
    object Sent : ApproveEmailViewEvent()
}
