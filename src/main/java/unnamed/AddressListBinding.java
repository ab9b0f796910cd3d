/*
 * Holds the views of the saved-address list screen for data binding: the list with its progress
 * bar, the empty state, the add button and the view model the layout binds to. The constructor
 * receives each view already found in the inflated layout and keeps it in a final field. A
 * subclass implements setViewModel to store the model and refresh the bound expressions.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding base of fragment_address_list: the saved addresses, or an empty state, and the button
 * that adds one.
 */
public abstract class AddressListBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final ConstraintLayout addressesLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public AddressListViewModel mViewModel;

    protected AddressListBinding(Object component, View root, SkyButton actionButton, ConstraintLayout addressesLayout,
            ConstraintLayout emptyLayout, RecyclerView recyclerView, ProgressBar progressBar, ConstraintLayout rootLayout) {
        // The 2 is the number of observable local fields that the binding watches for changes.
        super(component, root, 2);
        this.actionButton = actionButton;
        this.addressesLayout = addressesLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
