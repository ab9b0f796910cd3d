/*
 * Data-binding base for one saved-address row. It holds the row's three views as final fields and
 * the three bindable variables the layout reads. The generated subclass implements the setters.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;

/**
 * Binding base of a saved address's row (view_address_swipeable_item): its address and title, and
 * a mark when it is the selected one.
 */
public abstract class BaseAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView checkImage;
    @Bindable
    public AddressResponse.AddressItem addressItem;
    @Bindable
    public String selectedId;
    @Bindable
    public AddressListViewModel viewModel;

    protected BaseAddressItemBinding(Object component, View root, AppCompatTextView titleText,
            AppCompatTextView descriptionText, AppCompatImageView checkImage) {
        // The third argument is the number of locally observed fields the binding tracks; this row
        // tracks none.
        super(component, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.checkImage = checkImage;
    }

    public abstract void setAddressItem(@Nullable AddressResponse.AddressItem addressItem);

    public abstract void setSelectedId(@Nullable String selectedId);

    /**
     * This setter fills the viewModel variable even though it is named setListener; callers must
     * use this name.
     */
    public abstract void setListener(@Nullable AddressListViewModel viewModel);
}
