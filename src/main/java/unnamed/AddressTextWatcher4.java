/*
 * Reacts to edits of an address field in AddUpdateAddressFragment by hiding binding views, and
 * only onTextChanged does anything.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTextWatcher4 implements TextWatcher {
    public final AddUpdateAddressFragment fragment;

    public AddressTextWatcher4(AddUpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // areEqual checks the text against the empty string with equals, and when that check is
        // false, cityLabel is hidden.
        boolean isEmpty = Intrinsics.areEqual(text, "");
        if (!isEmpty) {
            this.fragment.getBinding().cityLabel.setVisibility(View.GONE);
        }
        // streetField is the address's ten-character message; it goes once the text is that long.
        if (text.length() >= 10) {
            // For example, 9 characters leave streetField as it is and 10 hide it, and nothing
            // here shows either view again.
            this.fragment.getBinding().streetField.setVisibility(View.GONE);
        }
    }

    public void afterTextChanged(Editable editable) {
    }
}
