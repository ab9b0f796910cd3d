/*
 * Base for the help screen's binding. It holds the list view passed in by the subclass's
 * constructor and leaves setViewModel, which takes no argument, to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the help screen: the list of help rows.
 */
public abstract class HelpBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public HelpBinding(Object component, View root, RecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel();
}
