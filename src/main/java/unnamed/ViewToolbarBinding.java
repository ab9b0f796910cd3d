/*
 * Abstract data binding for the toolbar layout: left and right icons with their click-area
 * layouts, a right-hand text, the title and the root. Its static inflate inflates the toolbar
 * layout, attaches it when asked and returns an ItemBindingImpl over the new view. Any code
 * holding this type therefore works with that implementation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * The views of view_toolbar (the app's Toolbar widget); ItemBindingImpl binds them.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftButton;

    @NonNull
    public final ConstraintLayout leftClickArea;

    @NonNull
    public final AppCompatImageView rightButton;

    @NonNull
    public final ConstraintLayout rightClickArea;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView title;

    protected ViewToolbarBinding(Object bindingComponent, View root, AppCompatImageView leftButton,
            ConstraintLayout leftClickArea, AppCompatImageView rightButton, ConstraintLayout rightClickArea,
            AppCompatTextView rightText, ConstraintLayout rootLayout, AppCompatTextView title) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.leftClickArea = leftClickArea;
        this.rightButton = rightButton;
        this.rightClickArea = rightClickArea;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the app's binding mapper has no entry for this widget layout: its binding is made directly
        View view = inflater.inflate(R.layout.view_toolbar, root, false);
        // Attaching happens after inflation rather than inside the inflater, so the view returned
        // is always the toolbar root. A null root is not allowed when attachToRoot is true.
        if (attachToRoot) {
            root.addView(view);
        }
        // The binding is built directly over the inflated view, with no binding component.
        return new ItemBindingImpl(view, null);
    }
}
