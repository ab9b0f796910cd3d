/*
 * Abstract binding base that holds a bindable ResultViewModel and observes zero local fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelDataBinding extends ViewDataBinding {

    @Bindable
    public ResultViewModel viewModel;

    public ViewModelDataBinding(Object component, View view) {
        super(component, view, 0);
    }

}
