/*
 * When the Lottie dialog is clicked, this starts a view-model coroutine that runs
 * SetDriverInfoFlagBlock with false and then dismisses the dialog.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DriverInfoDialogListener2 implements Callback2 {
    public final DriverInfoFragment fragment;

    public DriverInfoDialogListener2(DriverInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        DriverInfoViewModel viewModel = this.fragment.getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SetDriverInfoFlagBlock(viewModel, false, null), 3);
        // The coroutine lives in the view model's scope, so dismissing the dialog here does not
        // cancel it.
        lottieDialog.dismiss();
    }
}
