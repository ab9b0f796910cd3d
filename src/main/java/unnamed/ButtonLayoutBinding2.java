/*
 * Data-binding holder for a layout with an AppCompatButton inside a ConstraintLayout. It keeps
 * both views as final fields and holds a bindable ProfileNavigationViewModel. setViewModel is
 * abstract, so the concrete subclass decides how the model reaches the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout container;

    public ButtonLayoutBinding2(Object _bindingComponent, View _root, AppCompatButton button, ConstraintLayout container) {
        // Passes 0 as the count of observable local fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable ProfileNavigationViewModel viewModel);

    @Bindable
    public ProfileNavigationViewModel viewModel;
}
