/*
 * Data-binding base for an address search row. It holds a bindable address item and view model,
 * and its concrete subclasses implement the setters that update them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.SearchAddressResponse;

public abstract class SearchAddressBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    @Bindable
    public SearchAddressResponse.AddressListItem addressItem;
    @Bindable
    public AddressSearchViewModel viewModel;

    public SearchAddressBinding(Object obj, View view) {
        // Zero goes in as ViewDataBinding's observed local field count, so this binding watches no
        // observable fields.
        super(obj, view, ROOT_INDEX);
    }

    /**
     * Takes null, as the annotation allows, so a row can be bound with no address item.
     */
    public abstract void setAddressItem(@Nullable SearchAddressResponse.AddressListItem addressListItem);

    public abstract void setViewModel(@Nullable AddressSearchViewModel addressSearchViewModel);
}
