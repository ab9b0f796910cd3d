/*
 * Abstract data binding base that exposes the toast layout's button, texts, image and root layout
 * as final fields. A generated subclass passes the views in from the inflated layout and does the
 * binding work. The fields never change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the view_toast layout (the content of a ToastView).
 */
public abstract class ItemInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView descriptionTextView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    protected ItemInfoBindingBase(Object bindingComponent, View root, AppCompatButton actionButton,
            AppCompatTextView descriptionTextView, ImageView infoImageView, ConstraintLayout rootLayout,
            AppCompatTextView titleTextView) {
        // Passing 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.descriptionTextView = descriptionTextView;
        this.infoImageView = infoImageView;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }
}
