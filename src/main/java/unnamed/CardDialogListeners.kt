/*
 * Click handlers for the card confirmation dialogs. One starts deleting a card in the list's view
 * model scope; the other only dismisses, for both plain dialogs and LottieDialog.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.allenia.moov.ui.main.profile.card.list.ListCardFragment
import com.allenia.moov.ui.main.profile.card.list.deleteCardCoroutine
import kotlinx.coroutines.launch

/** The card list's delete confirmation: deletes the card. */
class DeleteConfirmListener(private val fragment: ListCardFragment, private val cardId: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        // The delete is launched in viewModelScope, so it carries on after the dialog is dismissed
        // on the next line.
        viewModel.viewModelScope.launch { deleteCardCoroutine(viewModel, cardId) }
        dialog.dismiss()
    }
}

/** A confirmation's "give up": only closes the dialog. */
class GiveUpListener : DialogInterface.OnClickListener, Callback2 {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    override fun onClick(dialog: LottieDialog) = dialog.dismiss()
}
