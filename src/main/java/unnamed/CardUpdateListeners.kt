package unnamed

import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateActivity

/** The card screen's back button. */
class BackButtonListener(private val activity: CardUpdateActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}

/** The card delete confirmation's yes: the card is deleted and the dialog closes. */
class DeleteCardListener(private val activity: CardUpdateActivity) : Callback2 {
    override fun onClick(dialog: LottieDialog) {
        activity.viewModel.deleteCard()
        dialog.dismiss()
    }
}
