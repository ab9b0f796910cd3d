/*
 * Declares the views of the video onboarding layout and its single bindable variable, an
 * OnboardingViewModel, while a subclass supplies setViewModel and the actual binding. The
 * constructor only stores views that the caller has already found in root; nothing is looked up
 * here.
 */
package unnamed;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.video.onboarding.OnboardingViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * The views of fragment_video_onboarding (VideoOnboardingFragment): the text of the video check
 * with its button, and once a video is recorded its preview, the send button and re-record.
 */
public abstract class VideoOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout agreeTvLayout;
    /**
     * The two continue buttons are separate views, so each must be wired on its own.
     */
    @NonNull
    public final SkyButton continueButton;
    @NonNull
    public final SkyButton continueButtonV2;
    @NonNull
    public final AppCompatImageView recaptureButton;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ConstraintLayout videoViewLayout;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was last set, including
     * null.
     */
    @Bindable
    @Nullable
    protected OnboardingViewModel viewModel;

    @Nullable
    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

    protected VideoOnboardingBinding(Object component, View root, ConstraintLayout agreeTvLayout, SkyButton continueButton,
            SkyButton continueButtonV2, AppCompatImageView recaptureButton, VideoView videoView, ConstraintLayout videoViewLayout) {
        // The 1 is the count of observable field slots the subclass may register.
        super(component, root, 1);
        this.agreeTvLayout = agreeTvLayout;
        this.continueButton = continueButton;
        this.continueButtonV2 = continueButtonV2;
        this.recaptureButton = recaptureButton;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
