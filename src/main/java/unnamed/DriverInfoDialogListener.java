/*
 * Click callback for a LottieDialog on the driver-info screen. It gets the fragment's view model,
 * launches a DriverInfoCoroutine built with true in that view model's scope, and then dismisses
 * the dialog.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DriverInfoDialogListener implements Callback2 {
    public final DriverInfoFragment fragment;

    public DriverInfoDialogListener(DriverInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        DriverInfoViewModel viewModel = fragment.getViewModel();
        // getClass() dereferences the view model, so a null result from getViewModel fails here,
        // before anything is launched.
        viewModel.getClass();
        // The launch happens before dismiss, so the work is already queued when the dialog closes.
        BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel), null, new DriverInfoCoroutine(viewModel, true, null), 3);
        lottieDialog.dismiss();
    }
}
