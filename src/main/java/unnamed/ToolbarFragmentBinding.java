/*
 * Data-binding base for a layout with a toolbar and a fragment container. Concrete subclasses
 * supply the views and implement setCleanliness to bind the cleanliness view model variable.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;
import com.allenia.moov.ui.widget.Toolbar;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarFragmentBinding(Object bindView, View root, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding tracks
        // none.
        super(bindView, root, 0);
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
    }

    public abstract void setCleanliness(@Nullable CleanlinessViewModel cleanlinessViewModel);
}
