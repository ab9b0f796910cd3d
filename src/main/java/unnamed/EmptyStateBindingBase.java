/*
 * Abstract binding with no views of its own, only a public bindable slot for the open-door view
 * model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorViewModel;

/**
 * The open-door screen's binding (fragment_open_door): an empty layout under the door dialogs,
 * with the screen's view model.
 */
public abstract class EmptyStateBindingBase extends ViewDataBinding {
    @Bindable
    public OpenDoorViewModel viewModel;

    protected EmptyStateBindingBase(Object bindingComponent, View root) {
        // Zero local fields: nothing here is observed for changes.
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel();
}
