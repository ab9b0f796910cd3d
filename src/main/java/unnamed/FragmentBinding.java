/*
 * Abstract data-binding base holding the image and video views of one layout, supplied by a
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final VideoView videoView;

  public FragmentBinding(Object bindingComponent, View root, AppCompatImageView imageView, VideoView videoView) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.videoView = videoView;
  }

}
