package unnamed;

import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final GenericAlertDialog dialog;

    public DialogDismissAction(GenericAlertDialog genericAlertDialog) {
        super(0);
        this.dialog = genericAlertDialog;
    }

    @Override
    public final Object invoke() {
        // Dismisses first, so the primary callback runs after the dialog is closed.
        this.dialog.dismiss();
        Function0<KotlinUnit> onPrimaryClick = this.dialog.onPrimaryClick;
        // The callback is optional. When it is unset, clicking only dismisses.
        if (onPrimaryClick != null) {
            onPrimaryClick.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
