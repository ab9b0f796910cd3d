package com.allenia.moov.ui.widget.dialog.genericdialog;

import unnamed.LambdaBase;
import unnamed.ResultSupplier;
import unnamed.Unit;

public final class DialogCancelAction extends LambdaBase implements ResultSupplier {
    public final GenericAlertDialog dialog;

    @Override
    public final Object invoke() {
        var it = GenericAlertTypes.Companion.fromType(dialog.response.getAlertType());
        if (it == GenericAlertTypes.HORIZANTAL_CANCEL) {
            dialog.dismiss();
        }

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
