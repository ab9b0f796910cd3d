/*
 * View-binding holder for a layout whose root ConstraintLayout contains two SkyButtons; it only
 * stores the three views it is given and hands back the root on request.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allenia.moov.ui.widget.SkyButton;

public final class SkyButtonPairBinding implements ViewBinding {
    @NonNull
    public final SkyButton firstButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SkyButton secondButton;

    public SkyButtonPairBinding(@NonNull ConstraintLayout root, @NonNull SkyButton firstButton, @NonNull SkyButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, never another view.
        return this.root;
    }
}
