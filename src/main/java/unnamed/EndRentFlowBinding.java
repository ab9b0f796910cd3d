/*
 * Abstract binding holding the end-rent activity's toolbar, nav host container and root layout,
 * all passed in once by a concrete subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the end-rent flow's screen (activity_end_rent_flow): its toolbar and the host of the
 * flow's navigation graph. ActivityEndRentFlowBinding binds the layout.
 */
public abstract class EndRentFlowBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHost;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * A concrete subclass must pass the three views in this order; each has a distinct type, so a
     * mix-up fails to compile.
     */
    protected EndRentFlowBinding(@Nullable Object bindingComponent, View root, FragmentContainerView navHost,
                                 ConstraintLayout rootLayout, Toolbar toolbar) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        super(bindingComponent, root, 0);
        this.navHost = navHost;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
