/*
 * Data-binding holder for a layout with a toolbar, a RecyclerView and a ConstraintLayout root; it
 * stores the three views, declares no bindable variables, and leaves filling the list to bindList.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    // -- START -- DataBinding Dependencies
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.allenia.moov.ui.widget.Toolbar toolbar;
    // -- END -- DataBinding Dependencies

    public ToolbarListBinding(@Nullable Object dependencyLock, @NonNull View view, @NonNull androidx.recyclerview.widget.RecyclerView recyclerList, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull com.allenia.moov.ui.widget.Toolbar toolbar
    ) {
        // Local field count 0: the binding tracks no observable slots.
        super(dependencyLock, view, 0);
        this.recyclerList = recyclerList;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; how recyclerList gets its adapter and data is decided by the subclass that
     * implements it.
     */
    public abstract void bindList();
}
