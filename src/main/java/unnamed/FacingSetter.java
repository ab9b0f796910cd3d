/*
 * Passes facing to the engine's e. When that returns true, it calls t; otherwise it writes
 * pendingFacing to the engine's field K.
 */
package unnamed;

import com.otaliastudios.cameraview.controls.Facing;

public final class FacingSetter implements Runnable {

  public final Facing pendingFacing;

  public final com.otaliastudios.cameraview.engine.d engine;

  public final Facing facing;

  public FacingSetter(
      com.otaliastudios.cameraview.engine.d engine,
      Facing facing,
      Facing pendingFacing) {
    this.engine = engine;
    this.facing = facing;
    this.pendingFacing = pendingFacing;
  }

  @Override
  public final void run() {
    if (this.engine.e(this.facing)) {
      this.engine.t();
    } else {
      this.engine.K = this.pendingFacing;
    }
  }
}
