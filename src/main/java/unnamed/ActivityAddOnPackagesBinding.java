/*
 * Holds the add-on screen's toolbar and list and stores the view model, but binds nothing.
 * executeBindings is empty, no field is observed, and invalidateAll and hasPendingBindings report
 * no work. The public constructor maps three slots from the root, and the private one takes views
 * 1 and 2 from them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.ui.main.add_on.AddOnViewModel;
import com.allenia.moov.ui.widget.Toolbar;

/** Binding of activity_add_on_packages (AddOnListActivity): the toolbar and the add-ons list. */
public final class ActivityAddOnPackagesBinding extends androidx.databinding.ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    @Nullable
    protected AddOnViewModel mViewModel;

    public ActivityAddOnPackagesBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ActivityAddOnPackagesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        toolbar = (Toolbar) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        // Clears the tags that mapBindings read, then setRootTag attaches this binding to the root
        // view.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    public void setViewModel(@Nullable AddOnViewModel viewModel) {
        // Only stores the model; nothing on screen changes, since executeBindings does nothing.
        this.mViewModel = viewModel;
    }

    @Nullable
    public AddOnViewModel getViewModel() {
        return mViewModel;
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
        // Accepts only BR.viewModel, and any other id returns false; a value of another type makes
        // the cast throw ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((AddOnViewModel) variable);
            return true;
        }
        return false;
    }
}
