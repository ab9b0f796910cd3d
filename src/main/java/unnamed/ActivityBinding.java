/*
 * Abstract data-binding holder for a layout with a button, an image view, two text views and a
 * constraint root. A generated subclass supplies the binding logic, and this class only keeps the
 * view references it is handed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding extends ViewDataBinding {
    public static final int dirtyFlags = 0;
    public @NonNull final AppCompatButton primaryButton;
    public @NonNull final AppCompatTextView titleText;
    public @NonNull final ImageView iconView;
    public @NonNull final ConstraintLayout rootLayout;
    public @NonNull final AppCompatTextView subtitleText;

    public ActivityBinding(Object bindingComponent, View view, AppCompatButton primaryButton, AppCompatTextView titleText, ImageView iconView, ConstraintLayout rootLayout, AppCompatTextView subtitleText) {
        // Passes zero as the count of observed local fields, so no bindable field is watched for
        // changes.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }

}
