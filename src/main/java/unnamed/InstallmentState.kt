/*
 * Singleton outcomes of the sheet's two buttons. Because the class is sealed, a when over them is
 * exhaustive.
 */
package unnamed

/** The instalment sheet's buttons: close it, or take the chosen count. */
sealed class InstallmentState {
    object DismissEvent : InstallmentState()
    object ConfirmEvent : InstallmentState()
}
