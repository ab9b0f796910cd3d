/*
 * Holds the views of the profile menu's header row and the two bindable variables that fill it:
 * the item and the holder of profile items. The constructor takes every view the concrete binding
 * has already found and keeps each one in a final field. It passes 0 to the superclass as the
 * number of observable fields it watches. The two setters are left abstract, so the implementing
 * class decides how a new item or holder reaches the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding of the profile menu's header row: the user's name, contact and registration progress.
 */
public abstract class ViewholderProfileItemHeaderBinding extends ViewDataBinding {
    public final View agreementBackground;
    public final AppCompatTextView appVersionText;
    public final SkyButton firstButton;
    public final AppCompatTextView emailText;
    public final View licenseBackground;
    public final View personalInfoBackground;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView pendingDesc;
    public final AppCompatTextView phoneText;
    public final LinearLayoutCompat profileLayout;
    public final LinearLayoutCompat profileLayout2;
    public final LinearLayoutCompat profileLayoutReject;
    public final SkyButton secondButton;
    public final View videoBackground;

    @Bindable
    public ProfileItem item;
    @Bindable
    public ProfileItemsHolder viewModel;

    /**
     * Each view argument is stored as it is, so a view the layout lacks arrives here as null and
     * stays null in its field; root is the inflated row itself.
     */
    public ViewholderProfileItemHeaderBinding(Object component, View root, View agreementBackground,
            AppCompatTextView appVersionText, SkyButton firstButton, AppCompatTextView emailText,
            View licenseBackground, View personalInfoBackground, AppCompatTextView subtitleText,
            ConstraintLayout rootLayout, AppCompatTextView pendingDesc, AppCompatTextView phoneText,
            LinearLayoutCompat profileLayout, LinearLayoutCompat profileLayout2,
            LinearLayoutCompat profileLayoutReject, SkyButton secondButton, View videoBackground) {
        super(component, root, 0);
        this.agreementBackground = agreementBackground;
        this.appVersionText = appVersionText;
        this.firstButton = firstButton;
        this.emailText = emailText;
        this.licenseBackground = licenseBackground;
        this.personalInfoBackground = personalInfoBackground;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.pendingDesc = pendingDesc;
        this.phoneText = phoneText;
        this.profileLayout = profileLayout;
        this.profileLayout2 = profileLayout2;
        this.profileLayoutReject = profileLayoutReject;
        this.secondButton = secondButton;
        this.videoBackground = videoBackground;
    }

    /**
     * Accepts null, as annotated; what the row then shows is up to the implementing class.
     */
    public abstract void setItem(@Nullable ProfileItem item);

    public abstract void setViewModel(@Nullable ProfileItemsHolder viewModel);
}
