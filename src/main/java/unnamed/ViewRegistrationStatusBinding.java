/*
 * A plain view binding that only holds the registration-status sheet's views, which the caller has
 * already found and passes in. The root ConstraintLayout is kept private and reached through
 * getRoot. The button, texts and reject image are public fields that a screen fills directly,
 * since nothing here binds data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allenia.moov.ui.widget.SkyButton;

/**
 * View binding of the sheet showing the state of the user's registration, with the button that
 * continues it.
 */
public final class ViewRegistrationStatusBinding implements ViewBinding {
    /**
     * Held privately, so the ViewBinding method getRoot is the only way to reach it, and it
     * returns this exact instance.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SkyButton buttonLayout;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final AppCompatImageView rejectImageView;
    @NonNull
    public final AppCompatTextView titleTextView;

    public ViewRegistrationStatusBinding(@NonNull ConstraintLayout rootView, @NonNull SkyButton buttonLayout,
            @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageView rejectImageView,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.descriptionTextView = descriptionTextView;
        this.rejectImageView = rejectImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same layout given to the constructor and never creates a new one.
        return rootView;
    }
}
