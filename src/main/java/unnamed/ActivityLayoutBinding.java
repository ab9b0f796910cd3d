/*
 * Abstract binding base that holds a layout's fragment container and toolbar as non-null fields;
 * it passes 0 as the count of observed local fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.widget.Toolbar;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final Toolbar toolbar;

    public ActivityLayoutBinding(Object bindingComponent, View view, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
    }
}
