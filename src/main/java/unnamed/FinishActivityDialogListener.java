package unnamed;

import com.allenia.moov.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Positive action of the dialog closes the main activity.
 */
public final class FinishActivityDialogListener implements DialogPositiveCallback {
    public final MainActivity activity;


    @Override
    public final void onDialogPositiveClick(LottieDialog lottieDialog) {
        // A null dialog is rejected even though it is otherwise unused.
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        this.activity.finish();
    }

    public FinishActivityDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
