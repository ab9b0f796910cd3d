/*
 * Listener for frame-ready, mode-change and texture-update events; texture updates carry the
 * SurfaceTexture, an int width and two float values.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

public interface TextureListener {
    void onFrameReady(@NonNull State state);

    void onModeChanged(int mode);

    void onTextureUpdated(@NonNull SurfaceTexture texture, int width, float x, float y);
}
