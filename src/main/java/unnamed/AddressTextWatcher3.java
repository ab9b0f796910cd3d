/*
 * Hides emailLabel in the fragment's view binding when the watched field's text changes to
 * anything other than the empty string. Only onTextChanged acts; the before and after hooks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTextWatcher3 implements TextWatcher {
  /**
   * Kept so each text change can reach the fragment's view binding.
   */
  public final AddUpdateAddressFragment fragment;

  public AddressTextWatcher3(AddUpdateAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable s) {

  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any non-empty text hides emailLabel. Clearing the field back to "" does not
    // show it again from here.
    if(!Intrinsics.areEqual(s, "")) {
      this.fragment.getViewBinding().emailLabel.setVisibility(View.GONE);
    }
  }
}
