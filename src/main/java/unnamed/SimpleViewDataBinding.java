/*
 * Base binding with no observable local fields: the count passed to ViewDataBinding is zero.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewDataBinding extends ViewDataBinding {
    public SimpleViewDataBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
