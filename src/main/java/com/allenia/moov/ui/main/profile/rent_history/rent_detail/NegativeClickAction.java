/*
 * Zero-argument function attached to the dialog's negative button. Invoking it hands the dialog to
 * its negativeListener, or does nothing when that listener is null, then returns Unit as Function0
 * requires.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NegativeClickAction extends Lambda implements Function0 {
    public final RentDetailDialog dialog;

    public NegativeClickAction(RentDetailDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        notifyListener();
        return Unit.INSTANCE;
    }

    public final void notifyListener() {
        RentDetailDialog.DialogButtonListener dialogButtonListener = this.dialog.negativeListener;
        if (dialogButtonListener != null) {
            dialogButtonListener.onAction(this.dialog);
        }
    }
}
