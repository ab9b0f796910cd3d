/*
 * Saves the view's current keep-screen-on setting in its field D, then turns keep-screen-on on if
 * it was off.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

public final class PreviewRunnable implements Runnable {

  public final CameraView cameraView;

  public PreviewRunnable(CameraView cameraView) {
    this.cameraView = cameraView;
  }

  @Override
  public final void run() {
    CameraView view = this.cameraView;
    view.D = view.getKeepScreenOn();
    if (!view.D) {
      view.setKeepScreenOn(true);
    }

  }
}
