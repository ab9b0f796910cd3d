/*
 * Contract for a named, titled drawable state that renders into a Frame, takes a timestamped
 * transform, viewport size and draw mode, and is destroyed explicitly.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface State {
    @NonNull
    Frame getBuffer();

    @NonNull
    String getName();

    @NonNull
    String getTitle();

    void setDrawMode(int mode);

    void setTransform(@NonNull float[] matrix, long timestamp);

    void setViewport(int width, int height);

    void onDestroy();
}
