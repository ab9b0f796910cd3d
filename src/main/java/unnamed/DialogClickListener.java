/*
 * Dialog button handler that picks one of three actions from an int tag and applies it to the
 * object passed at construction. The which argument is never read, so every button that shares
 * this listener triggers the same action. The two delete branches read the id from the fragment at
 * click time, not at construction. They start the delete through the fragment's view model and
 * dismiss the dialog whether or not an id was set.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import com.allenia.moov.ui.main.profile.address.add.DeleteAddressCoroutineKt;
import com.allenia.moov.ui.main.profile.card.add.AddCardFragment;
import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;
import com.allenia.moov.ui.main.profile.card.add.DeleteCardCoroutineKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a confirmation dialog; kind selects the action. 0 runs the target as a
 * Function0, 1 deletes the fragment's address, any other value deletes its card.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance. It decides at each click how target is cast.
     */
    public final int kind;
    /**
     * Must match kind: a Function0 for 0, an AddUpdateAddressFragment for 1, and an
     * AddCardFragment for any other value. A mismatch fails the cast with ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object targetValue = target;
        switch (kind) {
            case 0 -> {
                Function0 supplier = (Function0) targetValue;
                // A null target does nothing. This branch never dismisses the dialog.
                if (supplier != null) {
                    supplier.invoke();
                }
            }

            case 1 -> {
                AddUpdateAddressFragment fragment = (AddUpdateAddressFragment) targetValue;
                // Throws if the fragment is null, before any field is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String addressId = fragment.addressId;
                    // With no address id nothing is deleted, but the dialog is still dismissed
                    // below.
                    if (addressId != null) {
                        AddAddressViewModel viewModel = fragment.getViewModel();
                        // Acts only as a null check: a null view model throws NullPointerException
                        // here.
                        viewModel.getClass();
                        DeleteAddressCoroutineKt.deleteAddress(viewModel, addressId);
                    }
                    dialog.dismiss();
            }

            default -> {
                AddCardFragment fragment = (AddCardFragment) targetValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String cardId = fragment.cardId;
                    if (cardId != null) {
                        AddCardViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        // The delete coroutine runs in the view model's scope. It is tied to the
                        // view model's lifetime rather than to the dialog, which is dismissed
                        // right after launch.
                        ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> DeleteCardCoroutineKt.DeleteCardCoroutine(viewModel, cardId, continuation), 3);
                    }
                    dialog.dismiss();
            }
        }
    }

    /**
     * The kind tag and the fragment are stored as they are. The cast for kind happens only when
     * onClick runs.
     */
    public DialogClickListener(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }
}
