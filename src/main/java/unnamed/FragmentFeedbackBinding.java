/*
 * Abstract binding base for the trip rating layout. It holds eleven views that a subclass passes
 * in, and two bindable variables: the referral response and the rating view model. Subclasses
 * supply the views from their mapped bindings and implement both setters.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RafResponse;
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel;
import com.allenia.moov.ui.widget.EmojiRatingBar;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the trip rating screen (fragment_feedback): the rating bar and comment, the buttons,
 * and the referral block (its text, image, code, copy and share). ExperienceRatingBinding binds the
 * layout.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout copyLayout;
    @NonNull
    public final SkyButton continueButton;
    @NonNull
    public final EmojiRatingBar ratingBar;
    @NonNull
    public final SkyButton submitButton;
    @NonNull
    public final AppCompatEditText commentEditText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView rafImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView detailText;

    @Bindable
    public RafResponse response;
    @Bindable
    public RatingViewModel viewModel;

    /**
     * Subclasses must pass the views in this parameter order. Views of the same type, such as the
     * two SkyButtons, the two ConstraintLayouts or the text views, can be swapped without a
     * compile error and would then land in the wrong fields.
     */
    protected FragmentFeedbackBinding(@Nullable Object bindingComponent, View root, ConstraintLayout copyLayout,
                                      SkyButton continueButton, EmojiRatingBar ratingBar, SkyButton submitButton,
                                      AppCompatEditText commentEditText, AppCompatTextView descriptionText,
                                      AppCompatImageView rafImage, AppCompatTextView titleText,
                                      ConstraintLayout shareLayout, Toolbar toolbar, AppCompatTextView detailText) {
        // 4 is the number of observable fields a subclass can register, numbered 0 to 3.
        super(bindingComponent, root, 4);
        this.copyLayout = copyLayout;
        this.continueButton = continueButton;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.commentEditText = commentEditText;
        this.descriptionText = descriptionText;
        this.rafImage = rafImage;
        this.titleText = titleText;
        this.shareLayout = shareLayout;
        this.toolbar = toolbar;
        this.detailText = detailText;
    }

    public abstract void setResponse(@Nullable RafResponse response);

    public abstract void setViewModel(@Nullable RatingViewModel viewModel);
}
