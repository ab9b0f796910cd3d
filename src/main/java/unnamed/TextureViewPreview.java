/*
 * Camera preview backed by a TextureView. createView inflates a wrapper layout into the parent at
 * index 0, hooks a SurfaceTextureCallback to its TextureView, keeps the wrapper for getView and
 * returns the TextureView itself. Orientation and surface refresh work is posted to the view's
 * thread, and the surface handed out is the view's SurfaceTexture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class TextureViewPreview extends CameraPreviewBase {
    public View wrapperView;

    public TextureViewPreview(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    @NonNull
    @Override
    public final View createView(@NonNull Context context, @NonNull ViewGroup root) {
        View host = LayoutInflater.from(context).inflate(LayoutIds.cameraview_texture_view, root, false);
        // Index 0 draws the preview behind any children the parent already has.
        root.addView(host, 0);
        TextureView textureView = (TextureView) host.findViewById(ViewIds.texture_view);
        textureView.setSurfaceTextureListener(new SurfaceTextureCallback(this));
        wrapperView = host;
        return textureView;
    }

    @Override
    public final void setDisplayOrientation(int displayOffset) {
        // Stores the rotation, then posts the transform to the view's thread and blocks the caller
        // until it has run; an interrupted or failed wait is swallowed.
        rotation = displayOffset;
        final TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        ((TextureView) previewView).post(new Runnable() {
            @Override
            public final void run() {
                Matrix matrix = new Matrix();
                CameraPreviewBase preview = TextureViewPreview.this;
                int width = preview.surfaceWidth;
                float centerX = width / 2f;
                int height = preview.surfaceHeight;
                float centerY = height / 2f;
                if (displayOffset % 180 != 0) {
                    // For a quarter turn, the content is pre-scaled so the box keeps its aspect
                    // after rotation. For 1080 by 1920, the scale is about 1.78 on x and 0.5625 on
                    // y around (540, 960), followed by a 90 degree rotation.
                    float scale = (float) height / width;
                    matrix.postScale(scale, 1 / scale, centerX, centerY);
                }
                matrix.postRotate(displayOffset, centerX, centerY);
                ((TextureView) preview.previewView).setTransform(matrix);
                task.setResult(null);
            }
        });
        try {
            Tasks.await(task.getTask());
        } catch (InterruptedException | ExecutionException ignored) {
        }
    }

    @Override
    public final void refreshSurface() {
        ((TextureView) previewView).post(new SurfaceRefreshTask(this));
    }

    @NonNull
    @Override
    public final Object getSurface() {
        return ((TextureView) previewView).getSurfaceTexture();
    }

    @NonNull
    @Override
    public final Class<SurfaceTexture> getOutputClass() {
        return SurfaceTexture.class;
    }

    @NonNull
    @Override
    public final View getView() {
        return wrapperView;
    }

    @Override
    public final boolean hasSurface() {
        return true;
    }
}
