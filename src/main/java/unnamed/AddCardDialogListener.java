/*
 * Handles a click on a LottieDialog while adding a card: it closes the dialog, then starts the
 * add-card-alias coroutine in the add-card view model's own scope. The work is therefore tied to
 * that view model's lifetime, not to the dialog.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.main.profile.card.add.AddCardAliasCoroutineKt;
import com.allenia.moov.ui.main.profile.card.add.AddCardFragment;
import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AddCardDialogListener implements Callback2 {
    public final AddCardFragment fragment;

    public AddCardDialogListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onClick(LottieDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog is dismissed before the coroutine is launched, so it closes whatever the
        // alias work later does.
        dialog.dismiss();
        AddCardViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> AddCardAliasCoroutineKt.addCardAlias(viewModel, continuation), 3);
    }
}
