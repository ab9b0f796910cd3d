/*
 * Abstract data binding for an onboarding video screen. It holds the root and content layouts, two
 * buttons, an image view and a video view, plus the bindable view model that setViewModel is
 * declared to accept.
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

public abstract class OnboardingVideoBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final SkyButton primaryButton;

  @NonNull public final SkyButton secondaryButton;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final VideoView videoView;

  /**
   * This field is not final and the constructor does not set it, so it stays null until a subclass
   * assigns it.
   */
  @Bindable public OnboardingViewModel viewModel;

  @NonNull public final ConstraintLayout contentLayout;

  public OnboardingVideoBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, SkyButton primaryButton, SkyButton secondaryButton, AppCompatImageView imageView, VideoView videoView, ConstraintLayout contentLayout) {
    // The 1 is the number of local observable fields that ViewDataBinding tracks for change
    // callbacks.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.videoView = videoView;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

}
