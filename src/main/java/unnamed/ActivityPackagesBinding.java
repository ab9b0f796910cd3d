/*
 * Exposes the package list screen's views and wires the cancel button to the view model. No id
 * table is passed, so views come only from the layout's binding tags. Every mapped view's tag is
 * cleared before the root is tagged with this binding. No expressions are bound; the view model is
 * used only by the click.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of activity_packages (PackageListActivity): the toolbar, the description, the packages
 * list and the cancel button, which tells the view model the user declines a package.
 */
public final class ActivityPackagesBinding extends androidx.databinding.ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView descriptionTextView;
    public final RecyclerView recyclerView;
    public final Button cancelButton;
    @Nullable
    protected PackageListViewModel mViewModel;

    public ActivityPackagesBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ActivityPackagesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        toolbar = (Toolbar) bindings[1];
        descriptionTextView = (TextView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        cancelButton = (Button) bindings[4];
        // Skips empty slots; slot 0, the root, is cleared with the rest before setRootTag.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        // The listener reads mViewModel at click time, so a view model set later is used and a tap
        // with none does nothing.
        cancelButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.cancel();
        });
    }

    public void setViewModel(@Nullable PackageListViewModel viewModel) {
        this.mViewModel = viewModel;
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
        if (variableId == BR.viewModel) {
            // Another type fails the cast; null detaches the view model from the button.
            setViewModel((PackageListViewModel) variable);
            return true;
        }
        return false;
    }
}
