/*
 * Callbacks for the card add and update screens. The back button, the delete confirmation, the
 * card info confirmation and the failure dialog each hand the tap to the activity or its view
 * model.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.allenia.moov.ui.main.profile.payment.add_card.AddCardActivity
import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateActivity

/** The card screens' back button. */
class BackButtonListener(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}

/** The card delete confirmation's yes: the card is deleted and the dialog closes. */
class DeleteCardListener(private val activity: CardUpdateActivity) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        activity.viewModel.deleteCard()
        dialog.dismiss()
    }
}

/** The card details' confirmation: on to the 3-D Secure notice. */
class ConfirmCardInfoListener(private val activity: AddCardActivity) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        // Here the dialog closes before the view model acts, whereas the delete listener above
        // acts first and dismisses afterwards.
        dialog.dismiss()
        activity.viewModel.onCardInfoConfirmed()
    }
}

/** The failed card's continue: the form again. */
class PaymentFailedListener(private val activity: AddCardActivity) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        dialog.dismiss()
        // The form is shown again with whatever it held; nothing here clears its fields.
        activity.viewBinding.formContainer.visibility = View.VISIBLE
    }
}
