/*
 * Declares the data binding for a layout holding a button, a progress bar and a root constraint
 * layout; a concrete subclass supplies the binding logic, and the constructor keeps the three
 * views in non-null fields.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressButtonBinding(Object bindingComponent, View root, AppCompatButton button, ProgressBar progressBar, ConstraintLayout rootLayout) {
        // The 0 is the count of observable local fields the base binding tracks.
        super(bindingComponent, root, 0);
        this.button = button;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
