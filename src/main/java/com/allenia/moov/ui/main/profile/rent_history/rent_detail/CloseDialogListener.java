/*
 * A RentDetailDialog listener that dismisses the dialog passed to it; CloseClickAction delivers
 * the dialog to it when it is given as the dialog's closeListener.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements RentDetailDialog.DialogButtonListener {
    public CloseDialogListener() {
    }

    @Override
    public final void onAction(RentDetailDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
