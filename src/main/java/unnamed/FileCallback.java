/*
 * A callback that takes a file, which may be null, and is marked to run on the UI thread.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.io.File;

public interface FileCallback {
    @UiThread
    void onFileReady(@Nullable File file);
}
