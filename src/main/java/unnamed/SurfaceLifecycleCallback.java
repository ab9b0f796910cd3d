/*
 * Handles destruction of a camera preview surface; creation and size changes are ignored. On
 * destruction it zeroes the renderer's recorded surface size and, if an engine callback is set,
 * logs the event and notifies the engine. It then queues release of the surface texture and frame
 * renderer onto the GL thread. Finally it marks the surface unavailable.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public final class SurfaceLifecycleCallback implements SurfaceHolder.Callback {
    public final CameraRenderer renderer;
    public final GLSurfaceView glView;
    public final CameraRenderer.RendererListener rendererListener;

    public SurfaceLifecycleCallback(CameraRenderer cameraRenderer, GLSurfaceView surfaceView, CameraRenderer.RendererListener listener) {
        this.renderer = cameraRenderer;
        this.glView = surfaceView;
        this.rendererListener = listener;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // A zero size stands for no surface until a new one is reported.
        this.renderer.surfaceWidth = 0;
        this.renderer.surfaceHeight = 0;
        PreviewHost.SurfaceCallback callback = this.renderer.surfaceCallback;
        if (callback != null) {
            com.otaliastudios.cameraview.engine.e engine = (com.otaliastudios.cameraview.engine.e) callback;
            Object[] messages = {"onSurfaceDestroyed"};
            com.otaliastudios.cameraview.engine.e.e_3.a(1, messages);
            engine.M(false);
            engine.L(false);
        }
        // Release the GL resources on the GL thread.
        this.glView.queueEvent(new Runnable() {
            @Override
            public final void run() {
                // This runs later on the GL thread, so the fields are read at that time rather
                // than when the surface was destroyed.
                CameraRenderer target = SurfaceLifecycleCallback.this.rendererListener.outer;
                if (target.surfaceTexture != null) {
                    // The frame listener is cleared before release, so no frame callback reaches a
                    // texture that has been released.
                    target.surfaceTexture.setOnFrameAvailableListener(null);
                    target.surfaceTexture.release();
                    // Nulling the fields makes any later queued release skip resources already
                    // freed.
                    target.surfaceTexture = null;
                }
                if (target.frameRenderer != null) {
                    target.frameRenderer.release();
                    target.frameRenderer = null;
                }
            }
        });
        // The flag is cleared at once on the calling thread, before the queued release has
        // necessarily run.
        this.renderer.surfaceAvailable = false;
    }
}
