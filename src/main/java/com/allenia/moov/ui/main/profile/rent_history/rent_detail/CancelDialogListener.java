/*
 * A RentDetailDialog button listener that closes the dialog it is handed by calling dismiss, with
 * no other effect; a null dialog throws first.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements RentDetailDialog.DialogButtonListener {
    public CancelDialogListener() {
    }

    @Override
    public final void onAction(RentDetailDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
