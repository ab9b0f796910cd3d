/*
 * Abstract data-binding holder for the profile flow host: the constructor stores the navigation
 * host and the toolbar in final fields, and the zero passed to ViewDataBinding means no local
 * fields are observed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the profile flow's host: its toolbar and the navigation host of the profile graph.
 */
public abstract class ProfileFlowBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHost;
    @NonNull
    public final Toolbar toolbar;

    public ProfileFlowBinding(Object component, View root, FragmentContainerView navHost, Toolbar toolbar) {
        super(component, root, 0);
        this.navHost = navHost;
        this.toolbar = toolbar;
    }
}
