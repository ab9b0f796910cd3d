/*
 * Abstract data-binding base whose only bound view is a FrameLayout; the 0 passed to the
 * superclass means it observes no local fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout rootFrame2) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame2;
    }
}
