/*
 * Zero-argument function wired to the dialog's close button. Invoking it passes the dialog to its
 * closeListener, and does nothing when no close listener was supplied. It returns Unit to satisfy
 * Function0.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseClickAction extends Lambda implements Function0 {
    public final RentDetailDialog dialog;

    public CloseClickAction(RentDetailDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        notifyListener();
        return Unit.INSTANCE;
    }

    public final void notifyListener() {
        RentDetailDialog.DialogButtonListener dialogButtonListener = this.dialog.closeListener;
        if (dialogButtonListener != null) {
            dialogButtonListener.onAction(this.dialog);
        }
    }
}
