/*
 * Gives a base class of empty image-loading hooks that run on the main thread, for start, prepare,
 * image change and retry preparation, so a subclass overrides only the hooks it needs.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

/**
 * Image load callbacks, called on the main thread; each does nothing by default.
 */
public abstract class ImageLoadCallback {

    @MainThread
    public void onStart() {
    }

    @MainThread
    public Object onPrepare(Drawable result,
                            ImageTarget target,
                            Continuation continuation) {
        // Returns Unit.INSTANCE without using the target or the continuation, so the default
        // finishes at once; onPrepareRetry below does the same.
        return Unit.INSTANCE;
    }

    @MainThread
    public void onImageChanged(BitmapDrawable updateDrawable,
                               Drawable currentDrawable) {
    }

    @MainThread
    public Object onPrepareRetry(Drawable drawable,
                                 boolean isError,
                                 ImageTarget target,
                                 Continuation continuation) {
        return Unit.INSTANCE;
    }
}
