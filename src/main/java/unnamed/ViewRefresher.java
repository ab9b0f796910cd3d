/*
 * Extends ViewHolder with a refresh call that must run on the main thread.
 */
package unnamed;

import android.view.View;

import androidx.annotation.MainThread;

public interface ViewRefresher<T extends View> extends ViewHolder<T> {
    @MainThread
    void refresh();
}
