/*
 * Koin calls this with its scope; the view model's SavedStateHandle is taken from that scope, and
 * the parameters are unused.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [RouteSuggestionsViewModel]. */
object RouteSuggestionsViewModelCreator : (Scope, ParametersHolder) -> RouteSuggestionsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = RouteSuggestionsViewModel(scope.get<SavedStateHandle>())
}
