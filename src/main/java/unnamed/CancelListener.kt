/*
 * A Callback2 that closes the dialog whose button was tapped.
 */
package unnamed

/** A dialog's give-up button: closes the dialog. */
class CancelListener : Callback2 {
    override fun onClick(dialog: LottieDialog) = dialog.dismiss()
}
