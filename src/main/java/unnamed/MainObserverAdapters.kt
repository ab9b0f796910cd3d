/*
 * Four LiveData observers, each forwarding the emitted value to one MainFragment method and
 * keeping only the fragment it was built with.
 */
package unnamed

import androidx.lifecycle.Observer
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.ui.main.BottomMenuState
import com.allenia.moov.ui.main.MainFragment

/** Hands the selected tab of the bottom menu to the main screen. */
class BottomMenuObserverAdapter(private val fragment: MainFragment) : Observer<BottomMenuState> {
    override fun onChanged(value: BottomMenuState) = fragment.onSelectedBottomMenuStateChanged(value)
}

/** Hands the rent state to the main screen, which enables the tabs that fit it. */
class RentStateObserverAdapter(private val fragment: MainFragment) : Observer<RentStateResponse.State?> {
    override fun onChanged(value: RentStateResponse.State?) {
        // A null state is dropped without calling the fragment, so onRentStateChanged only ever
        // receives a non-null state.
        value?.let(fragment::onRentStateChanged)
    }
}

/** Shows the progress spinner while the main screen loads. */
class LoadingObserverAdapter(private val fragment: MainFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = if (value) fragment.showLoading() else fragment.hideLoading()
}

/** Shows the progress spinner while the main screen refreshes. */
class RefreshingObserverAdapter(private val fragment: MainFragment) : Observer<Boolean> {
    /**
     * Calls the same showLoading and hideLoading as LoadingObserverAdapter, so whichever of the
     * two observers emits last decides whether the spinner is shown.
     */
    override fun onChanged(value: Boolean) = if (value) fragment.showLoading() else fragment.hideLoading()
}
