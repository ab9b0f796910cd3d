package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Base binding for the camera screen layout. It only keeps the view references handed in by the
 * generated subclass, and none of them are rebound here.
 */
public abstract class CameraBindingBase extends ViewDataBinding {

  /**
   * Always 0, set in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final AppCompatImageView switchIcon;

  @NonNull
  public final AppCompatImageButton captureButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final SkyButton nextButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public CameraBindingBase(Object _bindingComponent, View _root,
      CameraView cameraView, AppCompatImageView imageView, AppCompatTextView titleText,
      AppCompatImageView flashIcon, AppCompatImageView switchIcon,
      AppCompatImageButton captureButton, AppCompatTextView hintText, SkyButton nextButton,
      ConstraintLayout rootLayout) {
    // 0 local fields, so this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.flashIcon = flashIcon;
    this.switchIcon = switchIcon;
    this.captureButton = captureButton;
    this.hintText = hintText;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
  }


}
