/*
 * Click callback that closes the LottieDialog it receives; a null dialog fails the Kotlin null
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener2 implements Callback2 {
    @Override
    public final void onClick(LottieDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
