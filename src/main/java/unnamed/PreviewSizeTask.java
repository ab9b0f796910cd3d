/*
 * Recomputes the camera engine's preview size by calling O. Only when the result differs from the
 * stored n_3 does it store the new size and call V; an equal size just logs and returns.
 */
package unnamed;

public final class PreviewSizeTask implements Runnable {
    public final com.otaliastudios.cameraview.engine.d engine;

    @Override
    public final void run() {
        Size newSize = engine.O();
        if (newSize.equals(engine.n_3)) {
            com.otaliastudios.cameraview.engine.e.e_3.a(1, "onSurfaceChanged:", "The computed preview size is identical. No op.");
            return;
        }
        com.otaliastudios.cameraview.engine.e.e_3.a(1, "onSurfaceChanged:", "Computed a new preview size. Calling onPreviewStreamSizeChanged().");
        engine.n_3 = newSize;
        engine.V();
    }

    public PreviewSizeTask(com.otaliastudios.cameraview.engine.d engine) {
        this.engine = engine;
    }
}
