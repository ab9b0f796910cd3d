/*
 * Feeds each pinch step to its ZoomController, marking scaling as active and storing twice the
 * change in scale factor, so a factor of 1.1 gives 0.2 and 0.95 gives -0.1.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
  public final ZoomController owner;

  @Override
  public final boolean onScale(ScaleGestureDetector detector){
    ZoomController owner = this.owner;
    owner.isScaling = true;
    owner.scaleDelta = (detector.getScaleFactor() - 1.0F) * 2.0F;
    return true;
  }

  public ScaleListener(ZoomController owner){
    this.owner = owner;
  }
}
