/*
 * Adapts a no-argument function to a dialog button listener. onClick ignores the dialog and the
 * button index, runs the function, and does nothing when the function is null.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements DialogInterface.OnClickListener {

    public final Function0 action;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
    }


    public InvokeClickListener(final Function0 action) {
        this.action = action;
    }

}
