/*
 * Base for the instalment sheet's binding. It holds the list view and two variables, the adapter
 * and the view model, which subclasses fill through the two abstract setters; both may be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the instalment sheet (fragment_installment_options): the list of options. */
public abstract class InstallmentOptionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected InstallmentAdapter mItems;
    @Nullable
    protected InstallmentViewModel mViewModel;

    protected InstallmentOptionsBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 0 means the binding observes no fields.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(@Nullable InstallmentAdapter items);

    public abstract void setViewModel(@Nullable InstallmentViewModel viewModel);
}
