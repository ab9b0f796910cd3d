/*
 * Click handler, built by GenericAlertDialog for its secondary button, that dismisses the dialog
 * only when the alert type is HORIZANTAL_CANCEL and then runs the dialog's optional cancel
 * callback.
 */
package com.allenia.moov.ui.widget.dialog.genericdialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DialogCancelAction extends Lambda implements Function0 {
    public final GenericAlertDialog dialog;

    @Override
    public final Object invoke() {
        var it = GenericAlertTypes.Companion.fromType(dialog.response.getAlertType());
        if (it == GenericAlertTypes.HORIZANTAL_CANCEL) {
            dialog.dismiss();
        }

        // The callback may be null, and it runs even when the dialog stays open.
        final var onCancelClick = dialog.onCancelClick;
        if (onCancelClick != null) {
            onCancelClick.invoke();
        }

        return Unit.INSTANCE;
    }

    public DialogCancelAction(final GenericAlertDialog $receiver) {

        super(0);
        dialog = $receiver;
    }
}
