/*
 * Koin factory for PackageListViewModel that resolves its SavedStateHandle from the scope; the
 * parameters are unused.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [PackageListViewModel]. */
object PackageListViewModelCreator : (Scope, ParametersHolder) -> PackageListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PackageListViewModel(scope.get<SavedStateHandle>())
}
