/*
 * Starting the fetch in init begins loading as soon as the view model is built, and viewModelScope
 * cancels the fetch when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The pre-login screen's view model: loads the app configuration the later screens read. */
class PreLoginViewModel(val apiService: ApiService, val appPreferences: AppPreferences) : BaseViewModel() {
    init {
        viewModelScope.launch { fetchAppConfig(this@PreLoginViewModel) }
    }
}
