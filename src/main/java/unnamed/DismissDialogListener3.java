/*
 * Closes the dialog whatever button was clicked, since the id argument is never examined.
 */
package unnamed;

import android.content.DialogInterface;

import com.allenia.moov.ui.main.profile.card.list.ListCardFragment;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int id) {
        int flag = ListCardFragment.staticFlag;
        dialog.dismiss();
    }
}
