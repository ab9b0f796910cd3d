/*
 * Wires the swipe menu's edit button to a ClickListener2 that calls back handle, which emits a
 * navigate-to-update event for the current item on the current view model. The setters only store
 * their values and nothing is drawn from them. That is why the binding lifecycle methods are empty
 * and never report pending work. setVariable routes the BR ids for item and viewModel to those
 * same setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;
import com.allenia.moov.ui.main.profile.payment.list.PaymentListState;

/**
 * Binding of view_payment_method_user_swipeable_menu: its edit action opens the row's payment profile.
 */
public final class PaymentItemBindingImpl extends PaymentItemBinding implements ClickListener2.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The edit button goes to slot 1 of the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.edit_button, 1);
    }

    public PaymentItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // The array has 2 slots: slot 0 for the root and slot 1 for the edit button.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private PaymentItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[1]);
        // The 1 comes back as sourceId in handle, which does not branch on it because this layout
        // has one clickable view.
        editButton.setOnClickListener(new ClickListener2(this, 1));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable PaymentProfileItem item) {
        this.item = item;
    }

    @Override
    public void setViewModel(@Nullable ListPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void handle(int sourceId) {
        // A tap before both setters have run does nothing, since no event can be built without an
        // item and a view model.
        if (viewModel != null && item != null) {
            viewModel.emitViewEvent(new PaymentListState.NavigateToUpdatePaymentMethod(item, false));
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: the setters mark nothing dirty and executeBindings has nothing to apply.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which data binding reads as the variable not belonging to
        // this layout.
        if (variableId == BR.item) {
            setItem((PaymentProfileItem) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((ListPaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
