/*
 * Data-binding base for the cancel-rent layout. It exposes the navigation host container and the
 * toolbar as final fields and leaves the view-model setter to the generated subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the cancel-rent screen (activity_cancel_rent): its navigation host and toolbar.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHostContainer;

    @NonNull
    public final Toolbar toolbar;

    public BaseBinding(Object bindingComponent, View root, FragmentContainerView navHostContainer, Toolbar toolbar) {
        // No locally observed fields are tracked, so the count passed up is 0.
        super(bindingComponent, root, 0);
        this.navHostContainer = navHostContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CancelRentViewModel viewModel);
}
