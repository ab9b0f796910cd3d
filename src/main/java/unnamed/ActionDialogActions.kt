package unnamed

/** The action dialog's negative button: its negative action, when there is one. */
class ReleaseCallback(private val dialog: ActionDialog) : () -> Unit {
    override fun invoke() {
        dialog.negativeAction?.onData(dialog)
    }
}

/** The action dialog's close button: its close action, when there is one. */
class CloseButtonAction(private val dialog: ActionDialog) : () -> Unit {
    override fun invoke() {
        dialog.closeAction?.onData(dialog)
    }
}
