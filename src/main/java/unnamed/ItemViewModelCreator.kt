/*
 * Koin definition that builds ItemViewModel from the scope's SavedStateHandle; the parameters are
 * ignored.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [ItemViewModel]. */
object ItemViewModelCreator : (Scope, ParametersHolder) -> ItemViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ItemViewModel(scope.get<SavedStateHandle>())
}
