/*
 * Zero-argument function attached to the dialog's positive button. Invoking it hands the dialog to
 * positiveListener, the listener passed to RentDetailDialog's constructor, or does nothing when
 * that is null, and returns Unit.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PositiveClickAction extends Lambda implements Function0 {
    public final RentDetailDialog dialog;

    public PositiveClickAction(RentDetailDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        notifyListener();
        return Unit.INSTANCE;
    }

    public final void notifyListener() {
        RentDetailDialog.DialogButtonListener dialogButtonListener = this.dialog.positiveListener;
        if (dialogButtonListener != null) {
            dialogButtonListener.onAction(this.dialog);
        }
    }
}
