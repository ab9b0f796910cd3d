/*
 * Passes the dialog to its closeAction if one is set; otherwise the tap does nothing.
 */
package unnamed

/** The action dialog's close button: its close action, when there is one. */
class CloseButtonAction(private val dialog: ActionDialog) : () -> Unit {
    override fun invoke() {
        dialog.closeAction?.onData(dialog)
    }
}
