/*
 * Logs a stopVideo line at level 1 that includes the recorder's f() result, or false when there is
 * no recorder, and then calls j(false) on the engine's recorder if one exists.
 */
package unnamed;

public final class StopVideoRunnable implements Runnable {
  public final com.otaliastudios.cameraview.engine.d engine;

  public StopVideoRunnable(final com.otaliastudios.cameraview.engine.d engine) {
    this.engine = engine;
  }

  @Override
  public final void run() {
    final TagLogger logger = com.otaliastudios.cameraview.engine.e.e_3;
    final Object[] args = new Object[3];
    args[0] = "stopVideo";
    args[1] = "running. isTakingVideo?";
    final com.otaliastudios.cameraview.engine.d engine = this.engine;
    com.otaliastudios.cameraview.video.c recorder = engine.i;
    args[2] = (recorder != null && recorder.f());
    logger.log(1, args);
    // engine.i is read again here, so j(false) acts on whichever recorder is present at this
    // point, not the one seen when logging.
    recorder = engine.i;
    if (recorder != null) {
      recorder.j(false);
    }
  }
}
