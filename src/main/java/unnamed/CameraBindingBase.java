/*
 * Abstract data-binding base for the camera screen layout that exposes its views as final fields.
 * inflate builds it through DataBindingUtil from R.layout.view_camera, and the constructor fills
 * the fields in argument order. The names of the constructor parameters do not match the fields
 * they fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.allenia.moov.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class CameraBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final AppCompatImageView flashIv;

  @NonNull
  public final AppCompatTextView giveUpTv;

  @NonNull
  public final AppCompatImageView previewIv;

  @NonNull
  public final AppCompatImageView reverseCameraIv;

  @NonNull
  public final AppCompatImageButton shutterButton;

  @NonNull
  public final AppCompatTextView takeAgainTv;

  @NonNull
  public final SkyButton useButton;

  @NonNull
  public final ConstraintLayout watermarkLayout;

  static {
    // Set once here and never changed, so it is always 0.
    DEFAULT_VALUE = 0;
  }

  /** Inflates view_camera, the layout of the camera widget (ui.widget.CameraView). */
  @NonNull
  public static CameraBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's variable type decides which generated binding class the result is cast to.
    return DataBindingUtil.inflate(inflater, R.layout.view_camera, root, attachToRoot);
  }

  /**
   * Arguments are stored by position, not by name: the second view goes to flashIv, the fifth to
   * reverseCameraIv and the last to watermarkLayout. A caller must pass views in the same order as
   * the fields are declared.
   */
  public CameraBindingBase(Object _bindingComponent, View _root,
      CameraView cameraView, AppCompatImageView imageView, AppCompatTextView titleText,
      AppCompatImageView flashIcon, AppCompatImageView switchIcon,
      AppCompatImageButton captureButton, AppCompatTextView hintText, SkyButton nextButton,
      ConstraintLayout rootLayout) {
    // 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.camera = cameraView;
    this.flashIv = imageView;
    this.giveUpTv = titleText;
    this.previewIv = flashIcon;
    this.reverseCameraIv = switchIcon;
    this.shutterButton = captureButton;
    this.takeAgainTv = hintText;
    this.useButton = nextButton;
    this.watermarkLayout = rootLayout;
  }


}
