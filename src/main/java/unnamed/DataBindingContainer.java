/*
 * Abstract data binding for a swipeable payment-profile row, holding the swipe layout plus two
 * included bindings, one for the item and one for its menu.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class DataBindingContainer extends ViewDataBinding {
    @NonNull
    public final PaymentItemBinding menuBinding;
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final PaymentProfileItemBinding itemBinding;
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * Parameter names differ from the fields they fill: headerLayout goes to itemBinding and
     * actionsLayout goes to menuBinding.
     */
    public DataBindingContainer(Object component, View root, PaymentProfileItemBinding headerLayout, SwipeLayout swipeLayout, PaymentItemBinding actionsLayout) {
        // Reserves two observable local-field slots in the base binding.
        super(component, root, 2);
        this.itemBinding = headerLayout;
        this.swipeLayout = swipeLayout;
        this.menuBinding = actionsLayout;
    }
}
