/*
 * Callbacks for the start, failure and success of a drawable load, each marked to run on the main
 * thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

public interface DrawableLoadCallback {
    @MainThread
    void onLoadFailed(Drawable drawable);

    @MainThread
    void onLoadStarted(Drawable drawable);

    @MainThread
    void onResourceReady(Drawable drawable);
}
