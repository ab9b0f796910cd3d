/*
 * Binds one corporate payment-method row. A payment profile item supplies the alias and address
 * text, the selected id decides whether the selected icon shows, and the view model decides
 * clickability and where a click navigates. Setters set bits 1 (item), 2 (selected id) and 4 (view
 * model), invalidateAll sets 8, and executeBindings consumes them under a lock. Clicks arrive
 * through callback, which calls handle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.allenia.moov.BR;
import com.allenia.moov.R;

import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;
import com.allenia.moov.ui.main.profile.payment.list.PaymentListState;

public final class ViewholderPaymentMethodCorporateItemBinding extends PaymentProfileItemBinding implements ClickListener2.ClickHandler {
    /**
     * Slots 4 and 5 are found by id; slots 0–3 are the bound views handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener created once with source id 1 that forwards clicks to handle; it is attached
     * to the container during binding.
     */
    @Nullable
    public final ClickListener2 callback;

    static {
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(com.allenia.moov.R.id.arrow, 5);
    }

    public ViewholderPaymentMethodCorporateItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ViewholderPaymentMethodCorporateItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.selectedIcon.setTag(null);
        this.container.setTag(null);
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.callback = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        PaymentProfileItem paymentProfileItem;
        long dirtyFlags;
        String selectedPaymentId;
        ListPaymentViewModel viewModel;
        boolean isSelected;
        boolean isClickable;
        boolean hasAddress;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        paymentProfileItem = this.item;
        selectedPaymentId = this.selectedId;
        viewModel = this.viewModel;
        // Mask 11 covers item, selected id and invalidation, the inputs of the selection state;
        // mask 9 narrows to item and invalidation for the texts.
        if ((11L & dirtyFlags) != 0) {
            long itemDirtyFlags = dirtyFlags & 9L;
            if (itemDirtyFlags != 0) {
                Object addressFlag;
                if (paymentProfileItem != null) {
                    title = paymentProfileItem.getAlias();
                    addressFlag = paymentProfileItem.getCustomerAddress();
                } else {
                    title = null;
                    addressFlag = null;
                }
                hasAddress = addressFlag != null;
                if (itemDirtyFlags != 0) {
                    // Bit 32 marks that the item has an address, which gates the address-title
                    // lookup below.
                    dirtyFlags |= hasAddress ? 32L : 16L;
                }
            } else {
                title = null;
                hasAddress = false;
            }
            String paymentId;
            if (paymentProfileItem != null) {
                paymentId = paymentProfileItem.getId();
            } else {
                paymentId = null;
            }
            // A null item id never counts as selected. For example, item id "p1" with selected id
            // "p1" shows the icon.
            isSelected = paymentId != null ? paymentId.equals(selectedPaymentId) : false;
        } else {
            title = null;
            isSelected = false;
            hasAddress = false;
        }
        long viewModelDirtyFlags = dirtyFlags & 12L;
        // Clickability follows the view model's openAsModal flag and is false without a view
        // model. It is computed only when the view-model or invalidation bits are set, which is
        // also the only time it is applied.
        isClickable = viewModelDirtyFlags != 0 && viewModel != null ? viewModel.getOpenAsModal() : false;
        String address;
        if ((32L & dirtyFlags) != 0) {
            AddressResponse.AddressItem addressItem;
            if (paymentProfileItem != null) {
                addressItem = paymentProfileItem.getCustomerAddress();
            } else {
                addressItem = null;
            }
            if (addressItem != null) {
                address = addressItem.getAddressTitle();
            } else {
                address = null;
            }
        } else {
            address = null;
        }
        long textDirtyFlags = dirtyFlags & 9L;
        // Items with an address show its title and items without one show a fixed resource string;
        // the value is null when the texts are not being rebound.
        String addressLabel = textDirtyFlags != 0
                ? hasAddress
                ? address
                : this.addressText.getResources()
                .getString(com.allenia.moov.R.string.profile_myaccount_paymentmethod_addcard_addressNotitle)
                : null;
        if ((11L & dirtyFlags) != 0) {
            ViewUtils.setVisible(this.selectedIcon, isSelected);
        }
        if (viewModelDirtyFlags != 0) {
            // Attaches the listener and sets the container's clickable state from isClickable in
            // one call.
            ViewBindingAdapter.setOnClick(this.container, this.callback, isClickable);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * Does nothing without a view model. In modal mode it emits a navigate-back event carrying the
     * item; otherwise it emits an update-payment-method event with the item and true.
     */
    @Override
    public final void handle(int sourceId) {
        PaymentProfileItem paymentProfileItem = this.item;
        ListPaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if (viewModel.getOpenAsModal()) {
                viewModel.emitViewEvent(new PaymentListState.NavigateToPreviousPage(paymentProfileItem));
            } else {
                viewModel.emitViewEvent(new PaymentListState.NavigateToUpdatePaymentMethod(paymentProfileItem, true));
            }
        }
    }

    /**
     * Stores the item, sets bit 1 and notifies the item property before requesting a rebind.
     */
    @Override
    public final void setItem(@Nullable PaymentProfileItem paymentProfileItem) {
        this.item = paymentProfileItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 2 and the selectedPaymentMethodId property.
     */
    @Override
    public final void setSelectedId(@Nullable String selectedId) {
        this.selectedId = selectedId;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.selectedPaymentMethodId);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Same pattern with bit 4; only clickability and the click listener depend on it.
     */
    @Override
    public final void setViewModel(@Nullable ListPaymentViewModel listPaymentViewModel) {
        this.viewModel = listPaymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 8, which masks 11, 9 and 12 all include, so every view rebinds.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so this always reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter, returning false for ids this layout does not declare.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((PaymentProfileItem) variable);
        } else if (BR.selectedPaymentMethodId == variableId) {
            setSelectedId((String) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((ListPaymentViewModel) variable);
        }
        return true;
    }
}
