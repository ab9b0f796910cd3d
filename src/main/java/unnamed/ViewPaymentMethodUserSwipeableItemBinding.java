/*
 * Fills a payment profile's row from a PaymentProfileItem and the selected id, and turns a tap on
 * the row into a navigation event of ListPaymentViewModel. A boolean dirty flag stands in for flag
 * bits. setItem, setSelectedId and invalidateAll raise it and request a rebind, and
 * executeBindings clears it and writes the alias, the address title and the selected mark. The
 * row's ClickListener2 with source id 1 calls handle, which reads the current item and view model
 * at tap time.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;
import com.allenia.moov.ui.main.profile.payment.list.PaymentListState;

/**
 * Binding of view_payment_method_user_swipeable_item, a card payment profile's row: its alias, its
 * billing address, a mark when it is the selected one; a tap picks it (when picking) or opens it.
 */
public final class ViewPaymentMethodUserSwipeableItemBinding extends PaymentProfileItemBinding implements ClickListener2.ClickHandler {
    /** Set while a change waits for executeBindings. */
    private boolean dirty = true;


    public ViewPaymentMethodUserSwipeableItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ViewPaymentMethodUserSwipeableItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        container.setTag(null);
        addressText.setTag(null);
        titleText.setTag(null);
        selectedIcon.setTag(null);
        // Source id 1 comes back to handle, which does not read it because the container is the
        // only clickable view.
        container.setOnClickListener(new ClickListener2(this, 1));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable PaymentProfileItem item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListPaymentViewModel viewModel) {
        // Only stored, not marked dirty: executeBindings does not read the view model, and handle
        // reads it at tap time.
        this.viewModel = viewModel;
    }

    @Override
    public void setSelectedId(@Nullable String selectedId) {
        this.selectedId = selectedId;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        PaymentProfileItem item = this.item;
        titleText.setText(item != null ? item.getAlias() : null);
        AddressResponse.AddressItem address = item != null ? item.getCustomerAddress() : null;
        addressText.setText(address != null ? address.getAddressTitle()
                : addressText.getResources().getString(R.string.profile_myaccount_paymentmethod_addcard_addressNotitle));
        // Marked only when both ids are non-null and equal, so a null selectedId hides the mark on
        // every row.
        ViewUtils.setVisible(selectedIcon, item != null && item.getId() != null && item.getId().equals(selectedId));
    }

    @Override
    public void handle(int sourceId) {
        // A tap before both the item and the view model are set does nothing.
        if (viewModel == null || item == null) {
            return;
        }
        // In modal mode the tap sends the item back to the previous page; otherwise it opens the
        // item's update page, passing false.
        if (viewModel.getOpenAsModal()) {
            viewModel.emitViewEvent(new PaymentListState.NavigateToPreviousPage(item));
        } else {
            viewModel.emitViewEvent(new PaymentListState.NavigateToUpdatePaymentMethod(item, false));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only item and viewModel are taken; selectedId has no variable here and is set by direct
        // call.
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
