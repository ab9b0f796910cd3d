/*
 * Holds the views of one swipeable saved-address row. These are the swipe container and the
 * bindings of the two layouts it includes, each reached through its own binding rather than
 * through single views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Binding base of a swipeable saved address row (viewholder_swipe_list): the address over its menu.
 */
public abstract class AddressSwipeBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseAddressItemBinding includeOptions;
    @NonNull
    public final SwipeLayout swipeContainer;
    @NonNull
    public final ProfileAddressItemBinding include2;

    protected AddressSwipeBindingBase(Object component, View root, BaseAddressItemBinding includeOptions,
            SwipeLayout swipeContainer, ProfileAddressItemBinding include2) {
        // Passes 2 as the count of observable local fields that the row's binding watches.
        super(component, root, 2);
        this.includeOptions = includeOptions;
        this.swipeContainer = swipeContainer;
        this.include2 = include2;
    }
}
