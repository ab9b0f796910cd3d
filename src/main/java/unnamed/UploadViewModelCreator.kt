/*
 * Koin calls this with its scope. The saved state handle, AuthApi and AppPreferences are resolved
 * from it by type and passed in constructor order; the parameters are unused.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.allenia.moov.ui.auth.video.upload.UploadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin creator of [UploadViewModel]. */
object UploadViewModelCreator : (Scope, ParametersHolder) -> UploadViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        UploadViewModel(scope.get<SavedStateHandle>(), scope.get<AuthApi>(), scope.get<AppPreferences>())
}
