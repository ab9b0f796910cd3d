/*
 * A click callback that dismisses the dialog it is given, and throws first if that dialog is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements Callback2 {

    @Override
    public final void onClick(LottieDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
