/*
 * Data-binding holder for a layout with one SkyButton exposed as button, plus a bindable
 * ResultViewModel2 set through the abstract setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.SkyButton;

public abstract class ButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton button;

    public ButtonViewBinding(Object _bindingComponent, View _root, SkyButton buttonError) {
        super(_bindingComponent, _root, 0);
        // The constructor argument named buttonError is stored as button, the only view this
        // binding exposes.
        this.button = buttonError;
    }

    public abstract void setViewModel(@Nullable ResultViewModel2 iconTextButtonViewModel);

    @Bindable
    public ResultViewModel2 viewModel;
}
