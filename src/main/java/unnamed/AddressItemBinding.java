/*
 * Data binding for an address list item that writes the item's text, icon, check mark and click
 * handler into its views. The three setters (address item, view model, selected id) each store
 * their value, set their dirty bit, notify the property and request a rebind. executeBindings then
 * updates only the views whose inputs changed. A click on the item container goes through
 * ClickListener2 to handle, which asks the view model to post either a select event or an
 * update-address navigation event for this item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsalio.R;
import com.allenia.moov.BR;
import com.allenia.moov.data.AddressesAddressType;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.address.list.AddressListEvent;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;

public final class AddressItemBinding extends BaseAddressItemBinding implements ClickListener2.ClickHandler {
    @Nullable
    public final ClickListener2 clickListener;
    /**
     * Pending-change bits, read and cleared by executeBindings. The value -1 sets every bit until
     * the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView addressIcon;
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * Puts the view with id right_icon in slot 6 of the array that mapBindings fills. The other
     * slots are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_icon, 6);
    }

    public AddressItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Asks mapBindings for 7 slots, indexes 0 to 6, which the private constructor then casts
        // to typed views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private AddressItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[5]);
        // right_icon is only cast; the base binding keeps no field for it
        AppCompatImageView rightIcon = (AppCompatImageView) bindings[6];
        // Clears the tags on the mapped views once their bindings have been collected.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.checkImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.itemContainer = (LinearLayout) bindings[1];
        this.itemContainer.setTag(null);
        this.addressIcon = (AppCompatImageView) bindings[2];
        this.addressIcon.setTag(null);
        // Links this binding to the root view so the binding can be found from the view later.
        setRootTag(view);
        // Source id 1 is passed back to handle on each click, and handle ignores it.
        this.clickListener = new ClickListener2(this, 1);
        // Sets the full-rebind bit 8 so the first executeBindings writes every view, including the
        // click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the address, viewModel and selectedAddressId ids and false for any
        // other id, so the caller can tell the variable was not taken.
        if (BR.address == variableId) {
            setAddressItem((AddressResponse.AddressItem) variable);
        } else if (BR.viewModel == variableId) {
            setListener((AddressListViewModel) variable);
        } else if (BR.selectedAddressId != variableId) {
            return false;
        } else {
            setSelectedId((String) variable);
        }
        return true;
    }

    @Override
    public void setAddressItem(@Nullable AddressResponse.AddressItem addressItem) {
        this.addressItem = addressItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(@Nullable String selectedId) {
        this.selectedId = selectedId;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.selectedAddressId);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AddressListViewModel addressListViewModel) {
        this.viewModel = addressListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean selected;
        String address;
        String addressTitle;
        int iconRes;
        long flags;
        synchronized (this) {
            // Copies and resets the bits under the lock. A setter called during this pass sets
            // fresh bits, and the next rebind picks them up.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressResponse.AddressItem addressItem = this.addressItem;
        String selectedId = this.selectedId;
        // flag bits: 1 addressItem, 2 viewModel, 4 selectedId, 8 full rebind
        if ((flags & 13) != 0) {
            // Mask 9 means the address item changed or a full rebind is pending. Only then are the
            // text and icon worked out again.
            if ((flags & 9) != 0) {
                String addressType;
                if (addressItem != null) {
                    address = addressItem.getAddress();
                    addressTitle = addressItem.getAddressTitle();
                    addressType = addressItem.getAddressAddressType();
                } else {
                    addressType = null;
                    address = null;
                    addressTitle = null;
                }
                // An INDIVIDUAL address type gets the location icon. Every other constant returned
                // by fromType gets the suitcase icon.
                AddressesAddressType fromType = AddressesAddressType.AddressesAddressTypeCompanion.fromType(addressType);
                switch (fromType) {
                    case INDIVIDUAL:
                        iconRes = com.allenia.moov.R.drawable.ic_location_purple_icon;
                        break;
                    default:
                        iconRes = com.allenia.moov.R.drawable.ic_suitcase_purple_icon;
                        break;
                }
            } else {
                // Reached when only the selected id changed (flags 4). These values are not
                // written, because the mask-9 block below is skipped.
                address = null;
                addressTitle = null;
                iconRes = 0;
            }
            if (addressItem != null) {
                String id = addressItem.getId();
                // The item counts as selected only when its id is non-null and equal to
                // selectedId. For example, id "A" with selectedId "A" shows the check, while a
                // null id never does.
                selected = id != null ? id.equals(selectedId) : false;
            } else {
                selected = false;
            }
        } else {
            // A change to the view model alone (flags 2) writes nothing, because handle reads the
            // view model at click time.
            selected = false;
            address = null;
            addressTitle = null;
            iconRes = 0;
        }
        if ((9 & flags) != 0) {
            // The title view receives the address string and the description view receives the
            // address title.
            TextViewBindingAdapter.setText(this.titleText, address);
            TextViewBindingAdapter.setText(this.descriptionText, addressTitle);
            this.addressIcon.setImageResource(iconRes);
        }
        if ((flags & 13) != 0) {
            // The check visibility is written whenever the item, the selected id or a full rebind
            // is pending.
            ViewUtils.setVisible(this.checkImage, selected);
        }
        if ((8 & flags) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.itemContainer.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handle(int sourceId) {
        AddressResponse.AddressItem addressItem = this.addressItem;
        AddressListViewModel addressListViewModel = this.viewModel;
        boolean hasViewModel = true;
        // With no view model bound, a click does nothing.
        if (addressListViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            // fromPaymentMethod picks the event: select the address, or navigate to update it. The
            // item is passed even when it is null.
            if (addressListViewModel.fromPaymentMethod) {
                addressListViewModel.postEvent(new AddressListEvent.SelectAddress(addressItem));
            } else {
                addressListViewModel.postEvent(new AddressListEvent.NavigateUpdateAddress(addressItem));
            }
        }
    }
}
