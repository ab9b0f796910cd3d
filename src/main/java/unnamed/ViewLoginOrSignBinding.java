/*
 * Holds the guest sheet's root and its log-in and sign-up buttons for direct access, with no data
 * binding. The caller builds it from views it has already found.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allenia.moov.ui.widget.SkyButton;

/**
 * View binding of the sheet that asks a guest to log in or sign up before renting.
 */
public final class ViewLoginOrSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SkyButton loginButton;
    @NonNull
    public final SkyButton signButton;

    public ViewLoginOrSignBinding(@NonNull ConstraintLayout rootView, @NonNull SkyButton loginButton, @NonNull SkyButton signButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.signButton = signButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
