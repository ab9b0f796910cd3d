/*
 * Handles the confirm button of an address-delete dialog: it launches a delete coroutine for the
 * stored address id and then closes the dialog. The fragment and id are checked non-null on each
 * click, not at construction, so a null only fails when the button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.main.profile.address.list.AddressListFragment;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;
import com.allenia.moov.ui.main.profile.address.list.DeleteAddressCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDeleteListener implements DialogInterface.OnClickListener {
    public final AddressListFragment fragment;
    public final String addressId;

    public AddressDeleteListener(AddressListFragment fragment, String addressId) {
        this.fragment = fragment;
        this.addressId = addressId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int i = AddressListFragment.ZERO;
        AddressListFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String id2 = addressId;
        Intrinsics.checkNotNullParameter(id2, "$id");
        AddressListViewModel addressViewModel = (AddressListViewModel) this$0.getViewModel();
        addressViewModel.getClass();
        // Launching in the view model's scope ties the delete to the view model's lifetime rather
        // than the dialog's, so dismissing the dialog on the next line does not stop it.
        ViewUtils.launch(ViewModelKt.getViewModelScope(addressViewModel), null, new DeleteAddressCoroutine(addressViewModel, id2, null), 3);
        dialog.dismiss();
    }
}
