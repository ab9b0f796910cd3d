/*
 * Data binding for a swipeable address row, made of a SwipeLayout root that holds two included
 * layouts. The binding has no variables of its own. dirtyFlags only records change notices from
 * the two included bindings and full invalidations, and executeBindings clears those flags and
 * forwards to both includes. The constructor maps three slots through INCLUDED_LAYOUTS, registers
 * the includes as contained bindings, and then calls invalidateAll to schedule the first rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daimajia.swipe.SwipeLayout;
import com.allenia.moov.BR;
import com.allenia.moov.R;

public final class AddressSwipeBinding extends AddressSwipeBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * Bit 0x1 marks a change in include2, 0x2 a change in includeOptions, and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public AddressSwipeBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array: slot 0 is the root SwipeLayout, and slots 1 and 2
        // hold the bindings of the included layouts declared in INCLUDED_LAYOUTS.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, INCLUDED_LAYOUTS,
                null));
    }

    private AddressSwipeBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (BaseAddressItemBinding) bindings[2],
                (SwipeLayout) bindings[0], (ProfileAddressItemBinding) bindings[1]);
        // Registering the included bindings as contained lets their change notices reach
        // onFieldChange.
        setContainedBinding(includeOptions);
        // Clears the view's tag after mapping; setRootTag then stores this binding on the root
        // view.
        swipeContainer.setTag(null);
        setContainedBinding(include2);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is include2 and field 1 is includeOptions; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeInclude2((ProfileAddressItemBinding) object, fieldId);
        case 1 :
            return onChangeIncludeOptions(fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(ProfileAddressItemBinding Include2, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; notices for single
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeOptions(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // No expressions are evaluated here; the pending work belongs to the included bindings, so
        // it is flushed on both.
        ViewDataBinding.executeBindingsOn(include2);
        ViewDataBinding.executeBindingsOn(includeOptions);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each include, so a pending rebind
        // in either child also counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (includeOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier 0x1 or 0x2 bits are replaced by the
                // full-invalidation bit.
                dirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        includeOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so that they observe LiveData with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        includeOptions.setLifecycleOwner(lifecycleOwner);
    }
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
        // The root view at index 0 contains the two includes, whose bindings go into slots 1 and 2
        // with the matching layout resources.
        INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"view_address_swipeable_menu", "view_address_swipeable_item"},
            new int[] {1, 2},
            new int[] {R.layout.view_address_swipeable_menu,
                R.layout.view_address_swipeable_item});
    }
}
