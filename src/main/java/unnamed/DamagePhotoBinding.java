/*
 * Abstract data-binding class for a screen with a text field, two rounded photo views, a container
 * layout, a submit button and a title. It holds these views plus a bindable DamagePhotoViewModel
 * variable named photo, which concrete subclasses assign through setPhoto.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class DamagePhotoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final RoundedImageView firstPhotoView;

    @NonNull
    public final LinearLayoutCompat container;

    @Bindable
    public DamagePhotoViewModel photo;

    @NonNull
    public final RoundedImageView secondPhotoView;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final AppCompatTextView titleText;

    public DamagePhotoBinding(Object obj, View view, AppCompatEditText appCompatEditText, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, LinearLayoutCompat linearLayoutCompat, SkyButton skyButton, AppCompatTextView appCompatTextView) {
        // The 4 passed to ViewDataBinding is the local field count, the number of observable
        // fields this binding tracks.
        super(obj, view, 4);
        this.editText = appCompatEditText;
        this.firstPhotoView = roundedImageView;
        // Photo views are assigned by argument position: the first RoundedImageView becomes
        // firstPhotoView and the second becomes secondPhotoView.
        this.secondPhotoView = roundedImageView2;
        this.container = linearLayoutCompat;
        this.submitButton = skyButton;
        this.titleText = appCompatTextView;
    }

    public abstract void setPhoto(@Nullable DamagePhotoViewModel damagePhotoViewModel);
}
