package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that runs the stored action; the dialog and which button was pressed are
 * ignored.
 */
public final class InvokeClickListener implements DialogInterface.OnClickListener {

    public final ResultSupplier action;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        final ResultSupplier action = this.action;
        // A null action makes the click do nothing.
        if (action != null) {
            action.invoke();
        }
    }


    public InvokeClickListener(final ResultSupplier action) {
        this.action = action;
    }

}
