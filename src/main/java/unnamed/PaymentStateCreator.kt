/*
 * Builds a new PaymentState on each Koin call and takes nothing from the scope or the parameters.
 */
package unnamed

/** Koin creator of [PaymentState], the penalties screen's view model. */
object PaymentStateCreator : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PaymentState {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = PaymentState()
}
