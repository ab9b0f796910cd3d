/*
 * Abstract data-binding base with no view fields of its own, passing 0 observable local fields to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreRentPhotoBindingBase extends ViewDataBinding {
  public PreRentPhotoBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
