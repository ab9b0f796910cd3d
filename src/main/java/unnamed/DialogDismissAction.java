/*
 * Callback for a GenericAlertDialog's primary button. It closes the dialog and then runs the
 * dialog's own onPrimaryClick handler, if one is set.
 */
package unnamed;

import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final GenericAlertDialog dialog;

    public DialogDismissAction(GenericAlertDialog genericAlertDialog) {
        super(0);
        this.dialog = genericAlertDialog;
    }

    @Override
    public final Object invoke() {
        // Dismissal happens first, so the handler runs after the dialog is closed; with no handler
        // the action only dismisses.
        this.dialog.dismiss();
        Function0<Unit> onPrimaryClick = this.dialog.onPrimaryClick;
        if (onPrimaryClick != null) {
            onPrimaryClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
