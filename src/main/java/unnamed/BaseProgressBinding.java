/*
 * Base data-binding class that exposes one non-null ProgressBar for layouts built around a
 * progress indicator.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ProgressBar progressBar;

    public BaseProgressBinding(Object bindingComponent, View root, ProgressBar pb) {
        // DEFAULT_ID is 0, passed as ViewDataBinding's local field count, so this binding observes
        // no fields.
        super(bindingComponent, root, DEFAULT_ID);
        progressBar = pb;
    }
}
