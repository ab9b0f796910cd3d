package unnamed;

import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog;

/**
 * Closes the dialog and then runs the secondary-click callback, if one is set.
 */
public final class DismissDialogAction extends LambdaBase implements ResultSupplier {

    public final GenericAlertDialog dialog;

    public DismissDialogAction(GenericAlertDialog genericAlertDialog) {
        super(0);
        this.dialog = genericAlertDialog;
    }

    @Override
    public final Object invoke() {
        GenericAlertDialog genericAlertDialog = this.dialog;
        // Dismissing first means the callback runs with the dialog already closed.
        genericAlertDialog.dismiss();
        ResultSupplier<Unit> resultSupplier = genericAlertDialog.onSecondaryClick;
        if (resultSupplier != null) {
            resultSupplier.invoke();
        }
        return Unit.INSTANCE;
    }
}
