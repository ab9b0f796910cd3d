package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;

/**
 * Binding for one address row, holding the label and value views plus the bound item and view
 * model.
 */
public abstract class ProfileAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addressLabel;
    @NonNull
    public final AppCompatTextView addressValue;
    /**
     * Bindable fields are set through the abstract setters, which trigger a rebind.
     */
    @Bindable
    public AddressResponse.AddressItem addressItem;
    @NonNull
    public final LinearLayout container;
    @Bindable
    public AddressListViewModel viewModel;

    public ProfileAddressItemBinding(Object obj, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The 0 passed to super means this binding observes no local fields.
        super(obj, view, 0);
        this.container = linearLayout;
        this.addressLabel = appCompatTextView;
        this.addressValue = appCompatTextView2;
    }

    /**
     * Null clears the bound address.
     */
    public abstract void setAddressItem(@Nullable AddressResponse.AddressItem addressItem2);

    public abstract void setViewModel(@Nullable AddressListViewModel addressListViewModel);
}
