/*
 * Dialog action that dismisses the dialog it is handed; a null dialog throws instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogAction {
    @Override
    public final void onData(ActionDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
