/*
 * Text watcher for the add-or-update address form that hides the fragment's phone label from
 * onTextChanged unless the changed text equals the empty string; the before and after callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTextWatcher implements TextWatcher {
    public final AddUpdateAddressFragment fragment;

    public AddressTextWatcher(AddUpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text leaves the error visible.
        if (!Intrinsics.areEqual(s, "")) {
            // GONE rather than INVISIBLE, so the label gives up its layout space.
            fragment.getBinding().phoneLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
