/*
 * Abstract data binding base holding the change and delete text views plus two bindable variables,
 * the address item and the list view model. Subclasses assign those variables through the abstract
 * setters, and the constructor registers no local fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;

/**
 * Binding base of a saved address row's swipe menu (view_address_swipeable_menu): change or delete.
 */
public abstract class ProfileAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView updateTextView;
    @NonNull
    public final AppCompatTextView deleteTextView;
    /**
     * Both bindable variables may be set to null, as the setters' Nullable parameters allow.
     */
    @Bindable
    public AddressResponse.AddressItem addressItem;
    @Bindable
    public AddressListViewModel viewModel;

    protected ProfileAddressItemBinding(Object component, View root, AppCompatTextView updateTextView,
            AppCompatTextView deleteTextView) {
        // The 0 is the local field count passed to ViewDataBinding.
        super(component, root, 0);
        this.updateTextView = updateTextView;
        this.deleteTextView = deleteTextView;
    }

    public abstract void setAddressItem(@Nullable AddressResponse.AddressItem addressItem);

    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
