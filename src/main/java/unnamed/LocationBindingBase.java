/*
 * Abstract binding base for the address search sheet. It exposes the sheet's views as final fields
 * and holds two bindable variables: the LocationListState adapter and the AddressSearchViewModel.
 * The generated subclass supplies the views and implements the setters. The getters return
 * whatever was last set, so both are null before the first set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.GetirButton;
import com.allenia.moov.ui.widget.MapView;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the address search sheet (fragment_address_search): the text field and its clear
 * button, the map with its pin, the list of addresses, the progress views, the continue button and
 * the toolbar; the bound list adapter and view model.
 */
public abstract class LocationBindingBase extends ViewDataBinding {
    @NonNull public final EditText editText;
    @NonNull public final LinearLayout content;
    @NonNull public final ImageView clearButton;
    @NonNull public final MapView mapView;
    /**
     * Typed as a plain View, so any kind of view can serve as this progress indicator.
     */
    @NonNull public final View progressBar;
    @NonNull public final View miniProgressViewLocation;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RelativeLayout emptyLayout;
    @NonNull public final GetirButton submitButton;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView pinImage;

    @Bindable
    public LocationListState mAdapter;
    @Bindable
    public AddressSearchViewModel mViewModel;

    /**
     * The views arrive in parameter order, which the generated subclass must keep, and each field
     * is assigned exactly once.
     */
    public LocationBindingBase(Object bindingComponent, View root, EditText editText, LinearLayout content, ImageView clearButton,
            MapView mapView, View progressBar, View miniProgressViewLocation, RecyclerView recyclerView, RelativeLayout emptyLayout,
            GetirButton submitButton, Toolbar toolbar, ImageView pinImage) {
        // 5 is the number of observable fields the generated binding watches for its expressions.
        super(bindingComponent, root, 5);
        this.editText = editText;
        this.content = content;
        this.clearButton = clearButton;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.miniProgressViewLocation = miniProgressViewLocation;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.pinImage = pinImage;
    }

    @Nullable
    public LocationListState getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable LocationListState adapter);

    @Nullable
    public AddressSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddressSearchViewModel viewModel);
}
