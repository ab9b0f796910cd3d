/*
 * Closes a GenericAlertDialog, then runs its onSecondaryClick callback if one is set, and returns
 * Unit.
 */
package unnamed;

import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {

    public final GenericAlertDialog dialog;

    public DismissDialogAction(GenericAlertDialog genericAlertDialog) {
        super(0);
        this.dialog = genericAlertDialog;
    }

    @Override
    public final Object invoke() {
        GenericAlertDialog genericAlertDialog = this.dialog;
        // Dismissal comes before the callback, so the dialog is already closing when the callback
        // runs. A null callback just closes the dialog.
        genericAlertDialog.dismiss();
        Function0<Unit> resultSupplier = genericAlertDialog.onSecondaryClick;
        if (resultSupplier != null) {
            resultSupplier.invoke();
        }
        return Unit.INSTANCE;
    }
}
