/*
 * Data-binding base for the main activity's layout; it exposes only the toolbar and declares no
 * bindable variables.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the main activity's layout: the toolbar over the main navigation host.
 */
public abstract class BaseBindingAlt extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    public BaseBindingAlt(Object bindingComponent, View root, Toolbar toolbar) {
        // No locally observed fields are tracked, hence 0.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }
}
