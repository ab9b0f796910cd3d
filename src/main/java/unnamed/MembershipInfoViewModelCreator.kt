/*
 * Koin factory for MembershipInfoViewModel that resolves both of its dependencies from the calling
 * scope on every call.
 */
package unnamed

import com.allenia.moov.ui.main.profile.membership_info.MembershipInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [MembershipInfoViewModel]. */
object MembershipInfoViewModelCreator : (Scope, ParametersHolder) -> MembershipInfoViewModel {
    /**
     * The parameters are unused; resolution fails if the scope has no definition for
     * AppPreferences or AuthApi.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MembershipInfoViewModel(scope.get<AppPreferences>(), scope.get<AuthApi>())
}
