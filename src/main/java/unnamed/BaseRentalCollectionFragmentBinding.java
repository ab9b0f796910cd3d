/*
 * Holds the list view of a data-binding layout so a fragment can reach its RecyclerView directly.
 * Subclasses implement the variable setter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the rent detail's collections page binding (rental_collection_fragment): its list. */
public abstract class BaseRentalCollectionFragmentBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;

    public BaseRentalCollectionFragmentBinding(Object component, View root, RecyclerView recyclerView) {
        // The third argument is the number of observable fields the binding tracks, none here.
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel();
}
