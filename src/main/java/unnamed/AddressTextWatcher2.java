/*
 * Hides the address form's error view when the watched text changes, reaching that view through
 * the fragment's FragmentAddUpdateAddressBinding.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTextWatcher2 implements TextWatcher {

    public final AddUpdateAddressFragment fragment;

    public AddressTextWatcher2(AddUpdateAddressFragment addUpdateAddressFragment) {
        this.fragment = addUpdateAddressFragment;
    }

    /**
     * Each change hides the error view (visibility 8 is View.GONE) unless areEqual reports the
     * text equal to the literal; nothing in this watcher makes it visible again.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!Intrinsics.areEqual(charSequence, (Object) "")) {
            ((FragmentAddUpdateAddressBinding) this.fragment.getBinding()).errorView.setVisibility(8);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
    }
}
