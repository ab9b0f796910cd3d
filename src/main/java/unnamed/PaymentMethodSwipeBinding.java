/*
 * Data binding for a swipeable payment-method row. It maps a SwipeLayout root and two included
 * layouts into a three-slot array and passes them to DataBindingContainer. The binding keeps its
 * dirty state as bits in pendingFlags, guarded by synchronized(this). It forwards execution,
 * invalidation, pending checks and lifecycle ownership to both included bindings, so these calls
 * cover the children too.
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

public final class PaymentMethodSwipeBinding extends DataBindingContainer {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;


    static {
        // Three slots cover the root and the two includes. setIncludes under slot 0 assigns the
        // included menu and item layouts to slots 1 and 2, which the private constructor reads
        // back.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"view_payment_method_user_swipeable_menu", "view_payment_method_user_swipeable_item"},
                new int[]{1, 2},
                new int[]{R.layout.view_payment_method_user_swipeable_menu,
                        R.layout.view_payment_method_user_swipeable_item});
    }


    /**
     * The value -1 sets every bit, so a new instance counts as dirty. The constructor's
     * invalidateAll then replaces it with 0x4. Bit 0x1 marks a change in local field 0 and bit 0x2
     * a change in local field 1.
     */
    public long pendingFlags = -1L;

    private static Object[] bindings(DataBindingComponent component, View view) {
        // The id map is passed as null, so only the include slots and tagged views are filled.
        return ViewDataBinding.mapBindings(component, view, 3, includes, null);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run. A change flagged while they execute
            // therefore stays pending instead of being lost.
            this.pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(menuBinding);
        ViewDataBinding.executeBindingsOn(itemBinding);

    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding reports pending work if its own flags are set or if either included binding
        // has unexecuted changes.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) mark the binding dirty. For example, localFieldId 1
        // with BR._all sets bit 0x2 and returns true. Other field ids, or any other localFieldId,
        // return false.
        switch (localFieldId) {
            case 0:
                PaymentItemBinding includedPaymentItem = (PaymentItemBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.pendingFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                PaymentProfileItemBinding paymentItemMenu = (PaymentProfileItemBinding) object;
                return handleIncludedChange(fieldId);
        }
        return false;
    }

    public final boolean handleIncludedChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        menuBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, leaving only the full-invalidation bit
            // set.
            pendingFlags = 0x4L;
        }
        menuBinding.invalidateAll();
        itemBinding.invalidateAll();
        // requestRebind schedules executeBindings, which clears the flags and runs both children.
        requestRebind();
    }

    public PaymentMethodSwipeBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, bindings(component, root));
    }

    private PaymentMethodSwipeBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The menu binding comes from index 1 and the item binding from index 2.
        super(component, root, (PaymentProfileItemBinding) bindings[2],
                (SwipeLayout) bindings[0], (PaymentItemBinding) bindings[1]);

        // Registering the included bindings as contained bindings ties them to this binding.
        setContainedBinding(this.itemBinding);
        swipeLayout.setTag(null);

        setContainedBinding(this.menuBinding);
        // The tags are cleared first. setRootTag then associates this binding with root, and
        // invalidateAll schedules the first bind, so the order matters.
        setRootTag(root);
        invalidateAll();
    }

}
