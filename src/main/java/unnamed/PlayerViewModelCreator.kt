/*
 * Builds a new PlayerViewModel on every Koin call; its constructor takes nothing, so the scope is
 * not consulted.
 */
package unnamed

import com.allenia.moov.ui.auth.video.player.PlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [PlayerViewModel]. */
object PlayerViewModelCreator : (Scope, ParametersHolder) -> PlayerViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PlayerViewModel()
}
