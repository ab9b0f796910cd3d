/*
 * Closes the clicked dialog; a null dialog fails the not-null check and throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LottieDialogDismissCallback implements Callback2 {
    @Override
    public final void onClick(LottieDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
