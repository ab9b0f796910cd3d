/*
 * Abstract data-binding holder for a swipeable address row: a SwipeLayout plus two nested
 * bindings, one for the actions and one for the content.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public static final int dirtyFlags = 0;
    public @NonNull final BaseAddressItemBinding actionsBinding;
    public @NonNull final SwipeLayout swipeLayout;
    public @NonNull final ProfileAddressItemBinding contentBinding;

    public SwipeItemBinding(Object bindingComponent, View view, BaseAddressItemBinding actionsBinding, SwipeLayout swipeLayout, ProfileAddressItemBinding contentBinding) {
        // Passes 2 as the observed local field count, unlike the other bindings here, which pass
        // 0.
        super(bindingComponent, view, 2);
        this.actionsBinding = actionsBinding;
        this.swipeLayout = swipeLayout;
        this.contentBinding = contentBinding;
    }

}
