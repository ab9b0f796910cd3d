/*
 * A Koin definition function that ignores its scope and parameters and builds a new view model on
 * every call.
 */
package unnamed

/** Koin creator of [DriverCameraViewModel]. */
object DriverCameraViewModelCreator : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DriverCameraViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = DriverCameraViewModel()
}
