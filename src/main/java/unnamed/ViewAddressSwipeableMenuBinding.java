/*
 * Wires the two buttons of a swipe-menu row to an AddressListViewModel. Each button gets a
 * ClickListener2 with its own id, and handle turns that id into a navigation event for the row's
 * address. The address and the view model are plain fields; no data is drawn into views.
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
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.address.list.AddressListEvent;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;

/**
 * Binding of view_address_swipeable_menu: change (1) or delete (2) the row's address.
 */
public final class ViewAddressSwipeableMenuBinding extends ProfileAddressItemBinding implements ClickListener2.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids 1 and 2 are slots in mapBindings' three-entry array, so bindings[1] is the update
        // button and bindings[2] the delete button; no view id maps to slot 0.
        sViewsWithIds.put(R.id.address_update_button, 1);
        sViewsWithIds.put(R.id.address_delete_button, 2);
    }

    public ViewAddressSwipeableMenuBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewAddressSwipeableMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // The numbers passed to ClickListener2 come back as handle's sourceId, so they must stay 1
        // for update and 2 for delete.
        updateTextView.setOnClickListener(new ClickListener2(this, 1));
        deleteTextView.setOnClickListener(new ClickListener2(this, 2));
        setRootTag(root);
    }

    @Override
    public void setAddressItem(@Nullable AddressResponse.AddressItem addressItem) {
        this.addressItem = addressItem;
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void handle(int sourceId) {
        // A tap that arrives before both the view model and the address are set is dropped without
        // an event.
        if (viewModel == null || addressItem == null) {
            return;
        }
        // Only 1 means update; any other id, 2 included, posts NavigateDeleteAddress.
        viewModel.postEvent(sourceId == 1 ? new AddressListEvent.NavigateUpdateAddress(addressItem)
                : new AddressListEvent.NavigateDeleteAddress(addressItem));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the view model can be set by variable id. The address must go through
        // setAddressItem, and any other id returns false.
        if (variableId == BR.viewModel) {
            setViewModel((AddressListViewModel) variable);
            return true;
        }
        return false;
    }
}
