/*
 * Binding base holding a screen's toolbar and navigation host container, both set once by the
 * constructor; zero observed fields are passed to the base.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding base of a screen made of a toolbar over a navigation host (activity_address).
 */
public abstract class ToolbarNavBindingBase extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHostContainer;
    @NonNull
    public final Toolbar toolbar;

    protected ToolbarNavBindingBase(Object component, View root, FragmentContainerView navHostContainer, Toolbar toolbar) {
        super(component, root, 0);
        this.navHostContainer = navHostContainer;
        this.toolbar = toolbar;
    }
}
