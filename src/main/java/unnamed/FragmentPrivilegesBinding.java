/*
 * Abstract data-binding class for the privileges screen that holds its list view and a bindable
 * view model; a concrete subclass supplies the no-argument setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.privileges.PrivilegesViewModel;

/**
 * Binding of the privileges screen: the list of privilege pages.
 */
public abstract class FragmentPrivilegesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView profileRecycler;
    @Bindable
    public PrivilegesViewModel viewModel;

    public FragmentPrivilegesBinding(Object component, View root, RecyclerView profileRecycler) {
        // Passes 0 as the count of observed local fields, so no LiveData or observable slot is
        // reserved for this binding.
        super(component, root, 0);
        this.profileRecycler = profileRecycler;
    }

    public void setViewModel(@Nullable PrivilegesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void setViewModel();
}
