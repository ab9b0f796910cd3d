/*
 * A closed set of error events shared by view models. The singletons carry no data, and
 * ErrorMessage carries text such as the server's detail from BaseViewModel.onError.
 */
package unnamed

/**
 * The errors every screen shows the same way; BaseViewModel posts them and the base screens turn
 * them into toasts.
 */
sealed class BaseViewEvent {
    object UserNotFound : BaseViewEvent()
    object UserNotFoundWithRedirect : BaseViewEvent()
    object NotFound : BaseViewEvent()
    object ServerNotFound : BaseViewEvent()
    object ConnectivityError : BaseViewEvent()
    object SomethingWentWrong : BaseViewEvent()
    object GenericError : BaseViewEvent()
    object Ignored : BaseViewEvent()
    class ErrorMessage(@JvmField val message: String) : BaseViewEvent()
}
