/*
 * Abstract data binding for the sky button's layout: a button, a progress bar and the root layout.
 * The static inflate inflates that layout itself, adds it to the parent when asked, and returns a
 * ButtonProgressBinding built over the new view, so callers always get that subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * The views of view_sky_button (SkyButton's content); ButtonProgressBinding binds them.
 */
public abstract class ViewSkyButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected ViewSkyButtonBinding(Object bindingComponent, View root, AppCompatButton button, ProgressBar progressBar,
            ConstraintLayout rootLayout) {
        // Zero local fields, so this binding observes no observable objects.
        super(bindingComponent, root, 0);
        this.button = button;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ViewSkyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the app's binding mapper has no entry for this widget layout: its binding is made directly
        View view = inflater.inflate(R.layout.view_sky_button, root, false);
        // The inflater was told not to attach, so it returned the new view rather than the parent.
        // Attaching is then done by hand, which needs a non-null root on this path.
        if (attachToRoot) {
            root.addView(view);
        }
        // The binding is created directly over the inflated view, with no DataBindingComponent.
        return new ButtonProgressBinding(view, null);
    }
}
