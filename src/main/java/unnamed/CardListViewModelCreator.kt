/*
 * Koin factory that builds CardListViewModel, resolving both constructor arguments from the scope
 * by their types; the parameters are not read.
 */
package unnamed

import com.allenia.moov.ui.main.profile.card.list.CardListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of the view model that ViewModelDefinitions names it for. */
object CardListViewModelCreator : (Scope, ParametersHolder) -> CardListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = CardListViewModel(scope.get(), scope.get())
}
