/*
 * Abstract data-binding class for an invite screen. It holds an avatar image, an input field,
 * cancel and invite buttons, and a rounded photo view, plus a bindable InviteViewModel that
 * subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.ui.main.profile.invite.InviteViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class InviteBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final SkyButton cancelButton;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final SkyButton inviteButton;

    @Bindable
    public InviteViewModel viewModel;

    @NonNull
    public final RoundedImageView photoView;

    public InviteBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, SkyButton skyButton, SkyButton skyButton2, RoundedImageView roundedImageView) {
        // The 3 is the local field count passed to ViewDataBinding, the number of observable
        // fields this binding tracks.
        super(obj, view, 3);
        this.avatarImage = appCompatImageView;
        this.inputField = appCompatEditText;
        // Buttons are assigned by argument position: the first button becomes cancelButton and the
        // second becomes inviteButton, which differs from the field declaration order.
        this.cancelButton = skyButton;
        this.inviteButton = skyButton2;
        this.photoView = roundedImageView;
    }

    public abstract void setViewModel(@Nullable InviteViewModel inviteViewModel);
}
