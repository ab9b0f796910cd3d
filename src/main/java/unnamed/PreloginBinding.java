/*
 * Abstract data-binding holder for the pre-login layout: the constructor keeps the fragment
 * container and the toolbar in final fields, and the zero passed to ViewDataBinding means it
 * observes no local fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.widget.Toolbar;

/**
 * The pre-login activity's layout: the navigation host of the pre-login graph under the toolbar.
 */
public abstract class PreloginBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final Toolbar toolbar;

    public PreloginBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
