/*
 * Works like the address delete prompt, but needs the card form on screen and passes kind 2 with
 * that fragment to the yes button's listener.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import com.allenia.moov.ui.main.profile.card.add.AddCardFragment

/** The card screens' toolbar right button (the bin, when a card is open): asks, then deletes the card. */
class RightTextListener(private val activity: CardMainActivity) : () -> Unit {
    override fun invoke() {
        // Returns silently when another fragment is current, so no dialog is shown.
        val fragment = activity.currentFragment() as? AddCardFragment ?: return
        AlertDialog.Builder(activity, R.style.AlertDialogStyle)
            .setTitle(R.string.delete_card)
            .setMessage(R.string.confirm_delete_card_description)
            .setPositiveButton(R.string.yes, DialogClickListener(fragment, 2))
            .setNegativeButton(R.string.give_up, GiveUpListener())
            .show()
    }
}
