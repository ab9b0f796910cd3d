/*
 * Click callback for a Lottie dialog that finishes the main activity. The dialog is only checked
 * for null here and is not dismissed.
 */
package unnamed;

import com.allenia.moov.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityDialogListener implements Callback2 {
    public final MainActivity activity;


    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        this.activity.finish();
    }

    public FinishActivityDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
