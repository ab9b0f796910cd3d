/*
 * Holds direct references to the views of a button card so callers reach each child through a
 * field instead of looking it up. The constructor stores the layout, a SkyButton, two text views
 * and an image view. The root used by ViewBinding and the value from getLayout are the same
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allenia.moov.ui.widget.SkyButton;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    public final SkyButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public ButtonCardBinding(@NonNull ConstraintLayout layout, @NonNull SkyButton button, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitleText) {
        this.layout = layout;
        this.button = button;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final ConstraintLayout getLayout() {
        return this.layout;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same instance as getLayout, so code using the ViewBinding interface and code
        // using getLayout act on one view.
        return this.layout;
    }
}
