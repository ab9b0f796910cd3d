/*
 * Abstract data-binding base whose constructor passes zero to ViewDataBinding, so it declares no
 * observable local fields; subclasses supply the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of view_pre_rent_optional_photo (an optional photo slot); its views are
 * mapped by ViewPreRentOptionalPhotoBinding.
 */
public abstract class PreRentOptionalPhotoBinding extends ViewDataBinding {
    protected PreRentOptionalPhotoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
