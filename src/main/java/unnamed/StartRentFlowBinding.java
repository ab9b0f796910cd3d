/*
 * Holds the host layout's toolbar and navigation container, and tells the base there are zero
 * observed fields. The constructor does not set the two view fields, so a subclass must assign
 * them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.widget.Toolbar;

/**
 * The views of the start-rent flow's host layout: its toolbar and the container of the flow's
 * navigation host.
 */
public abstract class StartRentFlowBinding extends ViewDataBinding {
    @NonNull
    public Toolbar toolbar;
    @NonNull
    public FragmentContainerView fragmentContainer;

    protected StartRentFlowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
