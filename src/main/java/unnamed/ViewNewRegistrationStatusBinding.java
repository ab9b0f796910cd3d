/*
 * Holds the root and the description text of the sheet shown after registration, with no data
 * binding. getRoot returns the root given to the constructor, which the caller must already have
 * found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the sheet telling a newly registered user that the membership is being checked.
 */
public final class ViewNewRegistrationStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView registrationDescriptionTextView;

    public ViewNewRegistrationStatusBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView registrationDescriptionTextView) {
        this.rootView = rootView;
        this.registrationDescriptionTextView = registrationDescriptionTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
